package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void bookDeepLinkOpensBookDetailAndBackAsksBeforeExit() {
        AppRun.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("book_id", 3).putExtra("启动来源", 11);
        // Only created, not resumed; the book_id extra alone makes the home start the detail
        // screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).create().get();
        AppRun.await(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("book_id", 0));
        // The detail intent carries "home" under the source-key extra.
        assertEquals("home", detail.getStringExtra("来源"));

        // Back does not finish at once: it shows a dialog, and only its confirm button finishes
        // the home.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.confirm_btn).performClick();
        assertTrue(home.isFinishing());
    }

    /** A new install whose first start is a chapter's link: the home's start refresh gives the sign its text needs. */
    @Test
    public void readerLinkAsFirstStartShowsTheChaptersText() throws Exception {
        AppRun.server();
        // The reader link resolves to exactly one activity, which is started as the first screen.
        android.app.Activity home = AppRun.start(link("reader?book_id=1&chapter_id=1001"));
        // The bookdetail link resolves to BookDetailActivity alone.
        assertEquals(BookDetailActivity.class.getName(), onlyHandler(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://com.sellano.beststory/bookdetail?book_id=1"))));
        AppRun.await(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent intentToReader = shadowOf(home).getNextStartedActivity();
        assertEquals("perfect.planet.reader.NewReaderActivity", intentToReader.getComponent().getClassName());
        assertEquals(1001, intentToReader.getIntExtra("chapterId", 0));
        // The queue is empty after the reader intent, so the home started exactly one activity for
        // the link.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        perfect.planet.reader.NewReaderActivity reader = (perfect.planet.reader.NewReaderActivity) AppRun.start(intentToReader);
        // Waits until the reader has a visible model before reading its text through
        // NewReaderActivityTest.text.
        assertTrue(AppRun.await(() -> reader.getBinding().readerView.getVisibleModel() != null));
        assertTrue(perfect.planet.reader.NewReaderActivityTest.text(reader).contains("Every evening at six"));
    }

    /** The home keeps one instance: a second link goes to the open home and opens its chapter. */
    @Test
    public void aSecondLinkGoesToTheOpenHome() throws Exception {
        AppRun.server();
        android.app.Activity home = AppRun.start(link("reader?book_id=1&chapter_id=1001"));
        // getNextStartedActivity inside the wait takes the first link's reader intent. The later
        // peek therefore sees only the second link's.
        AppRun.await(() -> shadowOf(home).getNextStartedActivity() != null);

        // assertSame checks that starting the second link returns the home instance that is
        // already open.
        assertSame(home, AppRun.start(link("reader?book_id=2&chapter_id=2001")));
        AppRun.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals(2, reader.getIntExtra("bookId", 0));
        assertEquals(2001, reader.getIntExtra("chapterId", 0));
    }

    /** A link sent to the app, with the activity it resolves to. */
    private static Intent link(String pathAndQuery) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://com.sellano.beststory/" + pathAndQuery));
        // setClassName makes the intent explicit, with the class the package manager resolved.
        return intent.setClassName(RuntimeEnvironment.getApplication(), onlyHandler(intent));
    }

    /** The one activity the package manager resolves a link sent to the app to, as the system would before starting it. */
    private static String onlyHandler(Intent link) {
        // MATCH_DEFAULT_ONLY keeps only activities with the DEFAULT category, which is what
        // starting an implicit intent matches.
        java.util.List<android.content.pm.ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(link, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        // Fails if the link has no handler or more than one.
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }

    @Test
    public void shelfPopupFromServerShowsAndOpensItsBook() {
        AppRun.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("toSite", "task");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).create().get();
        View dialog = home.findViewById(R.id.dialog);
        long end = System.currentTimeMillis() + 15000;
        // Idles the main looper every 50 ms of real time, for up to 15 seconds, until the server's
        // popup is visible. The assert after the loop fails the test on a timeout.
        while (dialog.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        assertEquals(View.VISIBLE, dialog.getVisibility());

        home.findViewById(R.id.dialog_iv).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("book_id", 0));
        assertEquals("home_dialog", detail.getStringExtra("来源"));
        // Clicking the popup's image opens book 3 with "home_dialog" as the source and hides the
        // popup.
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void newUserWelfarePageShowsTheWelfareBooksAndReadsTheChosenOne() throws Exception {
        AppRun.server();
        // A home with no extras, for a new user, starts the welfare page.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        AppRun.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent welfare = shadowOf(home).getNextStartedActivity();
        assertEquals(UserBenefitActivity.class.getName(), welfare.getComponent().getClassName());

        UserBenefitActivity page = (UserBenefitActivity) AppRun.start(welfare);
        androidx.recyclerview.widget.RecyclerView covers = page.findViewById(R.id.bookRv);
        // Idling 100 ms lets the RecyclerView lay out its cards before a view holder is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(covers.getAdapter().getItemCount() > 1);
        View card = covers.findViewHolderForAdapterPosition(1).itemView;
        String second = ((android.widget.TextView) card.findViewById(R.id.book_name_tv)).getText().toString();
        card.performClick();
        // Clicking card 1 puts that card's book name into chapterTv.
        assertEquals(second, ((android.widget.TextView) page.findViewById(R.id.chapterTv)).getText().toString());
        page.findViewById(R.id.toReadBtn).performClick();
        Intent reader = shadowOf(page).getNextStartedActivity();
        assertEquals("perfect.planet.reader.NewReaderActivity", reader.getComponent().getClassName());
        // The reader intent carries "new user" under the touch-point extra, and the welfare page
        // finishes after starting it.
        assertEquals("new user", reader.getStringExtra("触点"));
        assertTrue(reader.getIntExtra("bookId", 0) > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void lastReadBarShowsOnlyOnceABookWasReadAndOpensIt() {
        AppRun.loginWithGoogle("last-read-reader");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        View bar = home.findViewById(R.id.last_read_book);
        // With nothing read yet, the bar is hidden.
        assertEquals(View.GONE, bar.getVisibility());

        com.cyririx.lib.bean.SeraBookInfo book = new com.cyririx.lib.bean.SeraBookInfo();
        book.id = 3;
        com.cyririx.lib.bean.SeraChapterInfo chapter = new com.cyririx.lib.bean.SeraChapterInfo();
        chapter.id = 302;
        // Stores book 3 at chapter 302 in Sera, which the bar reads when it opens the reader.
        com.cyririx.lib.Sera.saveBook(book, chapter);
        // As the reader reports once it loaded a chapter.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.cyririx.lib.event.EventBook(4));
        // Checked right after post with no looper idling, so the home handles the event on the
        // posting thread.
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals("perfect.planet.reader.NewReaderActivity", reader.getComponent().getClassName());
        // The bar opens the saved chapter 302.
        assertEquals(302, reader.getIntExtra("chapterId", 0));
    }
}
