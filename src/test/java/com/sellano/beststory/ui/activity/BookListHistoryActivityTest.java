/*
 * Tests BookListHistoryActivity as opened through Navigator.open from a bare host. For a signed-in
 * reader it lists the books read, latest first, opens one, and clears the history both on screen
 * and on the server. For a guest it starts LoginActivity and closes itself.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.util.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookListHistoryActivityTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private BookListHistoryActivity open() {
        Navigator.open(host, BookListHistoryActivity.class);
        return BookPages.start(BookListHistoryActivity.class, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void listsWhatWasReadNewestFirstAndClearsIt() throws Exception {
        AppRun.loginWithGoogle("history-reader");
        // Two reads are posted straight to the server as this user; book 3 is read last.
        BookPages.post("read/chapter", "book_id=1&chapter_id=1001");
        BookPages.post("read/chapter", "book_id=3&chapter_id=3002");
        BookListHistoryActivity a = open();
        // The wait is for 3 rows after the two books read.
        assertTrue(AppRun.await(() -> a.adapter.getItemCount() == 3));
        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first row is book 3, the latest read.
        assertEquals(3, BookPages.next(a).getIntExtra("book_id", 0));

        // The title bar's tvText clears the history. After that both the adapter and the server's
        // read/history are empty.
        a.binding.titleBarBinding.getRoot().findViewById(R.id.tvText).performClick();
        assertTrue(AppRun.await(() -> a.adapter.getItemCount() == 0));
        assertTrue(BookPages.post("read/history", "page=1").contains("\"book\":[]"));
    }

    @Test
    public void guestIsSentToLogin() {
        BookPages.guest();
        BookListHistoryActivity a = open();
        assertEquals(LoginActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
