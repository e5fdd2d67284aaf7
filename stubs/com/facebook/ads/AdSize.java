// Stand-in for the ad network's SDK, which no registry here serves (see README): no ad service is
// reached; a load reports a loaded ad at once, and an interstitial is dismissed as soon as it shows.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
