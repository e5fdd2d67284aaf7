// Stand-in for the ad network's SDK, which no registry here serves (see README): no ad service is
// reached; a load reports a loaded ad at once, and an interstitial is dismissed as soon as it shows.
package com.facebook.ads;

/** What buildLoadAdConfig() returns: builder and config at once. */
public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
