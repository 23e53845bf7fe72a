/*
 * Drives ReaderActivity under Robolectric against the test server that AppRun runs, covering
 * chapter text, the local cache, error and retry pages, moving between chapters by scrolling, the
 * chapter drawer, the menu settings, leaving a book and reloads set off by broadcasts. Each test
 * first sets up a user, either a guest through ReaderRun.guest or a Google login through AppRun.
 * It then opens the reader with ReaderRun.open, which returns once the page list holds a chapter,
 * or with ReaderRun.start where the first load is meant to fail. Results are read from the
 * ReaderAdapter's chapter beans, the views on a page and the intents the shadowed activity
 * started, after AppRun.await lets the asynchronous loads land.
 */
package com.sellano.beststory.readlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.readlib.db.RecordModel;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.store.BookShelfDb;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.ui.activity.KomentarListActivity;
import com.sellano.beststory.ui.activity.RewardListActivity;
import com.sellano.beststory.ui.activity.UrgeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import perfect.planet.reader.ChapterCipher;

// A screen lower than a chapter, so that a chapter ends only when scrolled to its end.
@Config(qualifiers = "w320dp-h240dp")
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    /**
     * getChapter(position) gives the bean of a loaded chapter by its place in the list, so
     * position 0 is the earliest chapter loaded and changes when a previous chapter is put before
     * it.
     */
    private static ReaderAdapter adapter(ReaderActivity reader) {
        return (ReaderAdapter) ReaderRun.pages(reader).getAdapter();
    }

    /**
     * Builds one touch at x 500 and the given y, with down time and event time both set to now. A
     * gesture is sent as a DOWN, any MOVEs and an UP, in that order, to the same view.
     */
    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 500, y, 0));
    }

    /**
     * For a guest, chapter 1001 of book 1 should show its title in store_text and readable body
     * text in headline_text, with the unlock buttons' layout gone. The saved progress is checked
     * only after pause, since that is when it is written; the book id is its key as a string.
     */
    @Test
    public void readsAChapterDecryptedWithTheSignAndSavesTheGuestsProgress() {
        ReaderRun.guest();
        ActivityController<ReaderActivity> reader = ReaderRun.open(1, 1001, 0);
        View page = ReaderRun.page(reader.get(), 0);

        assertEquals("Chapter 1 The Lamp Room", ReaderRun.text(page, R.id.store_text));
        assertTrue(ReaderRun.text(page, R.id.headline_text).startsWith("Every evening at six Nell climbed"));
        assertEquals(View.GONE, page.findViewById(R.id.button_layout).getVisibility());
        reader.pause();
        assertEquals(1001, UserSettings.getInstance().getReadProgress("1")[0]);
    }

    @Test
    public void aGuestTheNewerScreensRefreshedStillReadsTheText() {
        ReaderRun.guest();
        // A one-element array lets the anonymous callback hand its code to the await condition;
        // null there means no answer yet.
        Integer[] answer = new Integer[1];
        com.sellano.beststory.http.ApiUtil.get().refreshToken(new com.cyririx.lib.callback.OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int code) {
                answer[0] = code;
            }
        });
        AppRun.await(() -> answer[0] != null);

        ActivityController<ReaderActivity> reader = ReaderRun.open(1, 1001, 0);
        assertTrue(ReaderRun.text(ReaderRun.page(reader.get(), 0), R.id.headline_text).startsWith("Every evening at six Nell climbed"));
    }

    /**
     * The first open stores chapter 4001. The stored content is then replaced with text the server
     * never sends, so seeing that text on the second open shows the chapter came from the cache.
     */
    @Test
    public void aChapterReadOnceIsReadFromTheCache() {
        ReaderRun.guest();
        // Open and close the reader fully once, so the chapter is fetched and kept before its
        // stored content is overwritten.
        ReaderRun.open(4, 4001, 0).pause().stop().destroy();
        // ChapterCipher.encrypt puts the text in the stored, encrypted form that the reader
        // decrypts when it reads from the cache.
        DbOpterUtil.updateContent(4, 4001, ChapterCipher.encrypt("Kept on this phone."));

        ActivityController<ReaderActivity> reader = ReaderRun.open(4, 4001, 0);
        assertEquals("Kept on this phone.", ReaderRun.text(ReaderRun.page(reader.get(), 0), R.id.headline_text));
    }

    /**
     * Chapter 1999 is one the server refuses with a message. ReaderRun.start is used instead of
     * open because no chapter ever arrives, so the test waits for the toast instead and checks
     * that the list stayed empty.
     */
    @Test
    public void aChapterTheServerRefusesShowsItsMessage() {
        ReaderRun.guest();
        ActivityController<ReaderActivity> reader = ReaderRun.start(1, 1999, 0);
        AppRun.await(() -> "This chapter does not exist".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertEquals("This chapter does not exist", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, ReaderRun.chapters(reader.get()));
    }

    @Test
    public void aNetworkErrorShowsTheRetryPage() {
        ReaderRun.guest();
        // The book is fetched before the server stops, since ReaderRun.book itself posts to the
        // server.
        BookInfoBean book = ReaderRun.book(4);
        AppRun.server().stop();
        ActivityController<ReaderActivity> reader = ReaderRun.start(book, 4002, 0);
        View retry = reader.get().findViewById(R.id.id_readChapter_readerPageStatusLayout).findViewById(R.id.btn);
        // The retry button sits inside the reader's page status layout and shows once the failed
        // load is handled.
        AppRun.await(() -> retry.isShown());
        assertTrue(retry.isShown());

        // Calling AppRun.server() again, as ReaderRun.post does before each post, gives the retry
        // a server to reach; after the click, 4002 should be the first chapter in the list.
        AppRun.server();
        retry.performClick();
        AppRun.await(() -> ReaderRun.chapters(reader.get()) > 0);
        assertEquals(4002, adapter(reader.get()).getChapter(0).curId);
    }

    /**
     * Starting at 4004 with one chapter loaded, scrolling down appends 4005. Past the last chapter
     * the reader starts UrgeActivity for book 4. Back at the top, a downward drag puts 4003 in
     * front, for three chapters in all: 4003, 4004 and 4005.
     */
    @Test
    public void scrollingOnAppendsTheNextChaptersThenUrgesAndPullingDownAddsThePrevious() {
        ReaderRun.guest();
        ActivityController<ReaderActivity> reader = ReaderRun.open(4, 4004, 0);
        assertEquals(1, ReaderRun.chapters(reader.get()));
        // Each pass scrolls 5000 pixels and idles the looper 100 ms through ReaderRun.scroll,
        // repeating until the end of the last chapter has started an activity.
        AppRun.await(() -> {
            ReaderRun.scroll(reader.get(), 5000);
            return shadowOf(reader.get()).peekNextStartedActivity() != null;
        });

        assertEquals(4005, adapter(reader.get()).getChapter(1).curId);
        // ReaderRun.next takes the started intent off the shadow's queue, so a later call returns
        // the next one.
        Intent urge = ReaderRun.next(reader.get());
        assertEquals(UrgeActivity.class.getName(), urge.getComponent().getClassName());
        assertEquals(4, urge.getIntExtra("book_id", 0));

        RecyclerView pages = ReaderRun.pages(reader.get());
        // A scroll of -10000 returns the list to its top before the drag.
        ReaderRun.scroll(reader.get(), -10000);
        // The scroll at the end started a load; the reader ignores a pull until it is back (its getDataing).
        AppRun.await(() -> !org.robolectric.util.ReflectionHelpers.<Boolean>getField(reader.get(), "getDataing"));
        // The drag runs from y 300 down to 700, a pull of 400 pixels, and ends with an UP at the
        // same place as the last MOVE.
        touch(pages, MotionEvent.ACTION_DOWN, 300);
        touch(pages, MotionEvent.ACTION_MOVE, 700);
        touch(pages, MotionEvent.ACTION_UP, 700);
        // 4003 at position 0 shows the previous chapter went in before 4004 and did not replace
        // the loaded chapters.
        AppRun.await(() -> adapter(reader.get()).getChapter(0).curId == 4003);
        assertEquals(4003, adapter(reader.get()).getChapter(0).curId);
        assertEquals(3, ReaderRun.chapters(reader.get()));
    }

    /**
     * Book 4's drawer lists its five chapters. After the sort checkbox is checked, the first row
     * should be chapter 5, Dawn. Clicking that row should load 4005 as the first chapter in the
     * list and close the drawer.
     */
    @Test
    public void theChapterDrawerListsTheChaptersInEitherOrderAndOpensOne() {
        ReaderRun.guest();
        ReaderActivity reader = ReaderRun.open(4, 4001, 0).get();
        RecyclerView list = reader.findViewById(R.id.id_chapter_rv);
        AppRun.await(() -> list.getAdapter().getItemCount() == 5); // the list asked for once the chapter came
        reader.findViewById(R.id.id_0pen_chapter_iv).performClick();
        assertTrue(reader.findViewById(R.id.id_rv_chapter_layout).isShown());

        ((CheckBox) reader.findViewById(R.id.id_chapter_sort_cb)).setChecked(true);
        AppRun.await(() -> false);
        list.scrollToPosition(0);
        // The list is measured and laid out by hand at 284 by 400 pixels. Without a layout pass,
        // findViewHolderForAdapterPosition finds no holder for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(284, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 284, 400);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) first.findViewById(R.id.title_text)).getText().toString().startsWith("5 Dawn"));
        first.performClick();
        AppRun.await(() -> adapter(reader).getChapter(0).curId == 4005);

        assertEquals(4005, adapter(reader).getChapter(0).curId);
        assertFalse(reader.findViewById(R.id.id_rv_chapter_layout).isShown());
    }

    /**
     * The starting night flag and font size are read first, so the checks compare against them
     * whatever an earlier run left in ReaderConfig. A tap then opens the menu, and each control is
     * worked once before all the results are checked.
     */
    @Test
    public void theMenuSetsNightModeFontSizeBrightnessAndBackgroundAndOpensComments() {
        ReaderRun.guest();
        ReaderActivity reader = ReaderRun.open(4, 4001, 0).get();
        ReaderConfig config = ReaderConfig.getInstance();
        boolean night = config.getDayOrNight();
        int size = (int) config.getFontSize();
        // ReaderRun.page is called only for its scroll and idle, so the pages are laid out before
        // they are touched.
        ReaderRun.page(reader, 0);
        // A DOWN and an UP at half the screen height with no movement between them make a tap in
        // the middle of the pages.
        touch(ReaderRun.pages(reader), MotionEvent.ACTION_DOWN, DimenUtil.getScreenHeight() / 2f);
        touch(ReaderRun.pages(reader), MotionEvent.ACTION_UP, DimenUtil.getScreenHeight() / 2f);
        assertTrue(reader.findViewById(R.id.id_menu_layout).isShown());

        reader.findViewById(R.id.id_setting_mode_iv).performClick();
        reader.findViewById(R.id.id_bookmarker_iv).performClick();
        reader.findViewById(R.id.id_character_large_btn).performClick();
        ((SeekBar) reader.findViewById(R.id.id_seekbar)).setProgress(80);
        ((RadioButton) reader.findViewById(R.id.id_bg_rb_green)).setChecked(true);
        reader.findViewById(R.id.id_megazine_list_iv).performClick();

        // One press of the large-font button adds 2 to the size, so 18 would become 20, and the
        // size label shows the new number. Seek bar progress 80 gives a window brightness of 0.8.
        // The green button gives background type 3. The comments intent carries book 4 and chapter
        // 4001.
        assertEquals(!night, config.getDayOrNight());
        assertEquals(size + 2, (int) config.getFontSize());
        assertEquals(String.valueOf(size + 2), ((TextView) reader.findViewById(R.id.id_character_size_tv)).getText().toString());
        assertEquals(0.8f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(3, config.getBookBgType());
        Intent comments = ReaderRun.next(reader);
        assertEquals(KomentarListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(4, comments.getIntExtra("book_id", 0));
        assertEquals(4001, comments.getIntExtra("chapter_id", 0));
    }

    /**
     * A logged-in user opens 4005, scrolls into it, pauses and presses back, then takes the
     * dialog's positive button to add book 4 to the shelf. Once the reader is destroyed, the test
     * checks several records. The local shelf and the server's shelf each hold the book, and the
     * server's book detail names 4005 as the current chapter. A local record for 4005 has progress
     * above zero, and a READ_BOOK_CLOSE broadcast carries currChapterId 4005.
     */
    @Test
    public void leavingOffersTheShelfAndReportsChapterTimeRecordAndClose() throws Exception {
        // A name built from System.nanoTime differs on each run, so the login is not one that
        // another test has already used.
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ActivityController<ReaderActivity> reader = ReaderRun.open(4, 4005, 0);
        ReaderRun.page(reader.get(), 0);
        // The 40-pixel scroll moves the chapter off its start, so the pause has progress above
        // zero to record.
        ReaderRun.scroll(reader.get(), 40);
        reader.pause();
        reader.get().findViewById(R.id.id_back_iv).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> BookShelfDb.getInstance().isInShelf(4));
        reader.stop().destroy();
        AppRun.await(() -> false);

        assertTrue(BookShelfDb.getInstance().isInShelf(4));
        String shelf = ReaderRun.post(ApiUrls.BOOKSHELF);
        // The server's shelf must hold exactly one book, the one added through the dialog.
        assertEquals(1, JsonParser.parseString(shelf).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("book").size());
        assertEquals(4005, JsonParser.parseString(ReaderRun.post(ApiUrls.BOOK_DETAIL, "book_id", "4")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("book_info").getAsJsonObject("chapter").get("id").getAsInt());
        List<RecordModel> records = DbOpterUtil.getRecordInfos(4, 4005);
        assertTrue(records.get(0).getProgress() > 0);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // findFirst().get() throws if no broadcast with the close action was sent, which fails the
        // test.
        Intent close = sent.stream().filter(i -> CCC.READ_BOOK_CLOSE.equals(i.getAction())).findFirst().get();
        assertEquals(4005, close.getIntExtra("currChapterId", 0));
    }

    /**
     * Opening 1001 with saved progress 30 should leave the first page scrolled, with its top above
     * the list's top.
     */
    @Test
    public void aReopenedBookScrollsToItsSavedProgress() {
        ReaderRun.guest();
        ActivityController<ReaderActivity> reader = ReaderRun.open(1, 1001, 30);
        assertTrue(ReaderRun.pages(reader.get()).getChildAt(0).getTop() < 0);
    }

    /**
     * Logged in at 1001, the page's progress_layout opens the rewards for book 1 and its
     * bottom_layout opens comments. Then, with three minutes of reading set, a click on
     * info_layout gives the chapter a zan of 1, both on the server and in the adapter's bean.
     */
    @Test
    public void aLikeCountsWithoutLosingTheReadingTimeAndRewardsAndCommentsOpen() throws Exception {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ActivityController<ReaderActivity> reader = ReaderRun.open(1, 1001, 0);
        View page = ReaderRun.page(reader.get(), 0);
        page.findViewById(R.id.progress_layout).performClick();
        Intent rewards = ReaderRun.next(reader.get());
        assertEquals(RewardListActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals(1, rewards.getIntExtra("book_id", 0));
        page.findViewById(R.id.bottom_layout).performClick();
        assertEquals(KomentarListActivity.class.getName(), ReaderRun.next(reader.get()).getComponent().getClassName());

        // Moving readResumeTime back by 180 000 ms makes the next pause count a span of that
        // length. The final check expects a dayTime of 3, that is 180 000 / 60 000.
        java.lang.reflect.Field resumed = ReaderActivity.class.getDeclaredField("readResumeTime");
        resumed.setAccessible(true);
        resumed.setLong(reader.get(), System.currentTimeMillis() - 180_000); // three minutes read so far
        // The pause and resume come before the like click, so the span set above is counted before
        // the like.
        reader.pause().resume();
        page.findViewById(R.id.info_layout).performClick();
        reader.pause().stop().destroy();
        AppRun.await(() -> false);
        String content = ReaderRun.post(ApiUrls.CHAPTER_CONTENT, "book_id", "1", "chapter_id", "1001");

        assertEquals(1, JsonParser.parseString(content).getAsJsonObject().getAsJsonObject("data").get("zan").getAsInt());
        assertEquals(1, adapter(reader.get()).getChapter(0).haveZan);
        String shelf = ReaderRun.post(ApiUrls.BOOKSHELF);
        assertEquals(3, JsonParser.parseString(shelf).getAsJsonObject().getAsJsonObject("data").get("dayTime").getAsInt());
    }

    /**
     * A guest sees 1005 as a preview, with yulan 1. After logging in and unlocking 1005 with coins
     * on the server, the login broadcast should reload the chapter in place with yulan 0. The list
     * still holds that one chapter.
     */
    @Test
    public void theLoginBroadcastReloadsTheChapterWithTheUsersUnlocks() {
        ReaderRun.guest();
        ReaderActivity reader = ReaderRun.open(1, 1005, 0).get();
        assertEquals(1, adapter(reader).getChapter(0).yulan);
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderRun.post(ApiUrls.UNLOCK_BY_COINS, "book_id", "1", "chapter_id", "1005");

        reader.sendBroadcast(new Intent(CCC.TAG_LOGIN_FILTER_ACTION));
        AppRun.await(() -> adapter(reader).getChapter(0).yulan == 0);

        assertEquals(0, adapter(reader).getChapter(0).yulan);
        assertEquals(1, ReaderRun.chapters(reader));
    }

    /**
     * The same reload as in the login case, but set off by REFRESH_COUPON_INFO for a user who was
     * already logged in when the reader opened.
     */
    @Test
    public void aCouponRefreshReloadsTheChapterInPlace() {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderActivity reader = ReaderRun.open(1, 1005, 0).get();
        assertEquals(1, adapter(reader).getChapter(0).yulan);
        ReaderRun.post(ApiUrls.UNLOCK_BY_COINS, "book_id", "1", "chapter_id", "1005");

        reader.sendBroadcast(new Intent(CCC.REFRESH_COUPON_INFO));
        AppRun.await(() -> adapter(reader).getChapter(0).yulan == 0);

        assertEquals(0, adapter(reader).getChapter(0).yulan);
        assertEquals(1, ReaderRun.chapters(reader));
    }

    /**
     * Book 4 is not on the guest's shelf, so back shows a dialog instead of closing the reader.
     * The key is sent as a DOWN and then an UP, as a real press arrives.
     */
    @Test
    public void backOnABookOffTheShelfAsksFirstAndKeepsTheReaderOpen() {
        ReaderRun.guest();
        ActivityController<ReaderActivity> reader = ReaderRun.open(4, 4001, 0);
        reader.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        reader.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(reader.get().isFinishing());
    }
}
