// Stand-in for the ad network's SDK, which no registry here serves (see README): no ad service is
// reached; a load reports a loaded ad at once, and an interstitial is dismissed as soon as it shows.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
