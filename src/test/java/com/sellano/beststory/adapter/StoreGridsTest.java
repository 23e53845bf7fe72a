/*
 * Binds one book that has only an id and a title, with no tags set, into BookGridAdapter and
 * RankBookAdapter, and checks that each adapter reports one item. The test passes only if creating
 * and binding the holder for position 0 throws nothing in either adapter.
 */
package com.sellano.beststory.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.bean.book.BookInfoBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store home's grids show a book that has no tags (the server may send none). */
@RunWith(RobolectricTestRunner.class)
public class StoreGridsTest {

    /**
     * Creates a holder for position 0's view type under a bare FrameLayout parent and binds it.
     * Any exception from binding the untagged book fails the test.
     */
    private static <H extends RecyclerView.ViewHolder> void bindFirst(RecyclerView.Adapter<H> adapter) {
        H holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
    }

    @Test
    public void aBookWithoutTagsIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        BookInfoBean book = new BookInfoBean();
        book.id = 5;
        book.title = "Untagged";
        BookGridAdapter grid = new BookGridAdapter(context, 6, 1);
        grid.setData(Collections.singletonList(book));
        bindFirst(grid);
        RankBookAdapter rank = new RankBookAdapter(context, 6);
        rank.setData(Collections.singletonList(book));
        bindFirst(rank);
        assertEquals(1, grid.getItemCount());
        assertEquals(1, rank.getItemCount());
    }
}
