// Stand-in for the store's billing (see README): no billing service is reached here, so nothing
// is bought and the app shows its ads.
package com.mellanix.homeopathyinhindi;

public class InAppPurchasesHandler {
    static boolean purchased;

    public static boolean isPurchased() {
        return purchased;
    }
}
