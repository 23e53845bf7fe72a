package com.sellano.beststory;

import android.os.Handler;
import android.os.Looper;

import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.EventPayBean;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.SP;
import com.sellano.beststory.bean.UserInfo.NoticeBean;
import com.cyririx.lib.bean.UserBean;
import com.sellano.beststory.http.ApiUrls;

import core.base.app.local.CacheManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The signed-in user as the newer screens send and keep it (Sera, the same "user_info" entry as CCC.user()).
 */
public class User {

    /**
     * The common request parameters (Sera.params()) with the user's user_id and token.
     */
    public static HashMap<String, Object> params() {
        HashMap<String, Object> params = Sera.params();
        params.put("user_id", Sera.getUser().id);
        params.put("token", Sera.getUser().token);
        return params;
    }

    /**
     * The settings a login or user answer carries besides the user: the invite and SVIP pages,
     * the copyright text and the network address, under the keys both kinds of screens read.
     */
    public static void saveConfig(UserBean.User config) {
        SP.get().putString("邀请好友——地址", config.invite_url);
        SP.get().putString("超级VIP——地址", config.svip_url);
        SP.get().putString("net_ip", config.ip);
        Sera.setCopyRight(config.copyRight);
        CacheManager.getInstance().putString("invite_url", config.invite_url);
        CacheManager.getInstance().putString("svip_url", config.svip_url);
        CacheManager.getInstance().putString("author_center_url", config.author_center);
        CacheManager.getInstance().putString("copyRight", config.copyRight);
        CacheManager.getInstance().putString("net_ip", config.ip);
        CacheManager.getInstance().putString("kefu_page_info", config.custom);
    }

    /**
     * Kept where the main screen shows it on its next start.
     */
    public static void saveNotice(NoticeBean notice) {
        CacheManager.getInstance().putObject("notice_info", notice);
    }

    public static boolean 今天已签到() {
        try {
            return Day.get().isToday(Long.parseLong(SP.get().getString("今日签到时间", "0")));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void 今天签到(boolean signed) {
        SP.get().putString("今日签到时间", signed ? String.valueOf(System.currentTimeMillis()) : "0");
    }

    /**
     * After a web checkout (channel "payermax" or "unipin") closes: asks the server whether the order is paid,
     * up to four times, 2 s apart. A paid order refreshes the user and tells the screens (EventPaySuccess,
     * EventCoins); an unpaid one ends silently.
     */
    public static void 网页轮询(String channel, String orderNum) {
        网页轮询(channel, orderNum, 4);
    }

    private static void 网页轮询(String channel, String orderNum, int tries) {
        HashMap<String, Object> args = params();
        args.put("orderNum", orderNum);
        new Http().get(ApiUrls.CHECK_ORDER, args, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                again();
            }

            @Override
            public void onResult(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("error") == 0 && data != null && data.optInt("status") == 1) {
                        Sera.refresh(data.optString("user"));
                        EventBus.getDefault().post(new EventPaySuccess(new EventPayBean()));
                        EventBus.getDefault().post(new EventCoins());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                again();
            }

            private void again() {
                if (tries > 1) new Handler(Looper.getMainLooper()).postDelayed(() -> 网页轮询(channel, orderNum, tries - 1), 2000);
            }
        });
    }
}
