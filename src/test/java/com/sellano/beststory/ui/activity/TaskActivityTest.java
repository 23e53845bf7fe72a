/*
 * Robolectric tests for the task center and its weekly-level page. Each test logs in, often
 * prepares server state through AppRun.call, and opens the screen with open. Rows are found with
 * row, which creates and binds adapter holders directly. Rewards are checked as the rise in
 * CCC.user().coupon_float and, where shown, in the server's task/week and user/info replies. Taps
 * go through the same status buttons a user would press.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.UserInfo.UserInfo;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Test
    public void taskListLoadsAndDailySignInAddsCoupons() throws Exception {
        int id = AppRun.login("task-device").id;
        TaskActivity task = open();
        // The balance is read after the list has loaded, so only the sign-in reward counts toward
        // the rise.
        double before = CCC.user().coupon_float;

        task.binding.titleText.performClick();
        // The signed-in flag is cached under a key holding the user's id, so sign-in is tracked
        // per user.
        AppRun.await(() -> CacheManager.getInstance().getBoolean("isSignIn_" + id));
        assertEquals(task.getString(R.string.task_has_sign), task.binding.titleText.getText().toString());
        assertTrue(CCC.user().coupon_float > before);
        BookPages.settle();
        // A second tap after signing in only shows the task_sign_done_tip toast.
        task.binding.titleText.performClick();
        assertEquals(task.getString(R.string.task_sign_done_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoTaskShowsTheAdThenReportsTheRewardAndWaitsFiveMinutes() throws Exception {
        UserInfo user = AppRun.login("video-device");
        TaskActivity task = open();
        // The adapter's labelType is 2 before the video and must become 4 once the reward is
        // reported.
        AppRun.await(() -> task.taskAdapter.labelType == 2);
        assertEquals(2, task.taskAdapter.labelType);

        tap(task, "Watch a video");
        AppRun.await(() -> task.taskAdapter.labelType == 4);
        assertEquals(4, task.taskAdapter.labelType);
        // Five minutes is 300000 ms. Requiring more than 290000 ms beyond now leaves 10 s of slack
        // for time spent in the test while still proving the five-minute wait.
        assertTrue(CacheManager.getInstance().getLong("adIsFinish") > System.currentTimeMillis() + 290000);
        AppRun.await(() -> "+5".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("+5", ShadowToast.getTextOfLatestToast());
        // The server balance must equal the balance at login plus 5, within 0.01.
        assertEquals(user.coupon_float + 5, AppRun.call(user, "user/info").getJSONObject("data").getJSONObject("user").getDouble("coupon_float"), 0.01);
    }

    @Test
    public void finishedTaskRewardIsClaimedOnce() throws Exception {
        UserInfo user = AppRun.login("claim-device");
        // A book is shelved on the server first, so the shelf task is already done and its reward
        // can be claimed.
        AppRun.call(user, "shelf/add", "book_id", "1");
        TaskActivity task = open();
        double before = CCC.user().coupon_float;

        tap(task, "Add a book to your shelf");
        AppRun.await(() -> CCC.user().coupon_float > before);
        // The shelf task pays 3 coupons.
        assertEquals(before + 3, CCC.user().coupon_float, 0.01);
        // This never-true wait gives the list time to reload before the row's label is read.
        AppRun.await(() -> false);
        assertEquals(task.getString(R.string.task_claimed), row(task, "Add a book to your shelf").getText().toString());
    }

    @Test
    public void weeklyReadingRewardSendsItsLevel() throws Exception {
        UserInfo user = AppRun.login("week-device");
        // Reporting 30 of reading time reaches a weekly level, so the bar's button reads
        // free_receive.
        AppRun.call(user, "read/time", "rtime", "30");
        TaskActivity task = open();
        AppRun.await(() -> task.getString(R.string.free_receive).equals(task.binding.includedBar.firstText.getText().toString()));
        double before = CCC.user().coupon_float;

        task.binding.includedBar.firstText.performClick();
        AppRun.await(() -> CCC.user().coupon_float > before);
        assertEquals(before + 10, CCC.user().coupon_float, 0.01);
        // The server's first finished weekly entry records continue_num 1.
        assertEquals(1, AppRun.call(user, "task/week").getJSONObject("data").getJSONArray("finish").getJSONObject(0).getInt("continue_num"));
    }

    @Test
    public void moreOpensTheWeeklyLevelsWhereAReachedLevelIsClaimed() throws Exception {
        UserInfo user = AppRun.login("more-device");
        AppRun.call(user, "read/time", "rtime", "30");
        TaskActivity task = open();
        AppRun.await(() -> task.weekTasks.size() > 0);
        // emptyText opens TaskMoreActivity, which is started from the captured intent.
        task.binding.emptyText.performClick();
        TaskMoreActivity more = (TaskMoreActivity) AppRun.start(shadowOf(task).getNextStartedActivity());
        double before = CCC.user().coupon_float;

        RecyclerView list = more.binding.recyclerView;
        // Each position is bound into a fresh holder. The first button labelled task_claim is
        // tapped, and the break keeps the claim to one. That matches the single completed task and
        // the single server entry asserted below.
        for (int i = 0; i < more.taskAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = more.taskAdapter.onCreateViewHolder(list, more.taskAdapter.getItemViewType(i));
            more.taskAdapter.onBindViewHolder(holder, i);
            TextView button = holder.itemView.findViewById(R.id.first_text);
            if (button != null && more.getString(R.string.task_claim).equals(button.getText().toString())) {
                button.performClick();
                break;
            }
        }
        AppRun.await(() -> CCC.user().coupon_float > before);
        assertEquals(before + 10, CCC.user().coupon_float, 0.01);
        assertEquals(1, more.completedTasks.size());
        assertEquals(1, AppRun.call(user, "task/week").getJSONObject("data").getJSONArray("finish").length());
    }

    @Test
    public void vipTaskOpensTheVipPageAndPaysOnceTheLevelIsReached() throws Exception {
        UserInfo user = AppRun.login("vip-device");
        // svip_url is cached from the server before opening, and the url extra is then compared
        // with CCC.getVipUrl().
        CacheManager.getInstance().putString("svip_url", AppRun.call(user, "user/info").getJSONObject("data").getString("svip_url"));
        TaskActivity task = open();
        tap(task, "Reach VIP level 1");
        Intent vip = shadowOf(task).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(CCC.getVipUrl(), vip.getStringExtra("url"));

        // An svip_year order is created and marked paid on the server so the VIP level is reached.
        String order = AppRun.call(user, "pay/order/create", "goods_id", "svip_year", "payType", "google").getJSONObject("data").getString("orderNum");
        AppRun.server().markPaid(order);
        // Back from the VIP page: the list reloads.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming imitates the return from the VIP page, which reloads the list.
        instrumentation.callActivityOnPause(task);
        instrumentation.callActivityOnResume(task);
        AppRun.await(() -> task.getString(R.string.task_claim).equals(row(task, "Reach VIP level 1").getText().toString()));
        double before = CCC.user().coupon_float;
        tap(task, "Reach VIP level 1");
        AppRun.await(() -> CCC.user().coupon_float > before);
        // The VIP task pays 20 coupons.
        assertEquals(before + 20, CCC.user().coupon_float, 0.01);
    }

    private static TaskActivity open() throws Exception {
        TaskActivity task = (TaskActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        // More than one item is needed because row never searches the adapter's last position.
        AppRun.await(() -> task.taskAdapter.getItemCount() > 1);
        assertTrue(task.taskAdapter.getItemCount() > 1);
        return task;
    }

    /** Taps the status button of the task row that shows desc. */
    private static void tap(TaskActivity task, String desc) {
        row(task, desc).performClick();
    }

    /** The status button of the row that shows desc, as the task adapter builds and binds it. */
    private static TextView row(TaskActivity task, String desc) {
        RecyclerView list = task.binding.secondList;
        // The loop stops one short of getItemCount(), so the last position is skipped. Holders are
        // created and bound directly, so rows need not be on screen. The row whose categoryText
        // equals desc gives its titleText button; if there is none, an AssertionError names desc.
        for (int i = 0; i < task.taskAdapter.getItemCount() - 1; i++) {
            RecyclerView.ViewHolder holder = task.taskAdapter.onCreateViewHolder(list, task.taskAdapter.getItemViewType(i));
            task.taskAdapter.onBindViewHolder(holder, i);
            if (desc.equals(((TextView) holder.itemView.findViewById(R.id.categoryText)).getText().toString())) {
                return holder.itemView.findViewById(R.id.titleText);
            }
        }
        throw new AssertionError("no task row " + desc);
    }
}
