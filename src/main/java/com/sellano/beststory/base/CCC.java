/*
 * App-wide static settings and helpers. Storage paths are resolved once at class load from the
 * storage root, and mutable int flags hold feature toggles with defaults. Broadcast action names
 * are built from one package prefix. Methods read the current user, a request signature and
 * several URLs from the cache.
 */
package com.sellano.beststory.base;

import android.text.TextUtils;

import core.base.app.local.CacheManager;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.util.ContextHolder;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.LanguageUtils;
import perfect.planet.reader.ChapterCipher;
import com.sellano.beststory.util.StorageUtil;
import com.sellano.beststory.readlib.ReaderActivity;

import org.xutils.common.util.MD5;

public class CCC {
    /**
     * Evaluated once when CCC is first loaded, so ContextHolder must already hold a context by
     * then.
     */
    public static String PATH_DATA = StorageUtil.getRootPath(ContextHolder.getContext()) + "/cache";//缓存文件夹
    public static String PATH_COLLECT = StorageUtil.getRootPath(ContextHolder.getContext()) + "/collect";//收藏池
    public static String PATH_BOOK_UPDATE = StorageUtil.getRootPath(ContextHolder.getContext()) + "/bookupdate";
    /**
     * Built from PATH_DATA at load time; reassigning PATH_DATA later does not change it.
     */
    public static String PATH_TXT = PATH_DATA + "/book/";//缓存文件夹
    /**
     * Public mutable defaults that any code can overwrite at runtime.
     */
    public static int googlePayIsShow = 1;
    public static int unipinPayIsShow = 1;
    public static int payerMaxPayIsShow = 0;
    public static int adsBookTimeIsShow = 0;
    public static int unipin_send = 0;
    public static int inviteFriend = 0;
    public static String targetGood = "com.sellano.webread3";
    public static int TASK_REWARD = 0;

    /**
     * Not a compile-time constant, so the action names below are built in textual order; moving it
     * after them would give them a "null" prefix.
     */
    private static String packageStr = "com.sellano.beststory";

    public static final String TAG_EXITAPP_FILTER_ACTION       = packageStr + ".intent.action.exitapp";
    public static final String TAG_BOOKSHELF_FILTER_ACTION       = packageStr + ".intent.action.bookshelf";
    public static final String TAG_LOGIN_FILTER_ACTION          = packageStr + ".intent.action.login";
    /**
     * The action BaseActivity listens for to finish every open screen.
     */
    public static final String TAG_LOGOUT_FILTER_ACTION          = packageStr + ".intent.action.logout";
    public static final String TAG_REFRESH_FILTER_ACTION   = packageStr + ".intent.action.refresh";
    public static final String ISBYUPDATESORT          = "isByUpdateSort";

    public static final String READ_BOOK_CLOSE =packageStr + ".readlib.ReadActivity_close";
    public static final String REFRESH_COUPON_INFO =packageStr + ".readlib.ReadActivity_Pay";
    public static final String WEB_PAY_RESULT =packageStr + ".intent.action.web_pay";
    public static final String PAY_RESULT =packageStr + ".readlib.PAY_RESULT";

    public static boolean PAY_STATUS_FAIL = false;

    /**
     * Applies MD5 twice to the cipher key and recomputes it on every call.
     */
    public static String getSign() {
        return MD5.md5(MD5.md5(ChapterCipher.key()));
    }

    public static float hwRatio = 1.371f;

    public static Class getTargetActivity() {
        return ReaderActivity.class;
    }

    public static float marginsV(float value) {
        return DimenUtil.dpToPx(value);
    }

    /**
     * Uses the same dp-to-px conversion as marginsV.
     */
    public static float marginsH(float value) {
        return DimenUtil.dpToPx(value);
    }


    public static String getCopyRight() {
        return CacheManager.getInstance().getString("copyRight");
    }

    /**
     * Never returns null: a failed cache read, a missing entry, or a stored user with id 0 all
     * yield a new UserInfo, so callers can read fields directly.
     */
    public static UserInfo user() {
        UserInfo userInfo = null;
        try{
            userInfo = CacheManager.getInstance().getObject("user_info", UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        } else {
            if (0 == userInfo.id) {
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    /**
     * True only when the current language is primary or secondary and the stored gender equals
     * "female"; any other language returns false.
     */
    public static boolean isFemale() {
        if (LanguageUtils.isPrimaryLanguage()) {
            return TextUtils.equals(UserSettings.getInstance().getGender(), "female");
        }
        else if (LanguageUtils.isSecondaryLanguage()) {
            return TextUtils.equals(UserSettings.getInstance().getGender(), "female");
        } else {
            return false;
        }
    }

    public static String getVipUrl(){
        return CacheManager.getInstance().getString("svip_url");
    }

    public static String getInviteUrl(){
        return CacheManager.getInstance().getString("invite_url");
    }

    public static String getAuthorCenterUrl() {
        return CacheManager.getInstance().getString("author_center_url");
    }
}
