/*
 * Starts MainActivity against the server from AppRun.server without signing in, and finds the
 * store page among HomeFragment's child fragments. Clicks begin once the second and eighth lists
 * hold items. Each click is checked against the next intent taken from the activity shadow's
 * queue: book cells must open BookDetailActivity, sections must open BookListActivity with a
 * booklist_type extra, and the search bar and the container must open SearchActivity. The eighth
 * section switches pages inside HomeFragment and ChannelTabFragment. The category list and the tag
 * page reached that way are then clicked in the same manner.
 */
package com.sellano.beststory.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.ui.activity.BookDetailActivity;
import com.sellano.beststory.ui.activity.BookListActivity;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Works like BookShelfFragmentTest.fragment but one level down, in a fragment's child
     * FragmentManager. Nested lookups chain it, first from home and then from channels.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void storeHomeCategoriesAndTagsOpenWhatTheyShow() throws Exception {
        AppRun.server();
        MainActivity main = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = BookShelfFragmentTest.fragment(main, HomeFragment.class);
        BookStoreFragment2 store = child(home, BookStoreFragment2.class);
        // Waits for the second and eighth lists to fill before any cell is clicked, so that cell
        // can find a holder at position 0.
        assertTrue(AppRun.await(() -> store.binding.secondList.getAdapter().getItemCount() > 0
                && store.binding.eighthList.getAdapter().getItemCount() > 0));

        cell(store.binding.firstList, 0).performClick();
        assertEquals(BookDetailActivity.class.getName(), next(main).getComponent().getClassName());
        store.binding.ninthSection.performClick();
        Intent latest = next(main);
        assertEquals(BookListActivity.class.getName(), latest.getComponent().getClassName());
        // The ninth section is expected to open list type 4, while a cell of the eighth list opens
        // type 9. A default of 0 makes a missing extra fail either check.
        assertEquals(4, latest.getIntExtra("booklist_type", 0));
        cell(store.binding.eighthList, 0).performClick();
        assertEquals(9, next(main).getIntExtra("booklist_type", 0));
        store.binding.searchBar.performClick();
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());

        // Scrolls by the full height of the scroll view's only child, which reaches its end. The
        // await result is not asserted; the assertEquals after it is the real check.
        store.binding.scrollContainer.scrollTo(0, store.binding.scrollContainer.getChildAt(0).getHeight());
        AppRun.await(() -> home.binding.container.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.binding.container.getVisibility());
        home.binding.container.performClick();
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());

        // This click is expected to select page 1 of the home pager and page 1 of the channel tab
        // pager. The category list checked next lives inside that tab.
        store.binding.eighthSection.performClick();
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        ChannelTabFragment channels = child(home, ChannelTabFragment.class);
        assertEquals(1, channels.binding.viewPager.getCurrentItem());
        BookListFragment category = child(channels, BookListFragment.class);
        assertTrue(AppRun.await(() -> category.binding.recyclerView.getAdapter().getItemCount() > 0));
        cell(category.binding.recyclerView, 0).performClick();
        assertEquals(BookDetailActivity.class.getName(), next(main).getComponent().getClassName());

        // A tag cell is expected to pass type 9, the same type as the eighth list's cells,
        // together with a positive label_id.
        BookStoreFragment tags = child(home, BookStoreFragment.class);
        assertTrue(AppRun.await(() -> tags.binding.recyclerView.getAdapter().getItemCount() > 0));
        cell(tags.binding.recyclerView, 0).performClick();
        Intent tagList = next(main);
        assertEquals(9, tagList.getIntExtra("booklist_type", 0));
        assertTrue(tagList.getIntExtra("label_id", 0) > 0);
    }
}
