/*
 * Tests the task center against the local server. Each test logs in a separate device name and
 * opens the screen through PageNavigator.toTaskCenter from a plain host activity, waiting until
 * the task list has rows. row() finds a task's status button by binding every adapter position to
 * a fresh holder and matching its title text. Reward tests compare the coupon_float in the
 * starting UserInfo with Sera's copy and with the server's user/info, as fetched by coins(). Other
 * tests check the pages that task rows open, the one-time guide, and the return to the home
 * screen's first tab.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.SP;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.utils.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewTaskActivityTest {

    @Test
    public void signInFromTheNewerListAddsTheDaysCoins() throws Exception {
        // The returned UserInfo is the balance before any claim, and every expected value below is
        // based on it.
        UserInfo user = AppRun.login("new-sign-device");
        NewTaskActivity task = open();
        TextView button = task.findViewById(R.id.sign_in_btn);
        // The button starts with the text of R.string.签到 and changes to R.string.今日已签到 once the
        // sign-in succeeds.
        assertEquals(task.getString(R.string.签到), button.getText().toString());

        button.performClick();
        AppRun.await(() -> Sera.getUser().coupon_float > user.coupon_float);
        // The day's sign-in adds 5, both in Sera's user and on the server.
        assertEquals(user.coupon_float + 5, Sera.getUser().coupon_float, 0.01);
        assertEquals(task.getString(R.string.今日已签到), button.getText().toString());
        assertEquals(user.coupon_float + 5, coins(user), 0.01);
    }

    @Test
    public void finishedTaskIsClaimedFromItsRow() throws Exception {
        UserInfo user = AppRun.login("new-claim-device");
        // Reporting a share for book 1 before the screen opens makes the share task claimable, so
        // clicking its row claims it rather than opening the share page.
        AppRun.call(user, "share/report", "book_id", "1");
        NewTaskActivity task = open();

        row(task, R.id.task_rv, "Share a book").performClick();
        AppRun.await(() -> Sera.getUser().coupon_float > user.coupon_float);
        assertEquals(user.coupon_float + 5, coins(user), 0.01);
        // row() binds a fresh holder on each call, so polling it picks up the row's new status
        // text once the list has refreshed.
        AppRun.await(() -> task.getString(R.string.task_claimed).equals(row(task, R.id.task_rv, "Share a book").getText().toString()));
        assertEquals(task.getString(R.string.task_claimed), row(task, R.id.task_rv, "Share a book").getText().toString());
    }

    @Test
    public void aReachedReadingLevelOfTheDayIsClaimed() throws Exception {
        UserInfo user = AppRun.login("new-read-device");
        // Reports 30 of reading time before the screen opens; the task center then expects the
        // claim on rt_2_tv to add 10.
        AppRun.call(user, "read/time", "rtime", "30");
        NewTaskActivity task = open();

        task.findViewById(R.id.rt_2_tv).performClick();
        AppRun.await(() -> Sera.getUser().coupon_float > user.coupon_float);
        assertEquals(user.coupon_float + 10, coins(user), 0.01);
        org.json.JSONArray levels = AppRun.call(user, "task/center").getJSONObject("data").getJSONArray("DAILY_READING");
        // The server keeps five reading levels; after the claim the first three report statuses 1,
        // 2 and 0.
        assertEquals(5, levels.length());
        assertEquals(1, levels.getJSONObject(0).getInt("status"));
        assertEquals(2, levels.getJSONObject(1).getInt("status"));
        assertEquals(0, levels.getJSONObject(2).getInt("status"));
    }

    @Test
    public void adTaskShowsTheRewardedAdAndReportsIt() throws Exception {
        UserInfo user = AppRun.login("new-ad-device");
        NewTaskActivity task = open();

        row(task, R.id.task_rv, "Watch a video").performClick();
        // coins() throws checked exceptions, so the lambda catches them and treats a failed call
        // as not yet rewarded.
        AppRun.await(() -> {
            try {
                return coins(user) > user.coupon_float;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(user.coupon_float + 5, coins(user), 0.01);
    }

    @Test
    public void rechargeTaskOpensThePayPage() throws Exception {
        AppRun.login("new-pay-device");
        NewTaskActivity task = open();
        row(task, R.id.task_rv, "Top up once").performClick();
        // The pay page is compared by class name as a string.
        assertEquals("com.sellano.beststory.pay.NewPayActivity", shadowOf(task).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareTaskOpensTheBooksToShare() throws Exception {
        AppRun.login("new-share-device");
        NewTaskActivity task = open();
        row(task, R.id.task_rv, "Share a book").performClick();
        assertEquals(BookListShareActivity.class.getName(), shadowOf(task).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteAndVipTasksOpenTheirPages() throws Exception {
        UserInfo user = AppRun.login("new-web-device");
        org.json.JSONObject info = AppRun.call(user, "user/info").getJSONObject("data");
        // The two SP addresses are copied from the server's user/info before the screen opens, and
        // each row must pass its address on as the "url" extra.
        SP.get().putString("邀请好友——地址", info.getString("invite_url"));
        SP.get().putString("超级VIP——地址", info.getString("svip_url"));
        NewTaskActivity task = open();

        row(task, R.id.task_rv, "Invite a friend").performClick();
        assertEquals(info.getString("invite_url"), shadowOf(task).getNextStartedActivity().getStringExtra("url"));
        // The VIP row is looked up in vip_rv, not in task_rv.
        row(task, R.id.vip_rv, "Reach VIP level 1").performClick();
        assertEquals(info.getString("svip_url"), shadowOf(task).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void guideShowsOnTheFirstVisitOnly() throws Exception {
        AppRun.login("new-guide-device");
        NewTaskActivity first = open();
        View guide = first.findViewById(R.id.guide_lay);
        AppRun.await(() -> guide.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.findViewById(R.id.skipBtn).performClick();
        // skipBtn hides the guide at once, and a second open of the screen must not show it again.
        assertEquals(View.GONE, guide.getVisibility());

        NewTaskActivity second = open();
        assertEquals(View.GONE, second.findViewById(R.id.guide_lay).getVisibility());
    }

    @Test
    public void readGoesToTheMainScreensTaskSite() throws Exception {
        AppRun.login("new-home-device");
        HomeActivity home = (HomeActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Moves the home screen to tab 2 first, so that the return to index 0 after read_btn can
        // be observed.
        home.navigateToTab(2);
        NewTaskActivity task = open();
        task.findViewById(R.id.read_btn).performClick();
        assertTrue(task.isFinishing());
        // The intent started by read_btn must resolve to the same HomeActivity instance, not a new
        // one.
        assertSame(home, AppRun.start(shadowOf(task).getNextStartedActivity()));
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) home.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** Opens the task center as PageNavigator.toTaskCenter does and waits for its list. */
    private static NewTaskActivity open() throws Exception {
        // A bare Activity hosts the navigator call only so that its next started intent can be
        // captured.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The two string arguments are passed exactly as shown, including the leading space.
        PageNavigator.get().toTaskCenter(home, "library", " floating window");
        NewTaskActivity task = (NewTaskActivity) AppRun.start(shadowOf(home).getNextStartedActivity());
        RecyclerView list = task.findViewById(R.id.task_rv);
        AppRun.await(() -> list.getAdapter().getItemCount() > 0);
        // Repeats the check so that a timed-out wait fails here rather than later in row().
        assertTrue(list.getAdapter().getItemCount() > 0);
        return task;
    }

    /** The status button of the row showing caption, as the list's adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    private static TextView row(NewTaskActivity task, int listId, String caption) {
        RecyclerView list = task.findViewById(listId);
        // The unchecked cast lets onCreateViewHolder and bindViewHolder be called with a plain
        // ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding a holder per position reaches rows that are not laid out or
            // visible, at the cost of a new view for each one.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (caption.equals(((TextView) holder.itemView.findViewById(R.id.taskTitleTv)).getText().toString())) {
                return holder.itemView.findViewById(R.id.statusBtn);
            }
        }
        // Ends the test with an error when no row's title equals caption.
        throw new AssertionError("no task row " + caption);
    }

    /**
     * Reads coupon_float from the server's user/info rather than from the local user copy.
     */
    private static double coins(UserInfo user) throws Exception {
        return AppRun.call(user, "user/info").getJSONObject("data").getJSONObject("user").getDouble("coupon_float");
    }
}
