package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.base.CCC;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void autoBuySwitchIsSentOnlyWhenTheUserFlipsIt() throws Exception {
        com.sellano.beststory.bean.UserInfo.UserInfo user = AppRun.login("settings-device");
        user.auto_buy = 1;
        CacheManager.getInstance().putObject("user_info", user);
        SettingsActivity settings = (SettingsActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // Opening with auto-buy on sends nothing: the server still has it off.
        AppRun.await(() -> false);
        assertEquals(0, serverAutoBuy(user));

        settings.binding.switchAutoBuy.performClick();
        AppRun.await(() -> CCC.user().auto_buy == 0);
        assertEquals(0, CCC.user().auto_buy);
    }

    private static int serverAutoBuy(com.sellano.beststory.bean.UserInfo.UserInfo user) throws Exception {
        java.net.URL url = new java.net.URL(com.sellano.beststory.http.ApiUrls.HOST + "user/info?user_id=" + user.id + "&token=" + user.token);
        try (java.io.InputStream in = url.openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data").getJSONObject("user").getInt("auto_buy");
        }
    }
}
