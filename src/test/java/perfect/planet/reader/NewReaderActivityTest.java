/*
 * Opens the newer reader with the intent AutoBuyManager.openReader sends. Each test logs in its
 * own user and checks the reader's screen together with server state read back through
 * AppRun.call. Helpers find the visible NovelModel and rebuild its page text. They lay out lists
 * at 1080 x 1920 by hand and locate the current page's view. Taps are sent either straight to the
 * page list or through the activity's window at a point of a view. Every reader started goes into
 * readers, and closeReaders destroys each one after the test.
 */
package perfect.planet.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventFinish;
import com.google.gson.Gson;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.utils.AutoBuyManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bean.TextLine;
import bean.TextChar;
import model.NovelModel;
import perfect.planet.R;
import perfect.planet.databinding.NewActivityReaderBinding;

// the newer reader opened as AutoBuyManager opens it, against the stand-in server
@RunWith(RobolectricTestRunner.class)
public class NewReaderActivityTest {

    /** Readers opened by a test, destroyed after it so they leave the EventBus (other tests post its events). */
    private final java.util.List<org.robolectric.android.controller.ActivityController<NewReaderActivity>> readers = new java.util.ArrayList<>();

    @org.junit.After
    public void closeReaders() {
        // Pause, stop and destroy follow the lifecycle's order, so each reader tears down as it
        // would on screen.
        for (org.robolectric.android.controller.ActivityController<NewReaderActivity> c : readers) c.pause().stop().destroy();
    }

    /** Starts the reader with the intent AutoBuyManager.openReader sends, as the system would. */
    private NewReaderActivity start(int bookId, int chapterId) {
        // A bare activity acts as the caller so the intent openReader starts can be read back from
        // its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AutoBuyManager.get().openReader(from, "store", "book", bookId, chapterId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NewReaderActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the reader through create, start and resume. The controller is kept so
        // closeReaders can destroy the reader, and so tests can pause or send it new intents.
        readers.add(Robolectric.buildActivity(NewReaderActivity.class, intent).setup());
        // Idling runs the work posted during start-up. The content may still be on its way, which
        // is why open also waits for a visible model.
        shadowOf(Looper.getMainLooper()).idle();
        return readers.get(readers.size() - 1).get();
    }

    private NewReaderActivity open(int bookId, int chapterId) throws Exception {
        NewReaderActivity reader = start(bookId, chapterId);
        // A non-null visible model means a page is shown. Tests that expect an error screen call
        // start instead.
        assertTrue(AppRun.await(() -> visible(reader) != null));
        return reader;
    }

    private static NewActivityReaderBinding views(NewReaderActivity reader) {
        return reader.getBinding();
    }

    private static NovelModel<?> visible(NewReaderActivity reader) {
        // Returns null until the reader view shows a page, which open and several waits rely on.
        return views(reader).readerView.getVisibleModel();
    }

    /** The text the visible page draws. */
    public static String text(NewReaderActivity reader) {
        StringBuilder b = new StringBuilder();
        for (TextLine line : visible(reader).getPage().getLines()) {
            for (TextChar c : line.getChars()) b.append(c.getText());
            // A space after each line keeps the last word of one line apart from the first word of
            // the next.
            b.append(' ');
        }
        return b.toString();
    }

    /** The button of the unlock page (other layouts of the screen have a view with the same id). */
    private static View unlockButton(NewReaderActivity reader, int id) {
        // need_coins_tv belongs to the unlock page, so it must be present or the climb throws. The
        // loop climbs parents until it reaches the page item directly inside a RecyclerView.
        // Searching within that item picks the unlock page's button, not a same-id view of another
        // layout.
        View v = reader.findViewById(R.id.need_coins_tv);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The item at position of a list the test lays out as a screen would. */
    private static View item(View list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        // Measuring and laying out at a fixed 1080 x 1920 makes the list create view holders,
        // which findViewHolderForAdapterPosition needs before the item can be tapped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JSONObject user(UserInfo user) throws Exception {
        return AppRun.call(user, "user/info").getJSONObject("data").getJSONObject("user");
    }

    private static void tapCentre(NewReaderActivity reader) {
        View view = views(reader).readerView;
        // Down and up at the same point, 50 ms apart, form a tap at the centre of the reader view.
        // It is dispatched to that view directly.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap at a point of view (fractions of its size), sent through the reader's window as the screen sends it. */
    private static void fingerTap(NewReaderActivity reader, View view, float fx, float fy) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen position plus fractions of the view's size. For example, a view at (0, 200) sized
        // 1080 x 1600 with fx 0.9 and fy 0.5 gives (972, 1000). The events go through the
        // activity, so the whole window decides which view receives them.
        float x = at[0] + view.getWidth() * fx, y = at[1] + view.getHeight() * fy;
        long t = SystemClock.uptimeMillis();
        reader.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        reader.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheLastChapterReadWithItsTextDecrypted() throws Exception {
        UserInfo user = AppRun.login("nr-last");
        // Reading chapter 1002 is recorded first. Opening with chapter id 0 then resumes there, so
        // the title starts with Chapter 2.
        AppRun.call(user, "read/chapter", "book_id", "1", "chapter_id", "1002");
        NewReaderActivity reader = open(1, 0);

        assertTrue(visible(reader).getPage().getTitle().startsWith("Chapter 2"));
        assertTrue(text(reader), text(reader).contains("The storm came in sideways"));
    }

    @Test
    public void aCentreTapOpensTheMenuWhoseSettingsReachThePages() throws Exception {
        AppRun.login("nr-menu");
        NewReaderActivity reader = open(1, 1001);
        tapCentre(reader);
        assertTrue(views(reader).menu.isPanelVisible());
        // Size and spacing are taken before any change, to compare against afterwards.
        float size = views(reader).readerView.getConfig().getTextSize();
        float spacing = views(reader).readerView.getConfig().getLineSpacing();

        // After these five clicks the test expects larger text, different spacing, SERIF, the
        // second theme colour and page mode 6.
        reader.findViewById(R.id.zi_hao_jia_btn).performClick();
        reader.findViewById(R.id.hang_jianju_jia_btn).performClick();
        reader.findViewById(R.id.font_3_btn).performClick();
        reader.findViewById(R.id.bg_2_btn).performClick();
        reader.findViewById(R.id.scroll_btn).performClick();
        // The wait holds until the pages are shown again in page mode 6.
        AppRun.await(() -> visible(reader) != null && views(reader).readerView.getConfig().getPageMode() == 6);

        assertTrue(views(reader).readerView.getConfig().getTextSize() > size);
        assertNotEquals(spacing, views(reader).readerView.getConfig().getLineSpacing(), 0.001f);
        assertEquals(Typeface.SERIF, views(reader).readerView.getConfig().getTypeface());
        // themeColors returns a pair, and its second value is the background expected here.
        assertEquals(ReaderConfig.INSTANCE.themeColors().getSecond().intValue(), views(reader).readerView.getConfig().getBackgroundColor());
        assertEquals(6, views(reader).readerView.getConfig().getPageMode());
        assertTrue(text(reader).contains("Every evening at six"));

        reader.findViewById(R.id.mode_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReaderSettings.isNightMode());
        // themeColors is read again after mode_btn, so the expected background reflects the
        // settings in force after the switch.
        assertEquals(ReaderConfig.INSTANCE.themeColors().getSecond().intValue(), views(reader).readerView.getConfig().getBackgroundColor());
    }

    @Test
    public void theMenuOpensChaptersAndTheBookAndCollectsAndSetsAutoBuy() throws Exception {
        UserInfo user = AppRun.login("nr-menu2");
        NewReaderActivity reader = open(1, 1001);
        tapCentre(reader);
        reader.findViewById(R.id.chapter_btn).performClick();
        assertTrue(views(reader).chapters.isShowing());
        // Row 1 of the chapter list opens Chapter 2, whose text includes "The storm came in
        // sideways".
        item(views(reader).chapters.findViewById(R.id.chapter_rv), 1).performClick();
        AppRun.await(() -> visible(reader).getPage().getTitle().startsWith("Chapter 2"));
        assertTrue(text(reader), text(reader).contains("The storm came in sideways"));
        views(reader).chapters.hide();

        tapCentre(reader);
        reader.findViewById(R.id.share_btn).performClick();
        Intent detail = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.sellano.beststory.ui.activity.BookDetailActivity", detail.getComponent().getClassName());
        // The started intent targets BookDetailActivity and carries book_id 1, the book being
        // read.
        assertEquals(1, detail.getIntExtra("book_id", 0));

        tapCentre(reader);
        reader.findViewById(R.id.add_btn).performClick();
        AppRun.await(() -> reader.getUserBookInfo().is_add);
        // The reader's own userBookInfo turns is_add true first. The server's v3/book must then
        // agree.
        assertTrue(AppRun.call(user, "v3/book", "book_id", "1").getJSONObject("data").getJSONObject("userBookInfo").getBoolean("is_add"));

        tapCentre(reader);
        reader.findViewById(R.id.auto_buy_btn).performClick();
        AppRun.await(() -> reader.getUserBookInfo().autoUnlock == 1);
        // auto_buy_btn sets autoUnlock to 1, which the server stores as the user's auto_buy.
        assertEquals(1, user(user).getInt("auto_buy"));
    }

    @Test
    public void coinsUnlockALockedChapterAndOfferAutoUnlock() throws Exception {
        UserInfo user = AppRun.login("nr-coins");
        int coins = user(user).getInt("coupon");
        NewReaderActivity reader = open(1, 1003);
        // Locked chapter 1003 opens on the unlock page, NewReaderUnLock, rather than its text.
        assertTrue(visible(reader) instanceof NewReaderUnLock);

        unlockButton(reader, R.id.btn).performClick();
        // After paying with coins, the unlock page gives way to the chapter and a dialog shows.
        // Its confirm button then turns on auto unlock.
        AppRun.await(() -> !(visible(reader) instanceof NewReaderUnLock) && views(reader).dialog.isShowing());

        assertTrue(text(reader).contains("He slept for a day and a half"));
        assertTrue(user(user).getInt("coupon") < coins);
        reader.findViewById(R.id.confirm_btn).performClick();
        AppRun.await(() -> reader.getUserBookInfo().autoUnlock == 1);
        assertEquals(1, user(user).getInt("auto_buy"));
    }

    @Test
    public void aBorrowUnlocksTheChapterOfABookOfType4() throws Exception {
        AppRun.login("nr-borrow");
        NewReaderActivity reader = open(3, 3003);
        // The book's borrow count before the unlock. A borrow must lower it by exactly one.
        int borrows = reader.getUserBookInfo().borrow_num;

        unlockButton(reader, R.id.btn).performClick();
        AppRun.await(() -> !(visible(reader) instanceof NewReaderUnLock));

        assertTrue(text(reader), text(reader).contains("The neighbours all remembered"));
        assertEquals(borrows - 1, reader.getUserBookInfo().borrow_num);
    }

    @Test
    public void withNoBorrowsLeftTheButtonUnlocksByCoins() throws Exception {
        UserInfo user = AppRun.login("nr-borrowed");
        AppRun.call(user, "v3/unlock", "book_id", "3", "chapter_id", "3003", "subscribe_type", "2");
        // Two v3/unlock calls with subscribe_type 2 on chapters 3003 and 3004 come first, and the
        // test then expects borrow_num 0 on chapter 3005.
        AppRun.call(user, "v3/unlock", "book_id", "3", "chapter_id", "3004", "subscribe_type", "2");
        int coins = user(user).getInt("coupon");
        NewReaderActivity reader = open(3, 3005);
        assertEquals(0, reader.getUserBookInfo().borrow_num);

        unlockButton(reader, R.id.btn).performClick();
        AppRun.await(() -> !(visible(reader) instanceof NewReaderUnLock));

        // With no borrows left, the same button pays in coins, and the balance falls by exactly
        // 12.
        assertEquals(coins - 12, user(user).getInt("coupon"));
    }

    @Test
    public void anUnknownBookShowsTheDataError() throws Exception {
        AppRun.login("nr-unknown");
        NewReaderActivity reader = start(99, 0);
        android.widget.TextView tips = reader.findViewById(com.sellano.beststory.R.id.psl_tips_tv);

        // Book 99 is unknown to the server, so the reader shows "book data error" in the tips
        // view. contentEquals compares the CharSequence directly.
        assertTrue(AppRun.await(() -> "book data error".contentEquals(tips.getText())));
    }

    @Test
    public void aRewardedAdUnlocksTheChapterOfABookOfType3() throws Exception {
        AppRun.login("nr-ad");
        NewReaderActivity reader = open(2, 2003);

        unlockButton(reader, R.id.ad_btn).performClick();
        AppRun.await(() -> !(visible(reader) instanceof NewReaderUnLock));

        // The ad button on the unlock page of book 2 opens chapter 2003's text.
        assertTrue(text(reader), text(reader).contains("The Warden arrived"));
    }

    @Test
    public void tooFewCoinsOpenTheRechargePage() throws Exception {
        UserInfo user = AppRun.login("nr-poor");
        AppRun.call(user, "v3/unlock", "book_id", "1", "chapter_id", "1003", "subscribe_type", "4");
        // The two earlier unlocks with subscribe_type 4 come first, and the test then expects the
        // button on 1005 to start a Pay screen rather than unlock.
        AppRun.call(user, "v3/unlock", "book_id", "1", "chapter_id", "1004", "subscribe_type", "4");
        NewReaderActivity reader = open(1, 1005);

        unlockButton(reader, R.id.btn).performClick();
        AppRun.await(() -> shadowOf(reader).peekNextStartedActivity() != null);

        // The reader stays on the unlock page while the recharge screen is started.
        assertTrue(visible(reader) instanceof NewReaderUnLock);
        assertTrue(shadowOf(reader).getNextStartedActivity().getComponent().getClassName().contains("Pay"));
    }

    @Test
    public void aLikeIsCountedOnceOnTheServer() throws Exception {
        UserInfo user = AppRun.login("nr-like");
        NewReaderActivity reader = open(4, 4003);
        turnToTheEnd(reader);

        currentPage(reader).findViewById(R.id.like_btn).performClick();
        // Two taps on the like button, yet both the page model and the server must show zan 1 and
        // have_zan 1.
        currentPage(reader).findViewById(R.id.like_btn).performClick();
        // A condition that never holds makes await run for its whole time, giving both taps'
        // requests time to finish.
        AppRun.await(() -> false);

        assertEquals(1, ((NewReaderOther) visible(reader)).getContent().chapter_info.zan);
        JSONObject chapter = AppRun.call(user, "v3/chapter", "book_id", "4", "chapter_id", "4003").getJSONObject("data");
        assertEquals(1, chapter.getJSONObject("chapter_info").getInt("zan"));
        assertEquals(1, chapter.getJSONObject("user_chapter_detail_info").getInt("have_zan"));
    }

    @Test
    public void aGuestsLikeWaitsForTheLoginItOpens() throws Exception {
        AppRun.guestSign();
        NewReaderActivity reader = open(4, 4002);
        turnToTheEnd(reader);
        currentPage(reader).findViewById(R.id.like_btn).performClick();
        Intent intent = shadowOf(reader).getNextStartedActivity();
        // A guest's tap starts a login screen with 触点 set to like, instead of liking.
        assertEquals("like", intent.getStringExtra("触点"));

        Activity login = AppRun.loginSheetWithGoogle(intent);
        AppRun.await(() -> login.isFinishing() && visible(reader) instanceof NewReaderOther);

        // Sera.getUser is copied through Gson into a UserInfo so AppRun.call can make the request
        // as the user who just logged in.
        UserInfo user = new Gson().fromJson(new Gson().toJson(Sera.getUser()), UserInfo.class);
        JSONObject chapter = AppRun.call(user, "v3/chapter", "book_id", "4", "chapter_id", "4002").getJSONObject("data");
        assertEquals(1, chapter.getJSONObject("user_chapter_detail_info").getInt("have_zan"));
    }

    @Test
    public void theReadTimeReachesTheServerWhenTheReaderPauses() throws Exception {
        UserInfo user = AppRun.login("nr-time");
        // A first report of 59 seconds leaves dayTime at 0. The reader then adds just over one
        // more second, and the wait is for dayTime 1.
        assertEquals(0, AppRun.call(user, "read/time", "rtime", "0", "read_second", "59").getJSONObject("data").getInt("dayTime"));
        start(1, 1001);
        // The reader is held open for 1100 ms of real time, so its count passes one second before
        // the pause.
        Thread.sleep(1100);

        // Pausing the reader is what sends the time, so the server is polled only after this.
        readers.get(0).pause();

        assertTrue(AppRun.await(() -> {
            try {
                return AppRun.call(user, "read/time").getJSONObject("data").getInt("dayTime") == 1;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void leavingABookNotOnTheShelfAsksToAddItThenLeaves() throws Exception {
        UserInfo user = AppRun.login("nr-exit");
        NewReaderActivity reader = open(1, 1001);

        // Book 1 is not on this user's shelf, so the back key raises the dialog instead of
        // leaving.
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(views(reader).dialog.isShowing());
        reader.findViewById(R.id.confirm_btn).performClick();
        AppRun.await(() -> false);

        // Confirming puts the book on the shelf, as the server's is_add shows, and the reader
        // finishes.
        assertTrue(reader.isFinishing());
        assertTrue(AppRun.call(user, "v3/book", "book_id", "1").getJSONObject("data").getJSONObject("userBookInfo").getBoolean("is_add"));
    }

    @Test
    public void leavingAFinishedBookOnTheShelfShowsTheRecommendations() throws Exception {
        UserInfo user = AppRun.login("nr-recommend");
        // Book 4 is put on the shelf first, so leaving it shows the recommendations instead of the
        // add-to-shelf dialog.
        AppRun.call(user, "shelf/add", "book_id", "4", "chapter_id", "4001");
        // Opened by the book's link through the newer home, whose start takes the switches from the server.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://com.sellano.beststory/reader?book_id=4&chapter_id=4001"))
                .setClassName(org.robolectric.RuntimeEnvironment.getApplication(), "com.sellano.beststory.ui.activity.HomeActivity");
        // The link intent names HomeActivity. Home in turn starts the reader, and that second
        // intent is used to build the reader below.
        Activity home = AppRun.start(link);
        AppRun.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        readers.add(Robolectric.buildActivity(NewReaderActivity.class, shadowOf(home).getNextStartedActivity()).setup());
        NewReaderActivity reader = readers.get(0).get();
        assertTrue(AppRun.await(() -> visible(reader) != null));

        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // Back on this book shows the recommendations panel, and the reader stays open until a
        // book in it is chosen.
        assertEquals(View.VISIBLE, views(reader).booksLay.getVisibility());
        assertFalse(reader.isFinishing());
        item(views(reader).booksLay.findViewById(R.id.rv), 0).performClick();
        Intent detail = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.sellano.beststory.ui.activity.BookDetailActivity", detail.getComponent().getClassName());
        // A default of 4 makes the check fail if book_id is missing, as well as when it is book 4
        // itself.
        assertNotEquals(4, detail.getIntExtra("book_id", 4));
        // Opening a recommended book's detail also finishes the reader.
        assertTrue(reader.isFinishing());
    }

    @Test
    public void eventsFromOtherScreensReachTheReader() throws Exception {
        AppRun.login("nr-events");
        NewReaderActivity reader = open(1, 1001);

        EventBus.getDefault().post(new EventBook(5, true));
        // The assertions follow the posts with no idling, so the reader handles each event during
        // the post call itself.
        assertEquals(1, reader.getUserBookInfo().autoUnlock);
        EventBus.getDefault().post(new EventFinish("UrgeActivity"));
        // EventFinish carrying "UrgeActivity" makes the reader finish.
        assertTrue(reader.isFinishing());
    }

    /** Taps on the text's right side turn to chapter 2's end; a tap on each of its buttons runs only that button. */
    @Test
    public void fingerTapsOnAChapterEndRunOnlyTheButtonTheyHit() throws Exception {
        UserInfo user = AppRun.login("nr-finger");
        NewReaderActivity reader = open(1, 1002);
        // From chapter 1002, turning stops on that chapter's end page, a NewReaderOther.
        turnToTheEnd(reader);
        NovelModel<?> end = visible(reader);
        assertEquals(1002, ((NewReaderOther) end).getContent().chapter_info.id);

        // Looked up at each tap: a neighbour chapter loading meanwhile rebinds the end into another view.
        fingerTap(reader, currentPage(reader).findViewById(R.id.like_btn), 0.5f, 0.5f);
        assertTrue(AppRun.await(() -> {
            try {
                return AppRun.call(user, "v3/chapter", "book_id", "1", "chapter_id", "1002").getJSONObject("data").getJSONObject("chapter_info").getInt("zan") == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        // The same end model is still visible, so the tap on the button did not also turn the
        // page.
        assertEquals(end, visible(reader));

        fingerTap(reader, currentPage(reader).findViewById(R.id.comment_btn), 0.5f, 0.5f);
        Intent comments = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.sellano.beststory.ui.activity.KomentarListActivity", comments.getComponent().getClassName());
        // The comment button starts KomentarListActivity with chapter_id 1002, and again the page
        // does not turn.
        assertEquals(1002, comments.getIntExtra("chapter_id", 0));
        assertEquals(end, visible(reader));

        fingerTap(reader, currentPage(reader).findViewById(R.id.reward_btn), 0.5f, 0.5f);
        assertEquals("com.sellano.beststory.ui.activity.RewardActivity", shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        // The reward tap must leave the menu panel closed and the guide hidden. A tap on the page
        // would otherwise also count as a tap on the text.
        assertFalse(views(reader).menu.isPanelVisible());
        assertEquals(View.GONE, views(reader).guideLay.getVisibility());
    }

    /** At the largest text size a chapter's end hides none of its last page's lines and shows Like, Rewards and Comments. */
    @Test
    public void atTheLargestTextSizeAChaptersEndHidesNoLine() throws Exception {
        AppRun.login("nr-large");
        // The size is saved before opening, so the reader lays out chapter 4001 with text size 48.
        ReaderSettings.setFontSize(48f);
        NewReaderActivity reader = open(4, 4001);
        turnToTheEnd(reader);
        NovelModel<?> end = visible(reader);
        // Waits until the current page view is laid out and contains other_lay, the end's area
        // with its buttons.
        assertTrue(AppRun.await(() -> currentPage(reader) != null && currentPage(reader).findViewById(R.id.other_lay) != null));
        View page = currentPage(reader);
        View text = page.findViewById(R.id.reader_content_tv);
        assertEquals(4001, ((NewReaderOther) end).getContent().chapter_info.id);
        // Either the text view is hidden, or it is at least as tall as the page's measured height
        // under the reader's config, so no line is cut off.
        assertTrue(text.getVisibility() != View.VISIBLE || text.getHeight() >= end.getPage().measureHeight(views(reader).readerView.getConfig()));
        // isShown requires each button and all its parents to be visible, so none of the three is
        // hidden by the taller text.
        for (int id : new int[] {R.id.like_btn, R.id.reward_btn, R.id.comment_btn}) assertTrue(page.findViewById(id).isShown());
    }

    /** Taps on (right side) until the reader stands on a chapter's end. */
    private static void turnToTheEnd(NewReaderActivity reader) {
        // Up to 20 taps at 90% of the width and halfway down, stopping early once an end page
        // shows. The assert fails if 20 taps were not enough.
        for (int i = 0; i < 20 && !(visible(reader) instanceof NewReaderOther); i++) fingerTap(reader, views(reader).readerView, 0.9f, 0.5f);
        assertTrue(visible(reader) instanceof NewReaderOther);
    }

    /** The view of the reader's current page. */
    private static View currentPage(NewReaderActivity reader) {
        // findViewByPosition returns null while the current item has no view laid out, which
        // callers such as the turn in the last test check for.
        return views(reader).readerView.getLayoutManager().findViewByPosition(views(reader).readerView.getCurrentItem());
    }

    /** Whether the screen shows the reader's current page (its item fills the list). */
    private static boolean currentShown(NewReaderActivity reader) {
        // Only when the first fully visible position equals the current item does the current page
        // fill the list.
        return views(reader).readerView.getLayoutManager().findFirstCompletelyVisibleItemPosition() == views(reader).readerView.getCurrentItem();
    }

    /** A tap from a chapter's end onto the next chapter, not loaded yet, shows its first page with the reader on it; the next tap goes on from there. */
    @Test
    public void turningOntoAChapterNotLoadedYetShowsItsFirstPage() throws Exception {
        AppRun.login("nr-turn");
        NewReaderActivity reader = open(1, 1002);
        View pages = views(reader).readerView;
        java.util.function.BooleanSupplier atEndBeforeLoading = () -> {
            java.util.List<?> models = views(reader).readerView.getAdapter().getModels();
            int current = views(reader).readerView.getCurrentItem();
            // True when an end page is shown and the next model in the adapter is still a
            // ReaderLoadModel, meaning the next chapter has not arrived yet.
            return visible(reader) instanceof NewReaderOther && current + 1 < models.size() && models.get(current + 1) instanceof ReaderLoadModel;
        };
        // A tap on the right of the current page's text, which an unlock page keeps above its buttons; above the buttons of an end on a page of its own.
        Runnable turn = () -> {
            // At a reader's pace: what is loading meanwhile arrives, and the page is laid out.
            long paused = System.currentTimeMillis() + 600;
            // await polls until the wall clock reaches the time set 600 ms ahead.
            AppRun.await(() -> System.currentTimeMillis() >= paused);
            View page = currentPage(reader);
            View text = page == null ? null : page.findViewById(R.id.reader_content_tv);
            // Taps the right of the text if the text view has height. Otherwise it taps 10% down
            // the page list, above an end's buttons.
            if (text != null && text.getHeight() > 0) fingerTap(reader, text, 0.9f, 0.5f);
            else fingerTap(reader, pages, 0.9f, 0.1f);
        };
        for (int i = 0; i < 20 && !atEndBeforeLoading.getAsBoolean(); i++) turn.run();
        assertTrue(atEndBeforeLoading.getAsBoolean());
        // The chapter index of the end page, from which the next two turns are counted.
        int end = visible(reader).getPage().getChapterIndex();

        // Two turns: each must land on the next chapter index, for example end 1 gives 2 and then
        // 3. Each time, the current item must fill the screen.
        for (int chapter = end + 1; chapter <= end + 2; chapter++) {
            int index = chapter;
            turn.run();
            assertTrue(AppRun.await(() -> !(visible(reader) instanceof ReaderLoadModel) && visible(reader).getPage().getChapterIndex() == index));
            assertTrue(currentShown(reader));
        }
    }

    @Test
    public void aNewIntentForAnotherBookOpensThatBook() throws Exception {
        AppRun.login("nr-newbook");
        NewReaderActivity reader = open(1, 1001);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AutoBuyManager.get().openReader(from, "store", "book", 4, 4001);
        // The new intent goes to the controller of the reader already open. That same instance
        // must then show book 4's first chapter.
        readers.get(readers.size() - 1).newIntent(shadowOf(from).getNextStartedActivity());

        assertTrue(AppRun.await(() -> visible(reader) != null && visible(reader).getPage().getTitle().startsWith("1 The Night Baker")));
    }
}
