/*
 * Robolectric tests of RewardedAdManager's fallback across the V3, V2 and V1 ad units, plus the
 * task screen's video task crediting a reward. The ad tests empty a unit by adding its ad id to
 * RewardedAd.NO_FILL, then call startLoadV3 and then startShowV3. They idle the main looper after
 * each call so that posted callbacks run, and they collect every result code in order. As the
 * assertions read, 1 means loaded or opened, 2 rewarded, 3 closed, -1 load failed and -2 nothing
 * to show.
 */
package app.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.adapter.TaskListAdapter;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.TaskActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdManagerTest {

    @Test
    public void rewardedCloseOnTheVideoTaskCreditsTheReward() throws Exception {
        AppRun.loginWithGoogle("reader-of-ads");
        Activity tasks = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)
                .putExtra("from", MainActivity.class.getSimpleName()));
        RecyclerView list = tasks.findViewById(R.id.second_list);
        // Waits until the list has rows and the adapter's labelType is 2 before touching row 1.
        AppRun.await(() -> list.getChildCount() > 0 && ((TaskListAdapter) list.getAdapter()).labelType == 2);

        // The video task (task 1) follows today's pick.
        list.scrollToPosition(1);
        // Idling lets the scroll lay out row 1; otherwise findViewHolderForAdapterPosition could
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleText).performClick();
        // The reward arrives asynchronously, so the test waits for any toast starting with "+" and
        // then checks its exact text.
        AppRun.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("+"));

        assertEquals("+5", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitsWithoutAdFallBackFromV3ToV1() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // V3 and V2 get no fill, so only V1 can load.
        RewardedAd.NO_FILL.add(activity.getString(AdStringIds.ggV3AdId));
        RewardedAd.NO_FILL.add(activity.getString(AdStringIds.ggV2AdId));
        List<Integer> results = new ArrayList<>();
        RewardedAdManager manager = new RewardedAdManager(activity, 0);
        manager.startLoadV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();
        manager.startShowV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();

        // V1 loaded (1), then opened, rewarded and closed after the reward (1, 2, 3).
        assertEquals(Arrays.asList(1, 1, 2, 3), results);
        // The first RewardedAd log line names V3, which shows the chain started at V3 before
        // falling back.
        assertTrue(ShadowLog.getLogsForTag("RewardedAd").get(0).msg.startsWith("GG V3 AD : "));
    }

    @Test
    public void noUnitWithAdReportsLoadFailedAndNotLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // All three units are emptied, so the load can succeed nowhere.
        for (int id : new int[]{AdStringIds.ggV3AdId, AdStringIds.ggV2AdId, AdStringIds.ggV1AdId}) {
            RewardedAd.NO_FILL.add(activity.getString(id));
        }
        List<Integer> results = new ArrayList<>();
        RewardedAdManager manager = new RewardedAdManager(activity, 0);
        manager.startLoadV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();
        manager.startShowV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();

        // -1 comes from the failed load and -2 from the show that finds nothing loaded; no open,
        // reward or close follows.
        assertEquals(Arrays.asList(-1, -2), results);
    }

    @After
    public void fillAllUnits() {
        // NO_FILL is static, so without this, units emptied in one test would stay empty in the
        // next.
        RewardedAd.NO_FILL.clear();
    }

    @Test
    public void aShowAfterTheV3AdWasUsedReportsNotLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        RewardedAdManager manager = new RewardedAdManager(activity, 0);
        manager.startLoadV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();
        manager.startShowV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();
        // The first show used up the loaded ad, and nothing was loaded again in between.
        manager.startShowV3((source, result) -> results.add(result));
        shadowOf(Looper.getMainLooper()).idle();

        // V3 loaded and shown (1, 1, 2, 3); the second show finds no ad on any unit (-2).
        assertEquals(Arrays.asList(1, 1, 2, 3, -2), results);
    }
}
