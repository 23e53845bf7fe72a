/*
 * Tests ReaderActivity against the server, using static helpers that ReaderUnlockTest reuses. open
 * starts the reader for a bookId and chapterId and waits for chapters to load. page scrolls to an
 * adapter position and returns its item view, and text reads a TextView from that view. The tests
 * cover showing a chapter, appending the next chapter and then opening UrgeActivity, the chapter
 * and settings menus, the add-to-shelf prompt, likes, EventBook and EventFinish, and the error
 * branches. Logged-in tests each use their own reader-b user; guest tests only start the server.
 */
package com.sellano.beststory.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.ui.activity.UrgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    /** Nothing in the app starts this reader; it is started by its intent (bookId, chapterId). */
    static ReaderActivity open(int bookId, int chapterId) throws Exception {
        // bookId and chapterId are put as ints.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("bookId", bookId).putExtra("chapterId", chapterId);
        ReaderActivity reader = (ReaderActivity) AppRun.start(intent);
        // Loaded means at least one chapter in the adapter and the page_status view no longer
        // shown.
        AppRun.await(() -> adapter(reader).getItemCount() > 0 && !reader.findViewById(R.id.page_status).isShown());
        return reader;
    }

    static ReaderAdapter adapter(ReaderActivity reader) {
        return (ReaderAdapter) rv(reader).getAdapter();
    }

    static RecyclerView rv(ReaderActivity reader) {
        return reader.findViewById(R.id.reader_rv);
    }

    static View page(ReaderActivity reader, int position) {
        RecyclerView rv = rv(reader);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out. The list
        // is therefore scrolled and the main looper idled first; without this, the next line would
        // throw a NullPointerException.
        rv.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // job: open the book and chapter the intent names, decrypted with the user's sign
    @Test
    public void showsTheChapterItsIntentNames() throws Exception {
        AppRun.login("reader-b-1");
        ReaderActivity reader = open(1, 1001);
        View page = page(reader, 0);

        assertEquals("Chapter 1 The Lamp Room", text(page, R.id.chapter_name_tv));
        assertTrue(text(page, R.id.chapter_content_tv).startsWith("Every evening at six Nell climbed"));
        // This user gets chapter 1001 in full, so the unlock panel stays gone.
        assertEquals(View.GONE, page.findViewById(R.id.reader_unlock_root_lay).getVisibility());
    }

    // job: the end of the list appends the next chapter; past the last one the urge page opens
    @Test
    public void theEndOfTheListAppendsTheNextChapterThenUrges() throws Exception {
        AppRun.login("reader-b-2");
        // Book 4's chapter menu lists five chapters, and the asserts below place 4005 at the end.
        // Starting at 4004 leaves exactly one chapter to append before the urge page.
        ReaderActivity reader = open(4, 4004);
        // Each poll scrolls 5000 px further and stops once the reader has started another
        // activity.
        AppRun.await(() -> {
            rv(reader).scrollBy(0, 5000);
            return shadowOf(reader).peekNextStartedActivity() != null;
        });

        // When the urge page starts, the last adapter item is the appended 4005.
        assertEquals(4005, adapter(reader).getChapter(adapter(reader).getItemCount() - 1).chapterId);
        Intent urge = shadowOf(reader).getNextStartedActivity();
        assertEquals(UrgeActivity.class.getName(), urge.getComponent().getClassName());
        // The urge intent names book 4 under book_id.
        assertEquals(4, urge.getIntExtra("book_id", 0));
    }

    private static void tap(View view, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP with the same time at x = 100 form a tap; the caller picks y.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 100, y, 0));
    }

    // job: a tap in the middle opens the settings menu; its chapter button opens the chapter menu, where a chapter opens
    @Test
    public void theChapterMenuListsTheChaptersAndOpensOne() throws Exception {
        AppRun.login("reader-b-3");
        ReaderActivity reader = open(4, 4001);
        // Half the screen height is the middle band that must open set_menu.
        tap(rv(reader), com.cyririx.lib.utils.Screen.get().getHeight() / 2f);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.set_menu).getVisibility());

        reader.findViewById(R.id.chapter_btn).performClick();
        RecyclerView chapters = reader.findViewById(R.id.chapter_rv);
        // The chapter list fills after the button is clicked, so the test waits for book 4's five
        // entries.
        AppRun.await(() -> chapters.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.chapter_menu).getVisibility());
        assertEquals("Small Hours", ((TextView) reader.findViewById(R.id.book_name_tv)).getText().toString());

        // Position 2 is the third entry, so the reader must reload starting at 4003, named "3
        // Radio Hour".
        chapters.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.await(() -> adapter(reader).getChapter(0).chapterId == 4003 && !reader.findViewById(R.id.page_status).isShown());
        assertEquals("3 Radio Hour", text(page(reader, 0), R.id.chapter_name_tv));
    }

    // job: the settings menu sets the font size, night mode and background
    @Test
    public void theSettingsMenuSetsFontNightAndBackground() throws Exception {
        AppRun.login("reader-b-4");
        ReaderActivity reader = open(4, 4001);
        com.cyririx.lib.utils.ReaderConfig config = com.cyririx.lib.utils.ReaderConfig.get();
        // This is the size before the click; the new one must be larger.
        int size = config.getFontSize();

        // According to the asserts below, zi_hao_jia_btn raises the font, the mode_btn then
        // mode_2_btn pair turns night on, and the background becomes 3.
        reader.findViewById(R.id.zi_hao_jia_btn).performClick();
        reader.findViewById(R.id.mode_btn).performClick();
        reader.findViewById(R.id.mode_2_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(config.getFontSize() > size);
        // The shown text size must match the configured size within half a pixel, so the change
        // reached the visible page and not just ReaderConfig.
        assertEquals(config.getFontSize(), ((TextView) page(reader, 0).findViewById(R.id.chapter_content_tv)).getTextSize(), 0.5);
        assertTrue(config.isNight());
        assertEquals(3, config.getBg());
    }

    // job: leaving a book not on the shelf asks to add it; yes adds it on the server and leaves
    @Test
    public void leavingAddsTheBookToTheShelfWhenAsked() throws Exception {
        com.sellano.beststory.bean.UserInfo.UserInfo user = AppRun.login("reader-b-5");
        // Book 1 is not yet on this user's shelf, so leaving must ask.
        ReaderActivity reader = open(1, 1002);

        reader.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // SeraCollectionBook_.is(1) turning true marks the local add; the server's shelf/list is
        // then checked for the book's title.
        AppRun.await(() -> com.cyririx.lib.db.SeraCollectionBook_.is(1));

        assertTrue(reader.isFinishing());
        assertTrue(AppRun.call(user, "shelf/list").toString().contains("The Lighthouse Keeper"));
    }

    @Test
    public void aGuestLeavingIsAskedToLogInAndTheLoginAddsTheBook() throws Exception {
        // The server is started without a login, so the reader runs as a guest.
        AppRun.server();
        ReaderActivity reader = open(4, 4001);

        reader.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent login = shadowOf(reader).getNextStartedActivity();
        // Accepting as a guest opens the login page with 触点 collection, and the reader stays open.
        assertEquals("collection", login.getStringExtra("触点"));
        assertTrue(!reader.isFinishing());

        AppRun.login("reader-b-6");
        // The test logs in through AppRun and then posts EventLogin itself, with source reader and
        // 触点 collection. The reader must answer by adding book 4 and finishing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.cyririx.lib.event.EventLogin(true, "reader", "collection"));
        AppRun.await(() -> com.cyririx.lib.db.SeraCollectionBook_.is(4));
        assertTrue(reader.isFinishing());
        assertTrue(com.cyririx.lib.db.SeraCollectionBook_.is(4));
    }

    // job: like; a guest's like waits for the login
    @Test
    public void aLikeReachesTheServerAndAGuestsWaitsForTheLogin() throws Exception {
        AppRun.server();
        ReaderActivity reader = open(4, 4001);
        page(reader, 0).findViewById(R.id.like_btn).performClick();
        // A guest's like only opens login with 触点 like and leaves 已赞 false.
        assertEquals("like", shadowOf(reader).getNextStartedActivity().getStringExtra("触点"));
        assertTrue(!adapter(reader).getChapter(0).已赞);

        com.sellano.beststory.bean.UserInfo.UserInfo user = AppRun.login("reader-b-7");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.cyririx.lib.event.EventLogin(true, "reader", "like"));
        // Polls chapter/content as the new user until zan is 1; a failed request counts as not
        // yet.
        AppRun.await(() -> {
            try {
                return AppRun.call(user, "chapter/content", "book_id", "4", "chapter_id", "4001").getJSONObject("data").getInt("zan") == 1;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(adapter(reader).getChapter(0).已赞);
        // The like count shown and have_zan, both 1, show the like was counted once for this user.
        assertEquals("1", text(page(reader, 0), R.id.chapter_like_num_tv));
        assertEquals(1, AppRun.call(user, "chapter/content", "book_id", "4", "chapter_id", "4001").getJSONObject("data").getInt("have_zan"));
    }

    /**
     * Records every EventBook posted while it is registered.
     */
    public static class BookEvents {
        final java.util.List<com.cyririx.lib.event.EventBook> events;

        BookEvents(java.util.List<com.cyririx.lib.event.EventBook> events) {
            this.events = events;
        }

        @org.greenrobot.eventbus.Subscribe
        public void on(com.cyririx.lib.event.EventBook event) {
            // EventBus's default POSTING mode calls this on the posting thread, so events land in
            // the list as they are posted.
            events.add(event);
        }
    }

    // job: events: EventBook 3 on opening and 2 with the chapter on stopping; EventFinish closes it
    @Test
    public void postsItsBookEventsAndClosesOnEventFinish() throws Exception {
        AppRun.login("reader-b-8");
        java.util.List<com.cyririx.lib.event.EventBook> events = new java.util.ArrayList<>();
        BookEvents listener = new BookEvents(events);
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
        try {
            // An ActivityController is used so the test can pause and stop the reader itself.
            org.robolectric.android.controller.ActivityController<ReaderActivity> controller = org.robolectric.Robolectric.buildActivity(ReaderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class).putExtra("bookId", 4).putExtra("chapterId", 4002)).setup();
            // The reader appends chapters until the list can scroll on; stopping while one is on its way reports it unshown.
            AppRun.await(() -> adapter(controller.get()).getItemCount() > 0 && rv(controller.get()).canScrollVertically(1));
            // Stopping must post flag 2 with the chapter ID of the last adapter item; the first
            // event must be flag 3 from opening.
            controller.pause().stop();

            assertEquals(3, events.get(0).flag);
            com.cyririx.lib.event.EventBook last = events.get(events.size() - 1);
            assertEquals(2, last.flag);
            assertEquals(adapter(controller.get()).getChapter(adapter(controller.get()).getItemCount() - 1).chapterId, last.chapterId);
            // EventFinish with the simple class name must finish the reader during the post
            // itself, since nothing is idled before the check.
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.cyririx.lib.event.EventFinish("ReaderActivity"));
            assertTrue(controller.get().isFinishing());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving a subscriber on the
            // shared default bus.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
        }
    }

    // error branches: a network error shows the retry page; a chapter the server refuses shows its message
    @Test
    public void aNetworkErrorShowsTheRetryPage() throws Exception {
        // A guest: a restarted stand-in server knows no user.
        AppRun.server().stop();
        // Started while the server is stopped, so loading fails and page_status shows its btn.
        ReaderActivity reader = (ReaderActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("bookId", 4).putExtra("chapterId", 4002));
        View retry = reader.findViewById(R.id.page_status).findViewById(R.id.btn);
        AppRun.await(retry::isShown);
        assertTrue(retry.isShown());

        // AppRun.server() brings a server back before the retry is clicked.
        AppRun.server();
        retry.performClick();
        AppRun.await(() -> adapter(reader).getItemCount() > 0);
        // The retry loads the chapter named by the intent, 4002.
        assertEquals(4002, adapter(reader).getChapter(0).chapterId);
    }

    @Test
    public void aChapterTheServerRefusesShowsItsMessage() throws Exception {
        AppRun.login("reader-b-10");
        ReaderActivity reader = (ReaderActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("bookId", 4).putExtra("chapterId", 1001));
        AppRun.await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        // Nothing is loaded, and the toast text is only checked to be non-empty.
        assertEquals(0, adapter(reader).getItemCount());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().length() > 0);
    }
}
