/*
 * Drives the listening screen against the server AppRun talks to. The reader helper opens the
 * newer reader through AutoBuyManager and waits for its listen button. The listen helper taps that
 * button, starts the media screen and waits for the shared AudioPlayer singleton to play. Each
 * test logs in its own user, then checks seeking and skipping, the sleep timer, unlocking from the
 * chapter list, stopping on another book, a guest's login, reading along and the home popup. It
 * checks these against the server's data and the global Sera.章ID. Readers and the player are
 * shared state, so close destroys every recorded reader and empties the player after each test.
 */
package perfect.planet.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.ui.activity.HomeActivity;
import com.sellano.beststory.utils.AutoBuyManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import audio.AudioPlayer;
import perfect.planet.R;
import perfect.planet.reader.NewReaderActivity;

// listening to a book of the newer reader, against the stand-in server's speech
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {

    /**
     * Controllers of the readers opened by the current test. close destroys each one, and a test
     * that destroys one itself removes it from this list first.
     */
    private final List<ActivityController<NewReaderActivity>> readers = new ArrayList<>();

    @Before
    public void speech() {
        AppRun.speech();
    }

    @After
    public void close() {
        for (ActivityController<NewReaderActivity> c : readers) c.pause().stop().destroy();
        // AudioPlayer is a singleton, so playback is stopped and its chapter list cleared here.
        // Without this, the next test would start with this test's chapters still queued.
        AudioPlayer.INSTANCE.stop();
        AudioPlayer.INSTANCE.getChapters().clear();
    }

    /** The newer reader on the book as the store opens it, once the book has come (its listen button shown). */
    private NewReaderActivity reader(int bookId, int chapterId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AutoBuyManager.get().openReader(from, "store", "book", bookId, chapterId);
        @SuppressWarnings("unchecked")
        ActivityController<NewReaderActivity> started = (ActivityController<NewReaderActivity>) AppRun.controller(shadowOf(from).getNextStartedActivity());
        if (!readers.contains(started)) readers.add(started);
        NewReaderActivity reader = started.get();
        // The listen button becoming visible marks that the book has arrived. await's result is
        // asserted so a timeout fails here rather than later.
        assertTrue(AppRun.await(() -> reader.findViewById(R.id.media_btn).getVisibility() == View.VISIBLE));
        return reader;
    }

    /** The reader's listen button, and the media screen it opens, once it plays. */
    private static MediaActivity listen(NewReaderActivity reader) throws Exception {
        reader.findViewById(R.id.media_btn).performClick();
        MediaActivity media = (MediaActivity) AppRun.start(shadowOf(reader).getNextStartedActivity());
        // Playback has to have begun before the tests read the duration or position.
        assertTrue(AppRun.await(AudioPlayer.INSTANCE::isPlaying));
        return media;
    }

    private static int duration() {
        // The player's duration in milliseconds. The tests compare it with the server's
        // speech_time in seconds times 1000, and idle by it to reach a chapter's end.
        return AudioPlayer.INSTANCE.getPlayer().getDuration();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time,
        // such as seeks, timers and chapter completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aReaderListensToTheChapterHeReads() throws Exception {
        UserInfo user = AppRun.login("md-job");
        MediaActivity media = listen(reader(1, 1001));

        // The same v3/speech request the screen uses gives the speech length in seconds. For
        // example, a speech_time of 120 must equal a duration of 120000 ms.
        JSONObject speech = AppRun.call(user, "v3/speech", "book_id", "1", "chapter_id", "1001").getJSONObject("data");
        assertEquals(speech.getJSONObject("speech_info").getInt("speech_time") * 1000, duration());
        assertEquals("The Lighthouse Keeper's Daughter", ((TextView) media.findViewById(R.id.book_name_tv)).getText().toString());
        // next_15_btn moves the position forward. After 10 ms of idling, the position is checked
        // to be at least 15000 ms.
        media.findViewById(R.id.next_15_btn).performClick();
        idle(10);
        assertTrue(AudioPlayer.INSTANCE.getPlayer().getCurrentPosition() >= 15_000);
        media.findViewById(R.id.next_btn).performClick();
        // next_btn moves playback to chapter 1002. Sera.章ID is the global chapter id, and it
        // follows the chapter playing.
        assertTrue(AppRun.await(() -> Sera.章ID == 1002 && AudioPlayer.INSTANCE.isPlaying()));
    }

    @Test
    public void theSleepTimerStopsPlayback() throws Exception {
        AppRun.login("md-timer");
        MediaActivity media = listen(reader(4, 4001));

        media.findViewById(R.id.time_btn).performClick();
        // end_chapter_btn sets the timer to the end of the chapter. Idling one full duration must
        // stop playback while Sera.章ID stays at 4001, not moving on.
        media.findViewById(R.id.end_chapter_btn).performClick();
        idle(duration());
        assertFalse(AudioPlayer.INSTANCE.isPlaying());
        assertEquals(4001, Sera.章ID);

        media.findViewById(R.id.play_btn).performClick();
        media.findViewById(R.id.time_btn).performClick();
        // g5_btn starts a timer of five minutes. One second later the countdown shows 04:59. After
        // five more minutes playback has stopped and the countdown is hidden.
        media.findViewById(R.id.g5_btn).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, media.findViewById(R.id.countdown).getVisibility());
        assertEquals("04:59", ((TextView) media.findViewById(R.id.countdown_time)).getText().toString());
        idle(Duration.ofMinutes(5).toMillis());
        // The result is ignored on purpose. A condition that never holds makes await run until it
        // gives up, which gives the stop time to settle.
        AppRun.await(() -> false);
        assertFalse(AudioPlayer.INSTANCE.isPlaying());
        assertEquals(View.GONE, media.findViewById(R.id.countdown).getVisibility());
    }

    @Test
    public void aLockedChapterFromTheListUnlocksByCoinsOrOpensTheRecharge() throws Exception {
        UserInfo user = AppRun.login("md-locked");
        MediaActivity media = listen(reader(1, 1001));
        // List positions 2 and 3 are tapped in turn. Each tap must raise a dialog, and its
        // positive button is pressed.
        for (int chapter = 2; chapter <= 3; chapter++) {
            media.findViewById(R.id.chapter_btn).performClick();
            RecyclerView rows = media.findViewById(R.id.chapter_rv);
            // The list is measured and laid out at 1080 x 1920 by hand so that view holders exist
            // for the positions looked up.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            rows.findViewHolderForAdapterPosition(chapter).itemView.performClick();
            assertTrue(AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Position 2 unlocks chapter 1003 with coins, leaving coupon at 5. The dialog shadow
            // is reset so the wait for the next tap's dialog sees only a new one.
            if (chapter == 2) {
                assertTrue(AppRun.await(() -> Sera.章ID == 1003 && AudioPlayer.INSTANCE.isPlaying()));
                assertEquals(5, AppRun.call(user, "user/info").getJSONObject("data").getJSONObject("user").getInt("coupon"));
                ShadowAlertDialog.reset();
            }
        }
        // For position 3, the test expects the positive button to start a screen whose class name
        // contains Pay rather than to play chapter 1004.
        assertTrue(AppRun.await(() -> shadowOf(media).peekNextStartedActivity() != null));
        assertTrue(shadowOf(media).getNextStartedActivity().getComponent().getClassName().contains("Pay"));
    }

    @Test
    public void aReaderOpeningAnotherBookStopsTheOneListenedTo() throws Exception {
        AppRun.login("md-other");
        listen(reader(4, 4001));
        // remove(0) takes the controller out of readers before destroying it, so close does not
        // destroy it a second time.
        readers.remove(0).pause().stop().destroy(); // back to the store

        reader(1, 1001);
        // Opening book 1 must stop book 4's playback and drop the player, so getPlayer returns
        // null.
        assertTrue(AppRun.await(() -> !AudioPlayer.INSTANCE.isPlaying()));
        assertEquals(null, AudioPlayer.INSTANCE.getPlayer());
    }

    @Test
    public void aGuestsListenButtonLogsInThenListens() throws Exception {
        AppRun.guestSign();
        NewReaderActivity reader = reader(4, 4001);
        reader.findViewById(R.id.media_btn).performClick();
        Intent intent = shadowOf(reader).getNextStartedActivity();
        // A guest's tap starts a login screen instead of the media screen, with 触点 set to
        // Listening.
        assertEquals("Listening", intent.getStringExtra("触点"));

        AppRun.loginSheetWithGoogle(intent);

        // Each poll takes the reader's next started intent, so any other screens started after the
        // login are passed over until one names MediaActivity.
        assertTrue(AppRun.await(() -> {
            Intent next = shadowOf(reader).getNextStartedActivity();
            return next != null && next.getComponent() != null && MediaActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void readingTheBookFollowsTheChapterPlaying() throws Exception {
        AppRun.login("md-read");
        NewReaderActivity reader = reader(4, 4002);
        MediaActivity media = listen(reader);
        media.findViewById(R.id.next_btn).performClick();
        assertTrue(AppRun.await(() -> Sera.章ID == 4003 && AudioPlayer.INSTANCE.isPlaying()));

        media.findViewById(R.id.to_book_btn).performClick();
        // to_book_btn brings back the same reader instance. Its visible page must then show
        // chapter 4003, the one playing, which contains "Paula reads".
        assertSame(reader, AppRun.start(shadowOf(media).getNextStartedActivity()));
        assertTrue(AppRun.await(() -> perfect.planet.reader.NewReaderActivityTest.text(reader).contains("Paula reads")));
        // Idling a full duration ends chapter 4003, and playback goes on to 4004.
        idle(duration());
        assertTrue(AppRun.await(() -> Sera.章ID == 4004 && AudioPlayer.INSTANCE.isPlaying()));
    }

    @Test
    public void leavingAReaderThatPlaysShowsThePopupOverHome() throws Exception {
        AppRun.login("md-home");
        // Home is set up and then paused and stopped, as if it sat behind the reader in the back
        // stack.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        listen(reader(4, 4001)).findViewById(R.id.close_btn).performClick();

        // Pausing the reader and restarting home mirrors returning to home while the audio keeps
        // playing. The selected player button shows that state.
        readers.get(0).pause();
        home.restart().resume();
        assertTrue(home.get().findViewById(R.id.player_btn).isSelected());
        ((View) home.get().findViewById(R.id.player_btn).getParent()).findViewById(R.id.book_cover_iv).performClick();
        // The cover next to the player button opens the reader on the chapter playing, so the
        // started intent carries chapterId 4001.
        assertEquals(4001, shadowOf(home.get()).getNextStartedActivity().getIntExtra("chapterId", 0));
    }
}
