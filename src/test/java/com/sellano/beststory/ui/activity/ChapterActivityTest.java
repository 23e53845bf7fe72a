/*
 * One test that walks from BookDetailActivity for book 3 to ChapterActivity through the intent
 * that chapterLayout starts. It checks the five chapters on screen and in DbOpterUtil's store, and
 * which chapter is current. It then reverses the order with the check box, refreshes, and sends
 * the reader-close broadcast. Finally it clicks the top row and checks the reader intent for the
 * last chapter.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.adapter.ChapterListAdapter;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.readlib.DbOpterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChapterActivityTest {

    @Test
    public void listsTheChaptersMarksTheCurrentReversesAndOpensTheReader() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The detail screen is opened first so that ChapterActivity gets the exact intent the
        // detail screen builds.
        BookDetailActivity detail = BookPages.start(BookDetailActivity.class, new Intent().putExtra("book_id", 3));
        assertTrue(AppRun.await(() -> detail.isDetailLoaded));
        detail.binding.chapterLayout.performClick();

        ChapterActivity a = BookPages.start(ChapterActivity.class, BookPages.next(detail));
        ChapterListAdapter adapter = a.adapter;
        assertTrue(AppRun.await(() -> adapter.getItemCount() == 5));
        // The chapter list stored by DbOpterUtil has the same five chapters.
        assertEquals(5, DbOpterUtil.getChapterList(3).size());
        assertEquals(3001, a.currentChapterId);
        // With no reading done, the current chapter is 3001, the first, and it is the selected row
        // at position 0.
        assertEquals(0, adapter.getSelectedPosition());

        a.binding.checkBox.setChecked(true);
        BookPages.pull(a.binding.refreshLayout);
        // the reader closing on chapter 2 fetches the list again, still reversed
        a.sendBroadcast(new Intent(CCC.READ_BOOK_CLOSE).putExtra("currChapterId", 3002));
        BookPages.settle();
        // The rows are laid out again after the refetch, so the test waits for a view holder at
        // position 0 to exist.
        AppRun.await(() -> a.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        android.view.View first = a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Chapter 5 Payment Due", ((android.widget.TextView) first.findViewById(com.sellano.beststory.R.id.chapterNameTv)).getText().toString());
        first.performClick();

        Intent read = BookPages.next(a);
        assertEquals(CCC.getTargetActivity().getName(), read.getComponent().getClassName());
        // In reversed order the top row is chapter 5, id 3005.
        assertEquals(3005, read.getIntExtra("chapterId", 0));
    }
}
