/*
 * Robolectric tests of the ads. The grid and the title list show an interstitial on every third
 * tap, RecipeList and Detail carry a banner, and a purchase stops ads from loading. Shown
 * interstitials are counted from log lines tagged "MainActivity" with the message "Disp".
 * InterstitialAd here loads as soon as loadAd is called and is dismissed as soon as show() runs,
 * so each count is settled by the time tap() returns.
 */
package com.mellanix.homeopathyinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 9: banners, an interstitial every third tap, and no ads once purchased. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void unpaid() {
        // purchased is a static field, so a purchase set in one test would otherwise carry over
        // into the tests that follow.
        InAppPurchasesHandler.purchased = false;
    }

    static long interstitialsShown() {
        // Grid and RecipeList interstitials are both counted under this one tag. The last test
        // relies on that, since it expects 2 from one grid ad and one list ad.
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(log -> log.msg.equals("Disp")).count();
    }

    /** Taps a category in the grid, and returns the "position" of the category that it opened. */
    static int tap(MainActivity main, int category) {
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // The cell must already be laid out for its view holder to exist; grid() idles the main
        // looper after setup for that.
        grid.findViewHolderForAdapterPosition(category).itemView.performClick();
        return shadowOf(main).getNextStartedActivity().getIntExtra("position", -1);
    }

    static MainActivity grid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void everyThirdTapInTheGridShowsAnInterstitialThenOpensThatCategory() {
        MainActivity main = grid();
        // Taps 3 and 6 are the third taps, so the count goes 0, 0, 1, 1, 1, 2. Tap 4 repeats
        // category 0, which shows the count runs on taps and not on distinct categories.
        int[] categories = {0, 1, 3, 0, 1, 2};
        int[] shown = {0, 0, 1, 1, 1, 2};
        for (int i = 0; i < categories.length; i++) {
            // Even on a third tap the category still opens, after the interstitial.
            assertEquals(categories[i], tap(main, categories[i]));
            assertEquals(shown[i], interstitialsShown());
        }
    }

    @Test
    public void everyThirdTapInATitleListShowsAnInterstitialThenOpensThatTitle() throws Exception {
        ArticlesTest.extract();
        RecipeList list = Robolectric.buildActivity(RecipeList.class, ArticlesTest.open(0, 0)).setup().get();
        ListView rows = list.findViewById(R.id.dynamiclistview);
        for (int row : new int[] {0, 1, 2}) {
            rows.performItemClick(null, row, row);
            assertEquals(row, shadowOf(list).getNextStartedActivity().getIntExtra("lstpos", -1));
            // Row 2 is the third tap in this list, so only then does the count reach 1.
            assertEquals(row == 2 ? 1 : 0, interstitialsShown());
        }
    }

    @Test
    public void recipeListAndDetailShowABanner() throws Exception {
        ArticlesTest.extract();
        for (Activity activity : new Activity[] {
                Robolectric.buildActivity(RecipeList.class, ArticlesTest.open(0, 0)).setup().get(),
                Robolectric.buildActivity(Detail.class, ArticlesTest.open(0, 0)).setup().get()}) {
            LinearLayout banner = activity.findViewById(R.id.banner_container);
            // Only the first child of banner_container is checked, so the banner must be the first
            // view added to it.
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void afterAPurchaseNoAdIsLoadedAndTheThirdTapOpensAtOnce() {
        // The flag is set before grid() so the adapter sees it when it is built; unpaid() resets
        // it afterwards.
        InAppPurchasesHandler.purchased = true;
        MainActivity main = grid();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // A load here marks the ad loaded at once, so false means the adapter never called loadAd.
        assertFalse(((VerticalAdatper) grid.getAdapter()).interstitialAd.isAdLoaded());
        for (int category = 0; category < 3; category++) {
            assertEquals(category, tap(main, category));
        }
        // None of the three taps, including the third, showed an interstitial.
        assertEquals(0, interstitialsShown());
    }

    @Test
    public void aThirdTapBeforeTheInterstitialHasLoadedStartsTheCountAgain() {
        MainActivity main = grid();
        VerticalAdatper adapter = (VerticalAdatper) ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter();
        RecipeList list = Robolectric.buildActivity(RecipeList.class, ArticlesTest.open(0, 0)).setup().get();
        ListView rows = list.findViewById(R.id.dynamiclistview);
        // InterstitialAd ignores its placement id, so the string only labels the case. These fresh
        // ads are unloaded, which models a load still in flight.
        adapter.interstitialAd = new InterstitialAd(main, "still loading");
        list.interstitialAd = new InterstitialAd(list, "still loading");
        for (int tap = 1; tap <= 6; tap++) {
            if (tap == 4) { // the loads finish after the third tap
                // Each ad is loaded with its owner's own listener, so the adapter and the list get
                // onAdLoaded just as they would from a normal load.
                adapter.interstitialAd.loadAd(adapter.interstitialAd.buildLoadAdConfig().withAdListener(adapter.interstitialAdListener).build());
                list.interstitialAd.loadAd(list.interstitialAd.buildLoadAdConfig().withAdListener(list.interstitialAdListener).build());
            }
            tap(main, 0);
            rows.performItemClick(null, 0, 0);
        }
        // Taps 1 to 3 find no loaded ad, so the third tap starts the count again. Taps 4 to 6
        // count afresh, and tap 6 shows one grid ad and one list ad, which gives 2.
        assertEquals(2, interstitialsShown());
    }
}
