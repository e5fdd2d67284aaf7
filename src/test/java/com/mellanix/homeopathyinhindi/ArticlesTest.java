/*
 * Robolectric tests of the article data and its screens: first-start extraction, a category's
 * title list, paging in Detail, and sharing. open() builds the intent that RecipeList and Detail
 * read, with the category as "position" and the entry as "lstpos". extract() calls
 * DatabaseManager.copyDataBase() directly, so tests that never start MainActivity still have the
 * database. The expected Hindi titles and texts are those of the bundled archive.
 */
package com.mellanix.homeopathyinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

/** Jobs 2 (first start), 4 (titles), 5 (reading) and 6 (share). */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    final Context app = RuntimeEnvironment.getApplication();

    static Intent open(int position, int lstpos) {
        return new Intent().putExtra("position", position).putExtra("lstpos", lstpos);
    }

    static void extract() throws Exception {
        // copyDataBase reports failure by returning false, as the password test shows, so true
        // here is the precondition every later query rests on.
        assertTrue(new DatabaseManager(RuntimeEnvironment.getApplication()).copyDataBase());
    }

    @Test
    public void firstStartExtractsTheArticlesAndALaterStartReusesThem() {
        File database = app.getDatabasePath(DatabaseHelper.DB_Name);
        // The test relies on each test starting without the database file.
        assertFalse(database.exists());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Arrays.asList("सुबह की सैर", "पानी की सही मात्रा", "संतुलित थाली"),
                new DatabaseHelper(app).getTitle(1));
        // FILE_NAME sits beside the database. After it is deleted, a second start that does not
        // bring it back shows the copy was skipped because the database file still existed.
        File copy = new File(database.getParent(), DatabaseHelper.FILE_NAME);
        assertTrue(copy.delete());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(copy.exists());
    }

    @Test
    public void aPasswordThatDoesNotFitTheArchiveIsNoCopy() throws Exception {
        // Only the package name differs from the app context, and with it the copy returns false
        // instead of throwing. So whether the archive opens depends on the context's package name.
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        assertFalse(new DatabaseManager(other).copyDataBase());
    }

    @Test
    public void recipeListShowsTheTitlesOfItsCategoryAndATapOpensThatEntry() throws Exception {
        extract();
        RecipeList list = Robolectric.buildActivity(RecipeList.class, open(1, 0)).setup().get();
        assertEquals(RecipeList.category_names[1], ((TextView) list.findViewById(R.id.textView)).getText().toString());
        ListView rows = list.findViewById(R.id.dynamiclistview);
        // Category 1 holds three entries, and row 1 is the second title.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("गुनगुना पानी", rows.getAdapter().getItem(1));
        // Clicking row 2 puts 2 into "lstpos", and the category stays in "position" as 1.
        rows.performItemClick(null, 2, 2);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Detail.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("lstpos", -1));
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void detailOpensAtTheEntryAndPagesUpToTheFirstAndLast() throws Exception {
        extract();
        // open(3, 1) asks for category 3, second entry. Idling lets the pager lay out its pages
        // before they are read.
        Detail detail = Robolectric.buildActivity(Detail.class, open(3, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = detail.findViewById(R.id.view_pager);
        TextView count = detail.findViewById(R.id.txtcitem);
        assertEquals(1, pager.getCurrentItem());
        // The first count is written as "2/3", while the buttons write it with spaces, as the
        // later asserts show.
        assertEquals("2/3", count.getText().toString());
        View page = null;
        // The pager keeps neighbouring pages as children too, so the page on screen is the child
        // whose left edge matches the pager's scroll.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        assertEquals("दवा की देखभाल", ((TextView) page.findViewById(R.id.titleitem)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.pageritem)).getText().toString().startsWith("दवा की शीशी"));

        detail.findViewById(R.id.btnnext).performClick();
        assertEquals("3 / 3", count.getText().toString());
        // A second next on the last page stays at 2, and three prev presses from there stop at 0,
        // so both buttons stop at the ends.
        detail.findViewById(R.id.btnnext).performClick();
        assertEquals(2, pager.getCurrentItem());
        detail.findViewById(R.id.btnpre).performClick();
        detail.findViewById(R.id.btnpre).performClick();
        detail.findViewById(R.id.btnpre).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1 / 3", count.getText().toString());
    }

    @Test
    public void shareSendsTheAppsLinkAsPlainText() throws Exception {
        extract();
        Detail detail = Robolectric.buildActivity(Detail.class, open(0, 0)).setup().get();
        detail.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the end of the text is checked: it must finish with the store query for this
        // package id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.mellanix.homeopathyinhindi"));
    }
}
