/*
 * Robolectric tests of start-up and of StaticHelpers. SplashActivity hands over to MainActivity
 * and finishes. The grid shows the four names in RecipeList.category_names, and a tap opens
 * RecipeList at that category. StaticHelpers runs release-only code but not debug-only code and
 * swallows exceptions. The splash test uses Launch.awaitNextStarted because the splash starts
 * MainActivity from its own thread.
 */
package com.mellanix.homeopathyinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 (start), 3 (category grid) and 10 (helpers). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityAfterAboutASecondAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started right after setup, so the hand-over is delayed rather than
        // immediate.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // awaitNextStarted polls up to 100 times at 50 ms. A hand-over later than about five
        // seconds gives null, and the next line then fails.
        Intent next = Launch.awaitNextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsTheFourCategoriesAndATapOpensThatCategory() {
        MainActivity main = AdsTest.grid();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // All four cells are laid out as children, which grid() ensures by idling the main looper.
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textView);
            assertEquals(RecipeList.category_names[i], name.getText().toString());
        }
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeList.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("position", -1));
    }

    @Test
    public void helpersRunInThisReleaseBuildAndSwallowExceptions() {
        boolean[] ran = new boolean[2];
        StaticHelpers.runInRelease(() -> ran[0] = true);
        StaticHelpers.runInDebug(() -> ran[1] = true);
        // tryCatch must not rethrow; if it did, the test would fail at this call.
        StaticHelpers.tryCatch(() -> {
            throw new IllegalStateException("swallowed");
        });
        // The test build is a release build, so runInRelease ran its action and runInDebug did
        // not.
        assertTrue(ran[0]);
        assertFalse(ran[1]);
    }
}
