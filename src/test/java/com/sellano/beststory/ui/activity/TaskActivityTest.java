package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Test
    public void taskListLoadsAndDailySignInAddsCoupons() throws Exception {
        int id = AppRun.login("task-device").id;
        TaskActivity task = (TaskActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        AppRun.await(() -> task.taskAdapter.getItemCount() > 1);
        assertTrue(task.taskAdapter.getItemCount() > 1);
        double before = CCC.user().coupon_float;

        task.binding.titleText.performClick();
        AppRun.await(() -> CacheManager.getInstance().getBoolean("isSignIn_" + id));
        assertEquals(task.getString(R.string.task_has_sign), task.binding.titleText.getText().toString());
        assertTrue(CCC.user().coupon_float > before);
    }
}
