/*
 * Robolectric tests that drive the search screen through its view binding against the test server
 * that AppRun sets up. Each test opens the screen and waits until the recommendation and book
 * lists have items. It then types a keyword and taps the title text, which acts as the search
 * button. The tests check the number of results, the order of the history list, the cached
 * "searchHis" set, the cap of six history entries, clearing the history, and that a blank keyword
 * is refused.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import core.base.app.local.CacheManager;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void noHistoryYet() {
        AppRun.server();
        // The cached history outlives a single activity, as the second screen in
        // historyKeepsSixAndIsCleared shows. Removing it before each test keeps history counts
        // from carrying over between tests.
        CacheManager.getInstance().remove("searchHis");
    }

    private SearchActivity open() {
        SearchActivity a = BookPages.start(SearchActivity.class, new Intent());
        // Later taps and position lookups need filled lists, so the screen is only handed back
        // once both adapters report items.
        assertTrue(AppRun.await(() -> a.recommendAdapter.getItemCount() > 0 && a.bookInfoAdapter.getItemCount() > 0));
        return a;
    }

    private void search(SearchActivity a, String keyword) {
        a.binding.searchInput.setText(keyword);
        // The typed text is given a chance to be handled before the tap reads it.
        BookPages.settle();
        a.binding.titleText.performClick();
        // The search counts as done once the page's loading circle is hidden.
        AppRun.await(() -> !a.binding.pageStatusLayout.circleIsShow());
    }

    @Test
    public void searchFindsBooksAndKeepsEachKeywordOnceInHistory() {
        SearchActivity a = open();
        assertEquals(a.getString(R.string.cancel), a.binding.titleText.getText().toString());

        search(a, "Crown");
        assertTrue(AppRun.await(() -> a.searchResultAdapter.getItemCount() == 2));
        search(a, "Street");
        // Trace: searching Crown, then Street, then Crown again leaves [Crown, Street]. The
        // repeated keyword moves to the front instead of being added twice.
        search(a, "Crown");
        assertEquals(2, a.historyAdapter.getItemCount());
        assertEquals(Arrays.asList("Crown", "Street"), a.searchHistory);
        // The cache stores the history as a set, so only the members are compared here, not their
        // order.
        assertEquals(new HashSet<>(Arrays.asList("Crown", "Street")), CacheManager.getInstance().getStringSet("searchHis"));

        // Tapping the first result opens the detail screen with book_id 2.
        a.binding.fourthRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent book = BookPages.next(a);
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(2, book.getIntExtra("book_id", 0));
    }

    @Test
    public void historyKeepsSixAndIsCleared() {
        SearchActivity a = open();
        for (String k : new String[]{"a", "b", "c", "d", "e", "f", "g"}) search(a, k);
        // Seven keywords, newest first: the oldest, "a", is dropped to keep six.
        assertEquals(Arrays.asList("g", "f", "e", "d", "c", "b"), a.searchHistory);
        assertEquals(6, a.historyAdapter.getItemCount());

        // A fresh screen reads the same six entries back from the cache.
        SearchActivity again = open();
        assertEquals(6, again.searchHistory.size());
        again.binding.leftIcon.performClick();
        assertEquals(0, again.historyAdapter.getItemCount());
        assertTrue(CacheManager.getInstance().getStringSet("searchHis").isEmpty());
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity a = open();
        // A keyword made only of spaces counts as empty. The screen shows the key_not_empty toast,
        // and the result list stays GONE.
        a.binding.searchInput.setText("   ");
        a.binding.titleText.performClick();
        assertEquals(a.getString(R.string.key_not_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.binding.fourthRecycler.getVisibility());
    }
}
