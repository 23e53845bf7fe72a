package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.store.BookShelfDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    @Before
    public void grant() {
        // Runs before each test, and every test opens this screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private BookDetailActivity open(Intent intent) {
        BookDetailActivity a = BookPages.start(BookDetailActivity.class, intent);
        // The assert makes a timed-out load fail here and not at a later view read. It needs both
        // isDetailLoaded and at least one chapter row.
        assertTrue(AppRun.await(() -> a.isDetailLoaded && a.binding.chapterList.getAdapter().getItemCount() > 0));
        return a;
    }

    @Test
    public void showsTheBookItsCallerNamesWithRecommendations() {
        BookDetailActivity a = open(new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("book_id", 2));

        // The title of book 2 in the test data is shown in summaryText.
        assertEquals("Ashes of the Ninth Crown", a.binding.summaryText.getText().toString());
        assertEquals(View.VISIBLE, a.binding.coordinatorLayout.getVisibility());
        assertTrue(a.binding.descriptionText.getText().length() > 0);
        assertTrue(a.binding.commentList.getAdapter().getItemCount() > 0);
        // A book not yet on the shelf shows the add-to-shelf label on updateTimeText.
        assertEquals(a.getString(com.sellano.beststory.R.string.book_detail_add_shelf), a.binding.updateTimeText.getText().toString());

        a.binding.actionContainer.performClick();
        BookPages.settle();
        // After the click, and a second of looper idling for the answer, the chapter list holds 4
        // rows.
        assertEquals(4, a.binding.chapterList.getAdapter().getItemCount());
    }

    @Test
    public void deepLinkOpensItsBook() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://com.sellano.beststory/bookdetail?book_id=3"));
        // Setting the package limits resolution to this app. The assert checks that the manifest
        // routes the link to BookDetailActivity before the test starts it.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(BookDetailActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        BookDetailActivity a = open(link);
        assertEquals("Midnight at Marrow Street", a.binding.summaryText.getText().toString());
    }

    @Test
    public void guestAddingToShelfIsSentToLogin() {
        BookPages.guest();
        BookDetailActivity a = open(new Intent().putExtra("book_id", 1));
        a.binding.updateTimeText.performClick();
        // As a guest, the shelf click starts LoginActivity in place of a server call.
        assertEquals(LoginActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
    }

    @Test
    public void addToShelfStoresTheBookOnServerAndLocally() throws Exception {
        AppRun.loginWithGoogle("detail-shelf");
        BookDetailActivity a = open(new Intent().putExtra("book_id", 4));
        a.binding.updateTimeText.performClick();
        // Waits for the local BookShelfDb first. The raw shelf/list post then sends this user's
        // user_id and token, so the server's copy is checked too.
        assertTrue(AppRun.await(() -> BookShelfDb.getInstance().isInShelf(4)));
        assertTrue(BookPages.post("shelf/list", "page=1").contains("\"id\":4"));
        assertEquals(a.getString(com.sellano.beststory.R.string.book_detail_book_shelf_added), a.binding.updateTimeText.getText().toString());
    }

    @Test
    public void readOpensTheReaderAtTheBooksChapter() {
        BookDetailActivity a = open(new Intent().putExtra("book_id", 1));
        a.binding.coverContainer.performClick();
        Intent read = BookPages.next(a);
        assertEquals(CCC.getTargetActivity().getName(), read.getComponent().getClassName());
        assertEquals(1, read.getIntExtra("bookId", 0));
        // Book 1 opens at chapter 1001 when nothing was read before.
        assertEquals(1001, read.getIntExtra("chapterId", 0));
    }

    @Test
    public void aGuestResumesTheChapterSavedOnTheDevice() {
        BookPages.guest();
        // Saves device-side progress for book "2" at chapter 2004. A guest's read click must
        // resume there and not at the book's first chapter.
        com.sellano.beststory.settings.UserSettings.getInstance().saveReadProgress("2", 2004, 120);
        BookDetailActivity a = open(new Intent().putExtra("book_id", 2));
        a.binding.coverContainer.performClick();
        assertEquals(2004, BookPages.next(a).getIntExtra("chapterId", 0));
    }

    @Test
    public void opensChaptersCommentsAndWriting() {
        BookDetailActivity a = open(new Intent().putExtra("book_id", 1));
        a.binding.chapterLayout.performClick();
        // BookPages.next removes each intent it returns, so each later assertion sees only the
        // intent its own click started.
        Intent chapters = BookPages.next(a);
        assertEquals(ChapterActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(1, chapters.getIntExtra("book_id", 0));
        a.binding.sortImage.performClick();
        assertEquals(KomentarListActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
        a.binding.introText.performClick();
        assertEquals(KomentarActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
    }
}
