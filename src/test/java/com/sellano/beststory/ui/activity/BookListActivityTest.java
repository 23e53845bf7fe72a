/*
 * Tests BookListActivity as opened through Navigator from a bare host Activity: each store section
 * kind, a filtered category list with pull-to-refresh and a book click, the ad list's countdown
 * row, and an intent with no type. Navigator starts the list from host, whose shadow records the
 * intent. open() passes that intent to BookPages.start and waits until the adapter holds the
 * expected books plus the footer row.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.util.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    /**
     * JUnit makes a new test object for each test, so each test gets its own host. Its shadow
     * records only that test's started intents.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private BookListActivity open(Intent intent, int books) {
        BookListActivity a = BookPages.start(BookListActivity.class, intent);
        // the adapter holds a footer row after the books
        assertTrue(AppRun.await(() -> a.adapter.getItemCount() == books + 1));
        return a;
    }

    private String title(BookListActivity a) {
        return ((TextView) a.binding.titleBarBinding.getRoot().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void eachSectionListsItsBooks() throws Exception {
        // Each pair is {kind passed to openSection, books expected}. For example, {4, 4} waits for
        // an adapter count of 5.
        int[][] kinds = {{3, 1}, {4, 4}, {5, 1}, {7, 4}, {8, 4}};
        // Each list is titled as the store's section whose "More" opens it.
        int[] titles = {R.string.store_discount, R.string.store_latest, R.string.store_short,
                R.string.store_today_hot, R.string.store_all};
        // titles[i] is the title for kinds[i]; both arrays must stay in the same order.
        for (int i = 0; i < kinds.length; i++) {
            Navigator.openSection(host, kinds[i][0]);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // list it just opened.
            BookListActivity a = open(shadowOf(host).getNextStartedActivity(), kinds[i][1]);
            assertEquals(host.getString(titles[i]), title(a));
            // The short-stories list holds the store section's own book (the row shows its name in chapterText).
            if (kinds[i][0] == 5) assertEquals(AppRun.call(CCC.user(), "store/home").getJSONObject("data").getJSONArray("shortBook").getJSONObject(0).getString("title"),
                    ((TextView) a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chapterText)).getText().toString());
        }
    }

    @Test
    public void categoryListRefreshesAndOpensItsBook() throws Exception {
        // Kind 9 with id 101; the last argument becomes the title bar's text.
        Navigator.openFilteredList(host, 9, 101, "Romance");
        BookListActivity a = open(shadowOf(host).getNextStartedActivity(), 2);
        assertEquals("Romance", title(a));

        BookPages.pull(a.binding.refreshLayout);
        BookPages.settle();
        // 3 is the same 2 books plus the footer as before the pull, so the refresh replaced the
        // rows and did not append a second page.
        assertEquals(3, a.adapter.getItemCount());

        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent book = BookPages.next(a);
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        // The first row of this category is book 1.
        assertEquals(1, book.getIntExtra("book_id", 0));
    }

    @Test
    public void adsListCountsDownToItsEnd() {
        // Set before the list opens, so the value is in place when its rows are built.
        CCC.adsBookTimeIsShow = 1;
        Navigator.openSection(host, 2);
        // open is told 2, so it waits for an adapter count of 3.
        BookListActivity a = open(shadowOf(host).getNextStartedActivity(), 1 + 1);
        assertTrue(AppRun.await(() -> {
            TextView tip = a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_item_tv);
            // The wait passes only once the first row's tip is on screen and holds the stringDay
            // text.
            return tip.isShown() && tip.getText().toString().contains(host.getString(R.string.stringDay));
        }));
    }

    @Test
    public void aListWithoutTypeCloses() {
        BookListActivity a = BookPages.start(BookListActivity.class, new Intent());
        // With no extras the screen finishes during setup.
        assertTrue(a.isFinishing());
    }
}
