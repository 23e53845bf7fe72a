/*
 * Tests writing book comments as a user would. The path opens book 1's detail page, then the
 * comment list through sortImage, then the writing screen through backgroundImage. After a
 * three-star comment is submitted, a refreshed list and the server's comment list both contain it.
 * Blank text is refused, input is cut to 500 characters, and a guest who submits is sent to
 * LoginActivity.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KomentarActivityTest {

    /** The comment list of book 1, opened from its detail page as the user would. */
    private KomentarListActivity openList() {
        BookDetailActivity detail = BookPages.start(BookDetailActivity.class, new Intent().putExtra("book_id", 1));
        // sortImage is clicked only after the detail page reports it has loaded, and the intent
        // started next is the comment list.
        assertTrue(AppRun.await(() -> detail.isDetailLoaded));
        detail.binding.sortImage.performClick();
        KomentarListActivity list = BookPages.start(KomentarListActivity.class, BookPages.next(detail));
        // Returns only after at least one comment has arrived, so that tests can count the list
        // before they write.
        assertTrue(AppRun.await(() -> list.comments.size() > 0));
        return list;
    }

    private KomentarActivity write(KomentarListActivity list) {
        list.binding.backgroundImage.performClick();
        return BookPages.start(KomentarActivity.class, BookPages.next(list));
    }

    @Test
    public void writesACommentWithItsStarsAndTheListShowsIt() throws Exception {
        AppRun.loginWithGoogle("commenter");
        KomentarListActivity list = openList();
        int before = list.comments.size();

        KomentarActivity a = write(list);
        // The third star sets the score of 3 that is later found in the server's JSON.
        a.binding.iconThree.performClick();
        a.binding.searchInput.setText("A clock that counts backwards, brilliant.");
        // title acts as the submit control, and a successful submit finishes the writing screen.
        a.binding.title.performClick();
        assertTrue(AppRun.await(a::isFinishing));
        assertEquals(a.getString(R.string.submitted_for_review), BookPages.toast());

        BookPages.pull(list.binding.refreshLayout);
        // The list must grow by exactly one after a pull-to-refresh; a count of "before" plus two
        // or zero fails.
        assertTrue(AppRun.await(() -> list.comments.size() == before + 1));
        assertTrue(BookPages.post("comment/list", "book_id=1&page=1").contains("\"score\":3,\"nickname\":\"commenter\""));
    }

    @Test
    public void refusesEmptyTooLongAndGuest() {
        BookPages.guest();
        KomentarActivity a = write(openList());
        a.binding.searchInput.setText("   ");
        a.binding.title.performClick();
        assertEquals(a.getString(R.string.check_evaluate_content), BookPages.toast());

        // Builds 520 'x' characters; the field keeps 500 and shows the max_500 toast, and the
        // counter reads "500/500".
        a.binding.searchInput.setText(new String(new char[520]).replace('\0', 'x'));
        assertEquals(a.getString(R.string.max_500), BookPages.toast());
        assertEquals(500, a.binding.searchInput.getText().length());
        assertEquals("500/500", a.binding.subtitle.getText().toString());

        // Settles pending UI work before the last submit, so the earlier toasts and actions are
        // out of the way.
        BookPages.settle();
        a.binding.title.performClick();
        assertEquals(LoginActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
        // The guest is sent to login without the writing screen closing.
        assertTrue(!a.isFinishing());
    }
}
