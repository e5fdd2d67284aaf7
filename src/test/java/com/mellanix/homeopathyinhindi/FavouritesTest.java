/*
 * Robolectric tests of favourites. The star in Detail adds and removes the page shown and follows
 * the pager, and FavouriteList lists the starred titles and opens the tapped one. extract() runs
 * before each test so Database has the articles. star() reads which drawable resource the star was
 * last set from, and starPage() opens Detail at a category and entry and taps the star once.
 */
package com.mellanix.homeopathyinhindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 (favourite toggle) and 8 (favourites list). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void extract() throws Exception {
        ArticlesTest.extract();
    }

    static int star(Detail detail) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which is how
        // star and stars are told apart.
        return shadowOf(((ImageView) detail.findViewById(R.id.checkBox)).getDrawable()).getCreatedFromResId();
    }

    static void starPage(int position, int lstpos) {
        Detail detail = Robolectric.buildActivity(Detail.class, ArticlesTest.open(position, lstpos)).setup().get();
        detail.findViewById(R.id.checkBox).performClick();
    }

    @Test
    public void theStarAddsAndRemovesThePageShownAndFollowsThePage() {
        Detail detail = Robolectric.buildActivity(Detail.class, ArticlesTest.open(0, 0)).setup().get();
        assertEquals(R.drawable.star, star(detail));
        detail.findViewById(R.id.checkBox).performClick();
        assertEquals(R.drawable.stars, star(detail));
        assertEquals("added to favourite", ShadowToast.getTextOfLatestToast());
        // cheak returns 0 while the pair (0, 0) is stored and 1 once it is removed, as this assert
        // and the last one show.
        assertEquals(0, new Database(detail).cheak(0, 0));

        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Entry 1 shows the empty star and entry 0 the filled one again, so the star is worked out
        // per page and not kept from the last tap.
        pager.setCurrentItem(1);
        assertEquals(R.drawable.star, star(detail));
        pager.setCurrentItem(0);
        assertEquals(R.drawable.stars, star(detail));

        detail.findViewById(R.id.checkBox).performClick();
        assertEquals(R.drawable.star, star(detail));
        assertEquals("removed from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new Database(detail).cheak(0, 0));
    }

    @Test
    public void theFavouritesListShowsStarredTitlesAndATapOpensThatEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.favourites).performClick();
        ActivityController<FavouriteList> controller = Robolectric.buildActivity(FavouriteList.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ListView list = controller.get().findViewById(R.id.favourite_list);
        // Nothing is starred yet, because extract() gives a fresh database.
        assertEquals(0, list.getAdapter().getCount());

        starPage(0, 1);
        starPage(2, 2);
        // pause().resume() runs FavouriteList.onResume, which sets a new adapter. Without it the
        // list would still count 0.
        controller.pause().resume();
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the page starred at (0, 1) and row 1 the page starred at (2, 2).
        assertEquals("पानी की सही मात्रा", list.getAdapter().getItem(0));
        assertEquals("बालों की देखभाल", list.getAdapter().getItem(1));

        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Detail.class.getName(), opened.getComponent().getClassName());
        // Row 1 carries back both numbers it was starred with: position 2 and lstpos 2.
        assertEquals(2, opened.getIntExtra("position", -1));
        assertEquals(2, opened.getIntExtra("lstpos", -1));
    }
}
