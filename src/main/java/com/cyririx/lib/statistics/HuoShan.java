/*
 * Builds analytics events for a book reading app's user actions and hands them to the ByteDance
 * AppLog SDK; login and registration are also sent to Kochava. Most public methods fill a fresh
 * JSONObject, print and swallow any JSONException, then call post, which sends through
 * AppLog.onEventV3 and writes a debug log line. The exposure methods instead register a View with
 * AppLog's exposure observer. Install attribution comes from GoogleInstall.get().getInstallInfo()
 * and is copied in by utm or utmId. The only field is the lazily created singleton; user identity
 * and header values live inside the SDKs, so setUser must run before events meant to carry that
 * user.
 */
package com.cyririx.lib.statistics;

import android.text.TextUtils;
import android.view.View;

import com.kochava.tracker.Tracker;
import com.kochava.tracker.events.Event;
import com.kochava.tracker.events.EventType;
import com.kochava.tracker.events.Events;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.applog.AppLog;

import com.bytedance.applog.exposure.ViewExposureData;

/**
 * 日志帮助类
 */
public class HuoShan {

    /**
     * Declared volatile so the double-checked locking in get hands other threads a fully
     * constructed instance.
     */
    private static volatile HuoShan singleton = null;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from building two instances.
     */
    public static HuoShan get() {
        if (singleton == null) {
            synchronized (HuoShan.class) {
                if (singleton == null) {
                    singleton = new HuoShan();
                }
            }
        }
        return singleton;
    }

    /**
     * 日志
     */
    public void initPub() {
        // Registers one fixed header pair with AppLog, and removeAllPub removes that same key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key_public", "value_public");
        AppLog.setHeaderInfo(map);
    }

    public void setPub(String key, Object v) {
        // Wraps the single key/value in a new one-entry map on each call, so only this key is
        // passed to AppLog.setHeaderInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, v);
        AppLog.setHeaderInfo(map);
    }

    public void removePub(String key) {
        AppLog.removeHeaderInfo(key);
    }

    public void removeAllPub() {
        removePub("key_public");
        removePub("key_public");
    }

    /**
     * 绑定用户
     */
    public void setUser(int u) {
        // Ids of zero or below are ignored, so no SDK is told about a user. The AppLog call and
        // the Kochava calls sit in separate try blocks, so a failure in one still lets the other
        // run.
        if (u > 0) {
            try {
                AppLog.setUserUniqueID(u + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (u > 0) {
            try {
                Tracker.getInstance().registerIdentityLink("User ID", String.valueOf(u));    //设置用户ID
                Events.getInstance().registerDefaultUserId(String.valueOf(u));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解除绑定
     */
    public void removeUser() {
        try {
            // AppLog is cleared on a new thread, so this method can return before that finishes.
            // The outer catch only sees failures to start the thread; errors inside it are printed
            // by the inner catch.
            new Thread(() -> {
                try {
                    //取消绑定用户
                    AppLog.setUserUniqueID(null);
                } catch (Exception engin) {
                    engin.printStackTrace();
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kochava's default user id is cleared synchronously, independent of the AppLog thread.
        // The identity link registered in setUser is not touched here.
        try {
            //取消绑定用户
            Events.getInstance().registerDefaultUserId(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Central send path: the event goes to AppLog first, then the same JSON is printed to the
     * debug log. Every caller passes an object it has just created, so obj is never null here.
     */
    private void post(String event, JSONObject obj) {
        AppLog.onEventV3(event, obj);
        log(event + ":\n" + obj.toString());
    }

    /**
     * Sends nothing now. It hands the event name and payload to AppLog's exposure observer for
     * view v, so the SDK reports it based on that view's exposure. Because post is not used, no
     * debug log line is written.
     */
    private void 曝光(View v, JSONObject obj, String event) {
        com.bytedance.applog.exposure.ViewExposureConfig exposureConfig = new com.bytedance.applog.exposure.ViewExposureConfig(0.5f, false);
        ViewExposureData exposureTrack = new ViewExposureData(event, obj, exposureConfig);
        AppLog.getInstance().observeViewExposure(v, exposureTrack);
    }

    private void log(String msg) {
        Log.d("火山log", msg);
    }

    /**
     * Copies three utm fields and, when fb is present, nine ad fields into json; a null utm adds
     * nothing. Android's JSONObject.put removes the key for a null value, so missing strings are
     * left out rather than sent as null.
     */
    private void utm(InstallGoogle utm, JSONObject json) throws JSONException {
        if (utm != null) {
            json.put("utm_source", utm.utm_source);
            json.put("utm_medium", utm.utm_medium);
            json.put("utm_campaign", utm.utm_campaign);
            if (utm.fb != null) {
                json.put("ad_id", utm.fb.ad_id);
                json.put("adgroup_id", utm.fb.adgroup_id);
                json.put("adgroup_name", utm.fb.adgroup_name);
                json.put("campaign_id", utm.fb.campaign_id);
                json.put("campaign_name", utm.fb.campaign_name);
                json.put("campaign_group_id", utm.fb.campaign_group_id);
                json.put("campaign_group_name", utm.fb.campaign_group_name);
                json.put("account_id", utm.fb.account_id);
                json.put("ad_objective_name", utm.fb.ad_objective_name);
            }
        }
    }

    /**
     * Unlike utm, reads the install info itself and adds only six ad fields, with no utm_* keys.
     * If there is no install info or no fb data, json is left unchanged.
     */
    private void utmId(JSONObject json) throws JSONException {
        InstallGoogle utm = GoogleInstall.get().getInstallInfo();
        if (utm != null) {
            if (utm.fb != null) {
                json.put("ad_id", utm.fb.ad_id);
                json.put("adgroup_id", utm.fb.adgroup_id);
                json.put("campaign_id", utm.fb.campaign_id);
                json.put("campaign_group_id", utm.fb.campaign_group_id);
                json.put("campaign_group_name", utm.fb.campaign_group_name);
                json.put("account_id", utm.fb.account_id);
            }
        }
    }

    /*
    * 性别选择事件
    * genderType：1：男，其他：女
    * */
    public void gender(int genderType) {
        JSONObject object = new JSONObject();
        try {
            // Only 1 maps to male; any other value, for example 0 or 2, is recorded as female.
            object.put("gender_type", genderType == 1 ? "male" : "female");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("gender", object);
    }

    public void open() {
        JSONObject object = new JSONObject();
        // Install info is read at call time. If it is null, app_open is still posted, with an
        // empty object.
        InstallGoogle utm = GoogleInstall.get().getInstallInfo();
        try {
            utm(utm, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("app_open", object);
    }

    /**
     * Uses the install info passed in instead of reading GoogleInstall. A null utm posts
     * utm_install with an empty object.
     */
    public void install(InstallGoogle utm) {
        JSONObject object = new JSONObject();
        try {
            utm(utm, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("utm_install", object);
    }

    /**
     * 广告统计
     */
    public void adClick(String ad_site, String ad_id, String ad_load, String ad_show, String ad_fail) {
        JSONObject object = new JSONObject();
        try {
            object.put("ad_site", ad_site);//广告位
            object.put("ad_id", ad_id);//广告id
            // Null or empty load, show and fail values are left out, so one call can report a
            // single stage. ad_site and ad_id are always put, though a null one ends up removed.
            if (!TextUtils.isEmpty(ad_load)) {
                object.put("ad_load", ad_load);//加载广告
            }
            if (!TextUtils.isEmpty(ad_show)) {
                object.put("ad_show", ad_show);//广告上屏
            }
            if (!TextUtils.isEmpty(ad_fail)) {
                object.put("ad_fail", ad_fail);//加载失败的广告平台
            }
            // The broader Exception catch also covers Format.formatDate. On any failure the event
            // is still posted with whatever keys were added before it.
            object.put("time", Format.formatDate(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss.SSS"));//加载时间
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("ad_stats", object);
    }

    /**
     * 登录页显示
     *
     * @param pageID       登录页id（页面id）
     * @param is_user_clic 是否有用户点击操作
     * @param buttonName   按钮名称
     * @param pageSource   进入登录页面的来源界面
     */
    public void loginShow(final int pageID, final String pageSource, final boolean is_user_clic, final String buttonName) {
        JSONObject object = new JSONObject();
        try {
            object.put("page_id", pageID);          // 页面id
            object.put("page_source", pageSource);  // 页面来源
            object.put("is_user_click", is_user_clic);    // 是否用户点击

            // button_name is included only when the page was reached by a user click.
            if (is_user_clic) {//如果没有点击事件就不打
                object.put("button_name", buttonName);            // 点击按钮
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("loginpage_show", object);
    }

    /**
     * 登录失败
     *
     * @param loginType   登录方式
     * @param pageSource  登录页面来源
     * @param failReason  登录失败原因
     * @param failReason1 登录失败原因 详情
     */
    public void login(final String loginType, final String pageSource, final int failReason, final String failReason1) {
        String desc = "";
        // Maps the numeric reason to a text description. For example, 701 with detail "timeout"
        // gives the 701 text followed by ":timeout". Code 102 ignores the detail.
        switch (failReason) {

            case 801:
                desc = "登录接口 响应成功 登录失败:" + failReason1;
                break;


            case 803:
                desc = "登录接口 响应成功 解析出错:" + failReason1;
                break;


            case 701:
                desc = "登录接口 调用出错:" + failReason1;
                break;


            case 702:
                desc = "登录接口 响应错误:" + failReason1;
                break;


            case 100:
                desc = "FB SDK 返回信息为空:" + failReason1;
                break;

            case 101:
                desc = "FB SDK 登录失败:" + failReason1;
                break;

            case 102:
                desc = "FB SDK 登录取消";
                break;
            case 200:
                desc = "谷歌 SDK 返回信息有误:" + failReason1;
                break;

            case 201:
                desc = "谷歌 SDK 返回信息为空:" + failReason1;
                break;

            case 202:
                desc = "谷歌 SDK 登录出错:" + failReason1;
                break;
            default:
                // Unknown codes, such as 999, return here, so no failure event is posted at all.
                return;
        }


        JSONObject object = new JSONObject();
        try {
            object.put("login_type", loginType);          // 登录方式
            object.put("page_source", pageSource);  // 页面来源
            // is_success is fixed to false because this overload only reports failures; the
            // four-argument success overload below sets it to true.
            object.put("is_success", false);    // 是否登录成功
            object.put("fail_reason", failReason);           // 登录失败原因
            object.put("fail_reason_1", desc);          // 登录失败原因 详情
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("login", object);
    }

    public void login(int u, String type, String form, boolean register) {
        // Binds the user first, so this login event and later ones carry the id. A non-positive u
        // skips binding, but the event is still sent.
        setUser(u);
        JSONObject object = new JSONObject();
        try {
            object.put("login_type", type);
            object.put("page_source", form);
            object.put("is_register", register);
            object.put("is_success", true);
            utm(GoogleInstall.get().getInstallInfo(), object);
            // If any earlier put throws, this AppLog login event is skipped, but the Kochava event
            // below is still sent with the partly filled object.
            post("login", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same JSONObject, including any utm fields, becomes the Kochava payload.
        // Registrations use the standard REGISTRATION_COMPLETE type named account_install; other
        // logins use a custom event named login.
        if (register) {
            try {
                Event.buildWithEventType(EventType.REGISTRATION_COMPLETE)
                        .setName("account_install")
                        .setCustomStringValue("login_type", type)
                        .setCustomStringValue("page_source", form)
                        .setPayload(object)
                        .send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Event.buildWithEventName("login")
                        .setCustomStringValue("login_type", type)
                        .setCustomStringValue("page_source", form)
                        .setPayload(object).send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 退出登录
     *
     * @param is_success true 成功 false 失败
     * @param quitCause  退出原因
     */
    public void logout(boolean is_success, int quitCause) {
        JSONObject object = new JSONObject();
        try {
            object.put("is_success", is_success);
            // quitCause is sent as its raw number, with no mapping to text.
            object.put("quit_cause", quitCause);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("logout", object);
    }

    @Deprecated
    public void home(String pageSource) {

    }

    @Deprecated
    public void discover(String pageSource) {
    }

    @Deprecated
    public void book(int audio_id, String recom_source) {
    }

    @Deprecated
    public void reader(int audio_id, int chapter_id) {
    }

    public void rank_sort(String tab) {
        JSONObject object = new JSONObject();
        try {
            object.put("tab", tab);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Calls AppLog directly instead of post, so this event gets no debug log line.
        AppLog.onEventV3("rank_sort", object);
    }

    public void reward(int book_id, String coin_type, float quantity) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", book_id);
            o.put("coin_type", coin_type);
            // A NaN quantity makes put throw; the exception is printed and reward is posted
            // without quantity.
            o.put("quantity", quantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("reward", o);
    }

    public void chapter(int book_id, int chapter_id, String chapter_operate) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", book_id);
            o.put("chapter_id", chapter_id);
            o.put("chapter_operate", chapter_operate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("chapter", o);
    }

    public void benefitsClick(int bookId) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("benefits_click", o);
    }

    public void benefitsPageShow(String from) {
        JSONObject o = new JSONObject();
        try {
            // The from value is sent under the key "form".
            o.put("form", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("benefits_page_show", o);
    }

    public void 承接弹窗展示统计(int bookId) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event names here and in the next three methods contain spaces and are sent exactly
        // as written.
        post("Undertake pop_show", o);
    }

    public void 承接弹窗点击(int bookId) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("Undertake pop_click", o);
    }

    public void 承接栏展示统计(int bookId) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("Undertaking page_show", o);
    }

    public void 承接栏点击(int bookId) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("Undertaking page_click", o);
    }

    public void 解锁区曝光(int bookId, int chapterId, String pageType) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
            o.put("chapter_id", chapterId);
            o.put("page_type", pageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted immediately through post. Unlike 书城运营位曝光, it does not use the view exposure
        // observer.
        post("reader_page_show", o);
    }

    /**
     * 书籍阅读
     */
    public void bookRead(int bookId, int chapterId, String preSource) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
            o.put("chapter_id", chapterId);
            o.put("page_source", preSource);
            // Adds the ad ids from install info, but no utm_* keys.
            utmId(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("book_read", o);
    }

    public void 章节阅读(int bookId, int chapterOrder, int chapterId) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
            o.put("chapter_id", chapterId);
            o.put("chapter_order", chapterOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("chapter_read", o);
    }

    public void 音频按钮点击(int bookId, int chapterId, String function) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
            // The function value is sent under page_source, not under a key of its own.
            o.put("page_source", function);
            o.put("chapter_id", chapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("audio_click", o);
    }

    public void 书城运营位曝光(View v, String positionName, String id) {
        try {
            JSONObject o = new JSONObject();
            o.put("position_name", positionName);
            // The string id is sent as operaposition_name, while the int overload below sends
            // book_id instead. Both report operaposition_show through the view exposure observer
            // rather than post.
            o.put("operaposition_name", id);
            曝光(v, o, "operaposition_show");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void 书城运营位曝光(View v, String positionName, int bookId) {
        try {
            JSONObject o = new JSONObject();
            o.put("position_name", positionName);
            o.put("book_id", bookId);
            曝光(v, o, "operaposition_show");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 书籍收藏行为
     */
    public void boobCollect(int bookId, String preSource, boolean isCollect, boolean isSuccess) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", bookId);
            o.put("page_source", preSource);
            o.put("is_collect", isCollect);
            o.put("is_success", isSuccess);
            utmId(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("book_collect", o);
    }

    public void 推荐位(String positionName, String name) {
        // All three 推荐位 overloads post operaposition_click with ad ids from utmId; this one
        // records a button name.
        JSONObject o = new JSONObject();
        try {
            o.put("position_name", positionName);
            o.put("button_name", name);
            utmId(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("operaposition_click", o);
    }

    public void 推荐位(String positionName, int bookId) {
        JSONObject o = new JSONObject();
        try {
            o.put("position_name", positionName);
            o.put("book_id", bookId);
            utmId(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("operaposition_click", o);
    }

    public void 推荐位(String positionName, String index, String bookId) {
        JSONObject o = new JSONObject();
        try {
            // Joins position and index, so "banner" and "3" give "banner_3". The bookId string is
            // sent as activity_name.
            o.put("position_name", positionName + "_" + index);
            o.put("activity_name", bookId);
            utmId(o);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("operaposition_click", o);
    }

    /**
     * 解锁
     *
     * @param book_id       书籍ID
     * @param chapter_index 章节顺序
     * @param chapter_id    章节ID
     * @param unlock        解锁方式
     * @param currency      支付货币
     * @param quantity      金额
     */
    public void unlock(int book_id, int chapter_index, int chapter_id, String unlock, String currency, float quantity, boolean isAudio) {
        JSONObject o = new JSONObject();
        try {
            o.put("book_id", book_id);
            // Optional fields: chapter_index only when above 0, coin_type and quantity only when
            // quantity is above 0, and is_audio only when true, so a missing is_audio means false.
            if (chapter_index > 0) {
                o.put("chapter_index", chapter_index);
            }
            o.put("chapter_id", chapter_id);
            o.put("unlock", unlock);
            if (quantity > 0) {
                o.put("coin_type", currency);
                o.put("quantity", quantity);
            }
            if (isAudio) {
                o.put("is_audio", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("chapter_unlock", o);
    }

    /**
     * @param bookId       书籍ID
     * @param chapterOrder 章节顺序
     * @param chapterId    章节ID
     * @param unlock       解锁方式
     */
    public void unlock(int bookId, int chapterOrder, int chapterId, String unlock, boolean isAudio) {
        // Passes an empty currency and zero quantity, so coin_type and quantity are left out. For
        // example, (12, 3, 45, "ad", false) posts only book_id, chapter_index, chapter_id and
        // unlock.
        unlock(bookId, chapterOrder, chapterId, unlock, "", 0, isAudio);
    }

    @Deprecated
    public void unlock(int book_id, int chapter_index, String unlock, boolean isAudio) {
    }

    /**
     * @param book_id       书籍ID
     * @param chapter_index 章节顺序
     * @param unlock        解锁方式
     */
    @Deprecated
    public void unlock(int book_id, int chapter_index, String unlock) {
        unlock(book_id, chapter_index, unlock, false);
    }

    public void popClick(int pop_up_jump, int pop_up_name, int pop_up_view) {
        JSONObject o = new JSONObject();
        try {
            // Maps codes to labels. Jump: 1 task, 2 pay, 3 H5, anything else info. Name: 1
            // pop-up_suspend, else pop-up_home. View: 0 library, else home. For example, (2, 1, 0)
            // gives pay, pop-up_suspend and library.
            o.put("pop-up_jump", pop_up_jump == 1 ? "task" : (pop_up_jump == 2 ? "pay" : pop_up_jump == 3 ? "H5" : "info"));
            o.put("pop-up_name", pop_up_name == 1 ? "pop-up_suspend" : "pop-up_home");
            o.put("pop-up_view", pop_up_view == 0 ? "library" : "home");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("pop-up_click", o);
    }
}
