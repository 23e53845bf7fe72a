/*
 * Static, process-wide state and helpers for a reading app. It holds the cached user account,
 * settings stored in SP, the chapter and book now playing, deep-link data and the PayerMax region
 * flag. init stores the context and sets up App, SP and LitePal. Every change to the user passes
 * through setUser, which writes the cache, hands the id to the two DB helpers, clears three local
 * book tables and recomputes PayerMax from the user's country against the list from initRegion.
 * Deep-link methods turn URIs that contain the prefix given to init into DeepLinkInfo and remember
 * the first book id found.
 */
package com.cyririx.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;

import com.facebook.applinks.AppLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.cyririx.lib.ad.AD;
import com.cyririx.lib.bean.DeepLinkInfo;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraChapterInfo;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.db._SeraBook_;
import com.cyririx.lib.db._SeraChapters_;
import com.cyririx.lib.db._SeraContent_;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.RegionInfo;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.ReaderConfig;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

import core.base.app.local.CacheManager;

import tuple.Tuple2;

public class Sera {

    /**
     * Prefix a link must contain before the getDeepLink methods parse it; set by init and also
     * passed to the DeepLinkInfo constructor.
     */
    public static String deeplink;
    public static int Google = 1;
    public static int PayerMax = 0;
    public static int UniPin = 0;
    public static int UniPin优惠 = 0;
    /**
     * Region substrings stored by initRegion; 用户所在地 sets PayerMax to 1 when the user's country
     * contains any of them.
     */
    public static String[] 支持地区;
    public static List<Integer> 屏蔽评论 = new ArrayList<>();

    public static boolean 谷歌支付失败 = true;
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    // 高度比宽度
    public static final float 高宽比 = 1.3857F;

    public static String channel;

    public static FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * setMediaBook fills 章index, 章名, 书名 and 作者; 章ID, 书ID and 封面 are not assigned anywhere in this
     * class.
     */
    public static int 章index, 章ID;
    public static String 章名;
    public static int 书ID;
    public static String 书名;
    public static String 作者;
    public static String 封面;

    public static int 广告限免中;

    public static void setMediaBook(int index, String name, String bookName, String author, int channel) {
        章index = index;
        章名 = name;
        书名 = bookName;
        作者 = author;
    }

    /**
     * Returns true only when the stored flag was explicitly saved as false; an unset flag defaults
     * to true and so gives false. 98 follows the same rule.
     */
    public static boolean AB测试_支付收银台() {
        return !SP.get().getBoolean("A/B-Test-支付收银台-Variant-B", true);
    }

    public static boolean AB测试_首页分流() {
        return !SP.get().getBoolean("A/B-Test-首页分流", true);
    }

    public static String getCopyRight() {
        return SP.get().getString("版权声明");
    }

    public static void setCopyRight(String copyright) {
        SP.get().putString("版权声明", copyright);
    }

    /**
     * Defaults to 1 when no gender has been saved; params sends this value with every request
     * built there.
     */
    public static int getGender() {
        return SP.get().getInt("男女频设置", 1);
    }

    public static void setGender(int gender) {
        SP.get().putInt("男女频设置", gender);
    }

    public static String getSign() {
        return SP.get().getString("sign");
    }

    public static void setSign(String sign) {
        SP.get().putString("sign", sign);
    }

    /**
     * Passes the id to both DB helpers, so their later queries use this user's id.
     */
    public static void setUserId(int userId) {
        SeraCollectionBook_.setUserId(userId);
        SeraChapter_.setUserId(userId);
    }

    /**
     * Never returns null: a cache miss or read error yields a fresh UserInfo with default fields.
     * Edits to the returned object are kept only after they are passed to setUser.
     */
    public static UserInfo getUser() {
        UserInfo user = null;
        try {
            user = CacheManager.getInstance().getObject("user_info", UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user == null) user = new UserInfo();
        return user;
    }

    /**
     * Reads coupon_float before and after setUser only to log the change; setUser does the actual
     * storing.
     */
    public static void refresh(UserInfo t) {
        double old_金币数 = getUser().coupon_float;
        setUser(t);
        double new_金币数 = getUser().coupon_float;
        Log.e("zzs", "同步用户: " + "  VIP: " + t.vip_level + "   金币: " + old_金币数 + " --> " + new_金币数);
    }

    /**
     * Malformed JSON throws inside Gson, is printed, and leaves the stored user unchanged.
     */
    public static void refresh(String json) {
        try {
            refresh(new Gson().fromJson(json, UserInfo.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void refresh(double coupon_float) {
        UserInfo user = getUser();
        double old = user.coupon_float;
        user.coupon_float = coupon_float;
        setUser(user);
        Log.e("zzs", "同步金币: " + old + " ---> " + getUser().coupon_float);
    }

    /**
     * The cache is written first so that getUser calls in later steps, including the IP callback,
     * see the new user. Any call here also empties the three book tables, even for a coin change
     * from add or subtract. Failures while deleting are ignored, and the region check runs last.
     */
    public static void setUser(UserInfo t) {
        CacheManager.getInstance().putObject("user_info", t);
        setUserId(t.id);
        if (t.id == 0) setPoints(0);
        try {
            _SeraBook_.deleteAll();
            _SeraChapters_.deleteAll();
            _SeraContent_.deleteAll();
        } catch (Exception e) {
        }
        try {
            用户所在地(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PayerMax is reset to 0 first so a value from an earlier user does not survive. A guest (id
     * 0) keeps 0. An empty or "API" country needs a saved net_ip to look up; without one it stays
     * 0. Matching is by substring: country "PH" with the list {"ID","PH"} sets 1.
     */
    public static void 用户所在地(UserInfo user) {
        PayerMax = 0;
        try {
            if (user.id == 0) return;
            if (TextUtils.isEmpty(user.country) || user.country.equals("API")) {
                String net_ip = SP.get().getString("net_ip");
                if (TextUtils.isEmpty(net_ip)) return;
                HashMap<String, Object> headers = new HashMap<>();
                headers.put("lang", "zh-CN");
                Http http = new Http();
                // The lookup is asynchronous, so PayerMax can only turn 1 after this method has
                // returned; the country it finds is saved straight to the user entry, not through setUser.
                http.get(com.sellano.beststory.http.ApiUrls.IP_LOOKUP + net_ip, headers, new HttpCallBack() {
                    @Override
                    public void onResult(String json) {
                        // Reading getUser again instead of storing the captured user keeps changes
                        // made while the request was pending, such as coin updates, and overwrites
                        // only country.
                        RegionInfo regionInfo = new Gson().fromJson(json, RegionInfo.class);
                        user.country = regionInfo.country;
                        UserInfo latest = getUser();
                        latest.country = regionInfo.country;
                        CacheManager.getInstance().putObject("user_info", latest);
                        for (String s : 支持地区) {
                            if (user.country.contains(s)) {
                                PayerMax = 1;
                                break;
                            }
                        }
                    }
                });
            } else {
                for (String s : 支持地区) {
                    if (user.country.contains(s)) {
                        PayerMax = 1;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both values go through String.valueOf into BigDecimal to avoid binary rounding: 0.3 minus
     * 0.1 stores 0.2 rather than 0.19999999999999998.
     */
    public static void subtract(double count) {
        UserInfo user = getUser();
        double old = user.coupon_float;
        user.coupon_float = new BigDecimal(String.valueOf(user.coupon_float)).subtract(new BigDecimal(String.valueOf(count))).doubleValue();
        setUser(user);
        Log.e("zzs", "金币变化: " + old + " --> " + getUser().coupon_float);
    }

    /**
     * Same BigDecimal route as subtract: 0.1 plus 0.2 stores 0.3 rather than 0.30000000000000004.
     */
    public static void add(double count) {
        UserInfo user = getUser();
        double old = user.coupon_float;
        user.coupon_float = new BigDecimal(String.valueOf(user.coupon_float)).add(new BigDecimal(String.valueOf(count))).doubleValue();
        setUser(user);
        Log.e("zzs", "金币变化: " + old + " --> " + getUser().coupon_float);
    }

    /**
     * Returns "" when no guest token has been saved by the setter of the same name.
     */
    public static String 游客token() {
        String token = SP.get().getString("游客账户", "");
        return token;
    }

    /**
     * Stores the context, then sets up App, SP and LitePal in that order before the steps that
     * read SP or settings.
     */
    public static void init(Context context, String package_name, String deep_link) {
        mContext = context;

        App.get().init(mContext, package_name);

        SP.init(mContext);

        Sera.deeplink = deep_link;

        LitePal.initialize(mContext);

        // Turns logging on and sets the AD test flag to 0 on every start.
        Log.LOG_SWITCH = true;
        AD.测试广告 = 0;
        try {
            // A builder with no options produces a VM policy with no checks and no penalties,
            // which replaces any policy set earlier.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Reflection replaces the static Typeface.MONOSPACE, so any view asking for the
            // monospace family draws with app_default.ttf. A missing asset throws a
            // RuntimeException, which is caught.
            Field f = Typeface.class.getDeclaredField("MONOSPACE");
            f.setAccessible(true);
            f.set(null, Typeface.createFromAsset(mContext.getAssets(), "app_default.ttf"));
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
        }

        try {
            // System brightness, read as an int from 0 to 255, is scaled by 100/256: 128 gives
            // 50.0 and 255 gives about 99.6.
            int systemBrightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            float b = 100f * systemBrightness / 256.0f;
            ReaderConfig.get().setLight(b);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        try {
            new Thread(() -> {
                try {
                    SP.get().putString("应用唯一标识ID", Device.getIMEI() == null ? Device.getAndroidId() : Device.getIMEI());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initChannel(String c) { channel = c; }

    /**
     * The varargs are kept as the array itself; 用户所在地 iterates over it.
     */
    public static void initRegion(String... c) { 支持地区 = c; }

    public static int bar;

    /**
     * Reports code 0 and a height in px. A saved value of 0 means "not measured yet". On that
     * first run NotchFit is asked, and a notch height of 0 or less or any error falls back to
     * 25dp. Later calls answer from SP before returning.
     */
    public static void getViewHon(Activity activity, OnSeraCallBack<Integer> back) {
        try {
            int save_hon = SP.get().getInt("应用状态栏高度", 0);
            if (save_hon == 0) {
                NotchFit.applyNotch(activity, true);
                NotchFit.fit(activity, NotchScreenType.CUSTOM, p -> {
                    try {
                        int notchHeight = p.getNotchHeight();
                        if (notchHeight <= 0) notchHeight = Screen.get().dpToPxInt(25);
                        SP.get().putInt("应用状态栏高度", notchHeight);
                        back.onResult(0, notchHeight);
                    } catch (Exception e) {
                        back.onResult(0, Screen.get().dpToPxInt(25));
                    }
                });
            } else {
                back.onResult(0, save_hon);
            }
        } catch (Exception e) {
            back.onResult(0, Screen.get().dpToPxInt(25));
        }
    }

    /**
     * Computed once, then read from SP: IMEI when it is non-null, otherwise the Android ID. params
     * also reads it.
     */
    public static String getDeviceId() {
        String save = SP.get().getString("应用唯一标识ID", "");
        if (TextUtils.isEmpty(save)) {
            save = Device.getIMEI() == null ? Device.getAndroidId() : Device.getIMEI();
            SP.get().putString("应用唯一标识ID", save);
        }
        return save;
    }

    //金币数
    public static String 用户金币数() { return (int) getUser().coupon_float + ""; }

    //格式化用户金币数
    @SuppressLint("DefaultLocale")
    public static String 用户金币数(double coupon_float) {
        // Format.formatDouble output gets a trailing space; for 印尼语 and 越南语 every '.' becomes ',',
        // so "12.5 " turns into "12,5 ".
        String str = Format.formatDouble(coupon_float) + " ";
        if (Language.get().印尼语() || Language.get().越南语()) return str.replace(".", ",");
        return str;
    }

    //赠币数
    public static String 用户赠币数(float free_coupon) { return ((int) free_coupon) + " "; }

    //points
    public static float getPoints() { return SP.get().getFloat("用户-points", 0); }

    /**
     * setUser calls this with 0 whenever the user id is 0.
     */
    public static void setPoints(float points) { SP.get().putFloat("用户-points", points); }

    /**
     * The checks run in order and the first match wins; any other language returns "english".
     */
    public static String getLanguage() {
        if (Language.get().越南语()) return "vietnamese";
        if (Language.get().马来语()) return "malay";
        if (Language.get().印尼语()) return "indonesian";
        if (Language.get().泰语()) return "thai";
        if (Language.get().葡语()) return "portuguese";
        return "english";
    }

    /**
     * Goes through setUser, so binding also clears the local book tables and reruns the region
     * check.
     */
    public static void bind(String account) {
        UserInfo user = getUser();
        user.is_bind = 1;
        user.account = account;
        setUser(user);
    }

    /**
     * Always returns true once the value has been passed to setUser.
     */
    public static boolean autoBuy(int auto_buy) {
        UserInfo user = getUser();
        user.auto_buy = auto_buy;
        setUser(user);
        return true;
    }

    /**
     * Builds the shared request parameters. getDeviceId may write SP the first time it runs, and
     * getChannel yields "" if reading the install info throws.
     */
    public static HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("v", App.get().getVersionCode());
        params.put("a", App.get().getPackageName());
        params.put("channel", getChannel());
        params.put("time_zone", Device.getCurrentTimeZone());
        params.put("device", getDeviceId());
        params.put("language", Language.get().马来语() ? "indonesian" : getLanguage());// 马来语使用印尼语
        params.put("gender", getGender());
        return params;
    }

    /**
     * Code 2 comes with a parsed DeepLinkInfo. Code 0 with null covers no link, a failed fetch and
     * a failed parse. A link without the prefix, or one not marked end, returns null here, and
     * reading its field throws inside the try, so it also ends at onResult(0, null).
     */
    public static void setOnFaceBookDeepLinkCallBack(Context context, OnSeraCallBack<DeepLinkInfo> back) {
        try {
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                if (appLinkData != null) {
                    try {
                        DeepLinkInfo deepLinkInfo = getDeepLink(appLinkData.getTargetUri());
                        Log.e("zzs", context.getClass().getSimpleName() + ": Sera DeepLink " + "-0-> " + deepLinkInfo.目标页 +
                                "   book_id --> " + deepLinkInfo.book_id
                                + "   chapter_order --> " + deepLinkInfo.chapter_order
                                + "   chapter_id --> " + deepLinkInfo.chapter_id
                        );
                        back.onResult(2, deepLinkInfo);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                back.onResult(0, null);
            });
        } catch (Exception e) {
            back.onResult(0, null);
        }
    }

    /**
     * Reads the link saved by 官网深度链接 and tags it with "landpage". Only a parsed result whose end
     * flag is set records its book id and is returned; otherwise the result is null.
     */
    public static DeepLinkInfo getDeepLink() {
        try {
            String deep_link = SP.get().getString("官网深度链接", "");
            Log.d("zzs", "Sera deeplink " + "-2->" + " " + deep_link);
            if (deep_link.contains(deeplink)) {
                DeepLinkInfo possibility = new DeepLinkInfo(deep_link, Sera.deeplink, "landpage");
                if (possibility.end) {
                    深链书籍(possibility.book_id);
                    return possibility;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same rules as the no-argument getDeepLink, but for a Uri delivered at runtime, tagged
     * "FB投放". A null Uri returns null.
     */
    public static DeepLinkInfo getDeepLink(Uri targetUri) {
        try {
            Log.d("zzs", "Sera deeplink " + "-1->" + " " + targetUri);
            if (targetUri != null) {
                String deep_link = targetUri.toString();
                if (deep_link.contains(deeplink)) {
                    DeepLinkInfo possibility = new DeepLinkInfo(deep_link, deeplink, "FB投放");
                    if (possibility.end) {
                        深链书籍(possibility.book_id);
                        return possibility;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int 待领取任务奖励;

    public static int 当前播放书ID;

    // 有书籍ID时按启动来源组装跳转 Intent，first 表示是否需要跳转
    public static Tuple2<Boolean, Intent> 启动页跳转(Context context, Class<?> clazz, int source, int book_id, int chapter_order, int chapter_id) {
        Intent intent = new Intent();
        boolean jump = false;
        if (book_id > 0) {
            // Sources 13, 11 and 1 carry only the book id; 14 and 12 also carry chapterOrder and
            // chapter_id. Any other source, or book_id of 0 or less, returns false with an empty
            // Intent.
            if (source == 13 || source == 11 || source == 1) {
                intent.setClass(context, clazz);
                intent.putExtra("启动来源", source);
                intent.putExtra("book_id", book_id);
                jump = true;
            } else if (source == 14 || source == 12) {
                intent.setClass(context, clazz);
                intent.putExtra("启动来源", source);
                intent.putExtra("book_id", book_id);
                intent.putExtra("chapterOrder", chapter_order);
                intent.putExtra("chapter_id", chapter_id);
                jump = true;
            }
        }
        return new Tuple2<>(jump, intent);
    }

    public static void 官网深度链接(String deep_link) {
        SP.get().putString("官网深度链接", deep_link);
    }

    /**
     * 0 means no deep-link book has been recorded yet.
     */
    public static int 深链书籍() {
        return SP.get().getInt("深链书籍ID", 0);
    }

    /**
     * The first id written wins: after 42 is stored, a later 57 is ignored. Writing 0 leaves the
     * slot open.
     */
    public static void 深链书籍(int book_id) {
        if (深链书籍() == 0) {
            SP.get().putInt("深链书籍ID", book_id);
        }
    }

    /**
     * The key joins the user id and the language's SP tag, so each user and language pair keeps
     * its own last-read book and chapter; saveBook writes the same two keys.
     */
    public static Tuple2<SeraBookInfo, SeraChapterInfo> getBook() {
        String save_book_key = getUser().id + "_" + Language.get().getSp() + "_上次阅读—";
        return new Tuple2<>(SP.get().getObject(save_book_key + "书籍—", SeraBookInfo.class),
                SP.get().getObject(save_book_key + "章节—", SeraChapterInfo.class));
    }

    public static void saveBook(SeraBookInfo book, SeraChapterInfo chapter) {
        String save_book_key = getUser().id + "_" + Language.get().getSp() + "_上次阅读—";
        SP.get().putObject(save_book_key + "书籍—", book);
        SP.get().putObject(save_book_key + "章节—", chapter);
    }

    //    提示+更新本地值
    public static boolean ＳＶＩＰ临时失效提示(int book_id, boolean hint) {
        // The key combines the book id with today's yyyy-MM-dd date. It returns true at most once
        // per book per day, and only when hint is true. Calls with hint false leave the flag
        // unconsumed.
        if (book_id > 0) {
            String ＳＶＩＰTime = book_id + "ＳＶＩＰ" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd") + "失效";
            if (SP.get().getBoolean(ＳＶＩＰTime, true) && hint) {
                SP.get().putBoolean(ＳＶＩＰTime, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Parses "key=value" pairs from the text after the first '?', or from the whole string when
     * there is none. A pair without '=' throws and is skipped. For "a=b=c" only "b" is kept, and a
     * repeated key keeps its last value: "x?a=1&b&a=2" gives {a=2}.
     */
    public static HashMap<String, String> getC(String channel) {
        HashMap<String, String> result = new HashMap<>();
        try {
            String[] split = channel.split("\\?");
            String[] strArr;
            if (split.length > 1) {
                strArr = split[1].split("&");
            } else {
                strArr = channel.split("&");
            }
            for (String est : strArr) {
                try {
                    String[] 获取数字 = est.split("=");
                    result.put(获取数字[0], 获取数字[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void 游客token(String token) {
        SP.get().putString("游客账户", token);
    }

    /**
     * Maps two known utm_source substrings to fixed names; other sources pass through unchanged.
     * If reading the install info throws, the result is "".
     */
    public static String getChannel() {
        String utm_source = "";
        try {
            utm_source = GoogleInstall.get().getInstallInfo().utm_source;
            if (utm_source.contains("apps.facebook.com")) {
                utm_source = "facebook";
            } else if (utm_source.contains("E_C_P")) {
                utm_source = "tiktok";
            }
        } catch (Exception e) {
        }
        return utm_source;
    }


    /**
     * A missing key or a non-integer value prints the exception and returns 0.
     */
    private static int getValue(HashMap<String, String> c, String key) {
        try {
            return Integer.parseInt(Objects.requireNonNull(c.get(key)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The start request is issued before the process is killed, and CLEAR_TASK drops the old
     * activity stack, so the app comes back with only clazz on screen.
     */
    public static void reStart(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static boolean ＳＶＩＰ临时失效;

    /**
     * 1 marks VIP, 2 marks discount and 0 marks neither. When both are true, "折扣列表" shows 2 and
     * every other list shows 1.
     */
    public static int 书籍角标(String book_class, boolean isVip, boolean isDiscount) {
        if (TextUtils.equals("折扣列表", book_class)) {
            if (isDiscount) return 2;
            else if (isVip) return 1;
        } else {
            if (isVip) return 1;
            if (isDiscount) return 2;
        }
        return 0;
    }

    public static boolean bookDetailIsPageOne = false;

    /**
     * Reads "first--->num--->maxNumber" as written by 今日可用广告解锁. The first part is multiplied by
     * 1000 before the isToday check, and num is not read. It is true only for today's entry with
     * maxNumber below 1; other formats and parse errors give false.
     */
    public static boolean 今日不可用广告解锁() {
        try {
            String value = SP.get().getString("今日广告解锁次数信息");
            if (!TextUtils.isEmpty(value)) {
                String[] 解析 = value.split("--->");
                if (解析.length == 3) {
                    //ms   num  maxNumber
                    if (Day.get().isToday(Long.parseLong(解析[0]) * 1000) && Integer.parseInt(解析[2]) < 1) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The first value is stored as given; the reader multiplies it by 1000 before its day check.
     */
    public static void 今日可用广告解锁(long ms, int num, int maxNumber) {
        SP.get().putString("今日广告解锁次数信息", ms + "--->" + num + "--->" + maxNumber);
    }

    /**
     * Only 马来语 and 泰语 have a code; every other language gets "".
     */
    public static String getCurrency() {
        if (Language.get().马来语()) return "RM";
        if (Language.get().泰语()) return "THB";
        return "";
    }

    /**
     * The first matching language picks the symbol; any other language falls back to "$ ", for
     * example "$ 4.99".
     */
    public static String getCurrency(String price) {
        if (Language.get().印尼语()) return "Rp " + price;
        if (Language.get().马来语()) return "RM " + price;
        if (Language.get().越南语()) return "đ " + price;
        if (Language.get().泰语()) return "฿ " + price;
        if (Language.get().葡语()) return "R$ " + price;
        return "$ " + price;
    }
}
