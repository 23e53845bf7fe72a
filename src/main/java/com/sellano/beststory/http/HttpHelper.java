/*
 * Sends xUtils requests, with parameters given as a flat list of alternating keys and values. GET
 * sends only those pairs. POST first adds app version, package, channel, time zone, language,
 * device id and gender, plus user id and token except on login and register, then the caller's
 * pairs.
 */
package com.sellano.beststory.http;

import com.sellano.beststory.base.CCC;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.ContextHolder;
import com.sellano.beststory.util.DateUtils;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.readlib.OtherUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpHelper {
    public static void getWithParams(String url, AbstractRequestCallback callback, String... paramsList) {
        // 设置请求参数
        RequestParams params = new RequestParams(url);
        // Even indices are keys and odd ones values: ("page","2","size","10") adds page=2 and
        // size=10. An odd-length list drops its last key.
        String key = "";
        if(OtherUtil.isNotEmpty(paramsList)){
            for(int i=0; i < paramsList.length; i++) {
                if(i % 2 == 0) {
                    key = paramsList[i];
                    continue;
                }
                params.addParameter(key, paramsList[i]);
            }
        }
        x.http().get(params, callback);
    }

    public static void postWithParams(String url, AbstractRequestCallback callback, String... paramsList) {
        // 设置请求参数
        RequestParams params = new RequestParams(url);
        params.addParameter("version", AppUtil.getVersionName());
        params.addParameter("a", ContextHolder.getContext().getPackageName());
        params.addParameter("channel", AppUtil.getChannel());
        params.addParameter("time_zone", DateUtils.getTimeZoneName());
        params.addParameter("language", LanguageUtils.getLanguageName());
        params.addParameter("device", AppUtil.getDeviceId());
        // Login and registration requests go out without user_id and token; other URLs carry the
        // cached user's values.
        if (!url.equals(ApiUrls.LOGIN_URL) && !url.equals(ApiUrls.REGISTER_URL)) {
            params.addParameter("user_id", CCC.user().id);
            params.addParameter("token", CCC.user().token);
        }
        // Sends 0 when CCC.isFemale() is true and 1 otherwise.
        int gender = CCC.isFemale() ? 0 : 1;
        params.addParameter("gender", String.valueOf(gender));
        // Caller pairs are added after the common fields, using the same even-key, odd-value
        // pairing as getWithParams.
        String key = "";
        if(OtherUtil.isNotEmpty(paramsList)){
            for(int i=0; i < paramsList.length; i++) {
                if(i % 2 == 0) {
                    key = paramsList[i];
                    continue;
                }
                params.addParameter(key, paramsList[i]);
            }
        }
        x.http().post(params, callback);
    }
}
