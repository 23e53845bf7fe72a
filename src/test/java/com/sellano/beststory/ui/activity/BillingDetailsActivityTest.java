/*
 * Checks BillingDetailsActivity's three list pages, for rewards given, recharges and spending, and
 * the link between its radio buttons and view pager. A fresh login gets one paid order and 25
 * rewards of 10 on book 1 from the server. Each page's RecyclerView is then awaited in turn. The
 * spending page loads 20 entries first, and the rest arrive only after a scroll past its end.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.UserInfo.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingDetailsActivityTest {

    @Test
    public void threePagesListRewardsRechargesAndSpendingPagedByCursor() throws Exception {
        UserInfo user = AppRun.login("billing-device");
        String order = AppRun.call(user, "pay/order/create", "goods_id", "coins_1200", "payType", "google").getJSONObject("data").getString("orderNum");
        AppRun.server().markPaid(order);
        for (int i = 0; i < 25; i++) {
            AppRun.call(user, "reward/give", "book_id", "1", "coupon", "10");
        }
        BillingDetailsActivity billing = (BillingDetailsActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), BillingDetailsActivity.class));
        RecyclerView rewards = list(billing.fragmentTwo.getView());
        AppRun.await(() -> rewards.getAdapter().getItemCount() > 0);
        // The 25 rewards, all to book 1, show as a single row on the rewards page.
        assertEquals(1, rewards.getAdapter().getItemCount());

        // Checking the second radio moves the pager to item 1, and setting item 2 checks the third
        // radio, so the link holds both ways.
        billing.binding.radioSecond.setChecked(true);
        assertEquals(1, billing.binding.viewPager.getCurrentItem());
        RecyclerView recharges = list(billing.fragmentOne.getView());
        AppRun.await(() -> recharges.getAdapter().getItemCount() > 0);
        assertEquals(1, recharges.getAdapter().getItemCount());

        billing.binding.viewPager.setCurrentItem(2);
        assertEquals(true, billing.binding.radioThird.isChecked());
        RecyclerView spent = list(billing.fragmentThree.getView());
        AppRun.await(() -> spent.getAdapter().getItemCount() >= 20);
        assertEquals(20, spent.getAdapter().getItemCount());
        // The list gets a 1080 by 1920 size by hand, so that scrolling to row 19 and then 10000
        // pixels past it reaches the end. That makes the list fetch the next page, bringing the
        // count from 20 to 25.
        spent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        spent.layout(0, 0, 1080, 1920);
        spent.scrollToPosition(19);
        spent.scrollBy(0, 10000);
        AppRun.await(() -> spent.getAdapter().getItemCount() > 20);
        assertEquals(25, spent.getAdapter().getItemCount());
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_view);
    }
}
