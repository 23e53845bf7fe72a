/*
 * Drives the bookshelf tab of MainActivity for a reader signed in through AppRun.loginToMain. The
 * shelf grid must first reach three items. A book is then added through the ApiUrls.ADD_BOOKSHELF
 * call and the shelf filter action is broadcast, after which the grid must show two items and the
 * count text must match. Grid cells are then clicked in a fixed order: a plain click opens the
 * reader, a long click leads to a dialog whose confirm button removes a book, and the last cell
 * moves the main pager. The header images are checked last.
 */
package com.sellano.beststory.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.ui.activity.BookListHistoryActivity;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.SearchActivity;
import com.sellano.beststory.ui.activity.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {

    /**
     * Returns the first fragment of the requested type among MainActivity's top-level fragments.
     * It fails with the type's name if none is attached. HomeFragmentTest and ProfileFragmentTest
     * reuse it.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static View cell(RecyclerView list, int position) {
        // A RecyclerView creates holders only for positions it has laid out. The list is therefore
        // measured at 1080 px wide with unbounded height and laid out before the lookup. A
        // position that still has no holder makes itemView throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the next intent from the shadow's queue of started activities. Each call consumes one
     * start, so the checks below depend on the clicks running in this order.
     */
    private static String nextScreen(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void shelfFromServerOpensReaderEditsAndDeletes() throws Exception {
        MainActivity main = (MainActivity) AppRun.loginToMain();
        BookShelfFragment shelf = fragment(main, BookShelfFragment.class);
        RecyclerView grid = shelf.binding.rankList;
        assertTrue(AppRun.await(() -> grid.getAdapter().getItemCount() == 3));

        // A one-element array lets the anonymous callback set a flag that the lambda below reads.
        // onError leaves it false, so a failed add ends as a false await result.
        boolean[] added = new boolean[1];
        HttpHelper.postWithParams(ApiUrls.ADD_BOOKSHELF, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                added[0] = true;
            }

            @Override
            public void onError(Throwable e, boolean b) {
            }
        }, "book_id", "1");
        assertTrue(AppRun.await(() -> added[0]));
        main.sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
        assertTrue(AppRun.await(() -> grid.getAdapter().getItemCount() == 2));
        // The expected text is R.string.books_in_shelf formatted with 1 as its argument.
        assertEquals(main.getString(R.string.books_in_shelf, 1), shelf.binding.emptyText.getText().toString());

        cell(grid, 0).performClick();
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(CCC.getTargetActivity().getName(), reader.getComponent().getClassName());
        // The book id travels as an int extra named bookId. Its default of 0 makes a missing extra
        // fail the check.
        assertEquals(1, reader.getIntExtra("bookId", 0));
        assertEquals(View.VISIBLE, shelf.binding.emptyText.getVisibility());

        // The long click, the click on the description view and the rebind through
        // notifyDataSetChanged all come before the selected check, which reads a fresh holder.
        // Confirm in the latest dialog must then bring the grid to one item.
        cell(grid, 0).performLongClick();
        cell(grid, 0).findViewById(R.id.book_desc_textView).performClick();
        grid.getAdapter().notifyDataSetChanged();
        assertTrue(cell(grid, 0).findViewById(R.id.book_desc_textView).isSelected());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.await(() -> grid.getAdapter().getItemCount() == 1));
        assertEquals("", ((TextView) cell(grid, 0).findViewById(R.id.book_name_textView)).getText().toString());

        // With one cell left, a click is expected to move the main ViewPager to page 1.
        cell(grid, 0).performClick();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        shelf.binding.backImage.performClick();
        assertEquals(BookListHistoryActivity.class.getName(), nextScreen(main));
        shelf.binding.searchImage.performClick();
        assertEquals(SearchActivity.class.getName(), nextScreen(main));
        shelf.binding.filterImage.performClick();
        assertEquals(TaskActivity.class.getName(), nextScreen(main));
    }
}
