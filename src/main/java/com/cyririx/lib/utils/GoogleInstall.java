/*
 * Reports install attribution once per install. init checks a stored posted flag, then either
 * reuses stored install info or opens an InstallReferrerClient connection. The referrer is
 * URL-decoded, split into key-value pairs by Sera.getC, and turned into an InstallGoogle record
 * that is stored through setInstallInfo. Landing-page referrers for this app open a deeplink and
 * are reported directly. Others go through 解析, which, when a source block is present, requests
 * extra data from the given url and attaches it as fb before reporting to HuoShan; posted() then
 * makes later init calls return early.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.InstallFaceBook;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.statistics.HuoShan;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class GoogleInstall {

    /**
     * volatile lets double-checked locking in get() publish a fully constructed instance to other
     * threads.
     */
    private volatile static GoogleInstall instance;
    /**
     * Shared between the listener and end(), and replaced on every initGoogleInstall call.
     */
    private InstallReferrerClient referrerClient;

    private GoogleInstall() {}

    /**
     * end() runs on each path that finishes handling a referrer. Errors are swallowed so cleanup
     * cannot break the callback.
     */
    private void end() {
        try {
            if (referrerClient != null)
                referrerClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static GoogleInstall get(){
        if (instance == null) {
            synchronized (GoogleInstall.class){
                if (instance == null) {
                    instance = new GoogleInstall();
                }
            }

        }
        return instance;
    }

    /**
     * 获取安装referrerClient（来源渠道）
     */
    private void initGoogleInstall(Context context, String url, HashMap<String, Object> post) {
        try {
            // startConnection answers asynchronously in onInstallReferrerSetupFinished, so
            // initGoogleInstall returns before any referrer is read.
            referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            if (referrerClient != null) {
                                try {
                                    ReferrerDetails response = referrerClient.getInstallReferrer();
                                    String referrer = response.getInstallReferrer();
                                    Log.d("zzs", "安装回调信息：" + referrer);
                                    referrer = 转码(referrer);
                                    Log.d("zzs", "安装回调信息：" + referrer);
                                    if (!TextUtils.isEmpty(referrer)) {
                                        // result maps referrer keys to values, and any missing key
                                        // reads as null.
                                        HashMap<String, String> result = Sera.getC(referrer);
                                        String utm_source = result.get("utm_source");
                                        if (TextUtils.equals(result.get("Scene"),"landpage")) {
                                            // requireNonNull throws when appname is missing, and
                                            // the catch below logs it and ends the connection.
                                            if (TextUtils.equals(Objects.requireNonNull(result.get("appname")).toLowerCase(), App.get().getName().toLowerCase())) {
                                                // With activate=read, book_id=12 and chapter_order=3
                                                // the link is Sera.deeplink +
                                                // "/read?book_id=12&chapter_order=3". Without
                                                // chapter_order the parameter is left off, and
                                                // utm_content below becomes "12_null".
                                                String url = Sera.deeplink + "/" + result.get("activate") + "?book_id=" + result.get("book_id");
                                                if (result.get("chapter_order") != null) url += "&chapter_order=" + result.get("chapter_order");
                                                Log.e("zzs","落地页 --> " + url);
                                                Sera.官网深度链接(url);

                                                InstallGoogle installGoogle = new InstallGoogle();
                                                installGoogle.utm_source = "landpage";
                                                installGoogle.utm_medium = result.get("appname");
                                                installGoogle.utm_campaign = result.get("activate");
                                                installGoogle.utm_content = result.get("book_id") + "_" + result.get("chapter_order");

                                                setInstallInfo(installGoogle);
                                                HuoShan.get().install(installGoogle);

                                                // The flag is set and the connection closed before
                                                // returning, so the generic utm path below is
                                                // skipped.
                                                posted();
                                                end();
                                                return;
                                            }
                                        }
                                        InstallGoogle installGoogle = null;
                                        if (!TextUtils.isEmpty(result.get("utm_content"))) {
                                            try {
                                                // utm_content may hold JSON for a whole
                                                // InstallGoogle. If parsing fails, a fresh object is
                                                // used. Fields parsed here, such as source, survive
                                                // even though utm_content is overwritten with the
                                                // raw string below.
                                                installGoogle = new Gson().fromJson(result.get("utm_content"), InstallGoogle.class);
                                            } catch (Exception e) {
                                                Log.d("zzs", "Exception：" + e.getMessage());
                                            }
                                        }
                                        if (installGoogle == null)
                                            installGoogle = new InstallGoogle();

                                        // Any utm_source containing "E_C_P_" is recorded as
                                        // "TikTok".
                                        if (utm_source != null && utm_source.contains("E_C_P_"))
                                            installGoogle.utm_source = "TikTok";
                                        else
                                            installGoogle.utm_source = result.get("utm_source");

                                        installGoogle.utm_medium = result.get("utm_medium");
                                        installGoogle.utm_campaign = result.get("utm_campaign");
                                        installGoogle.utm_content = result.get("utm_content");
                                        installGoogle.install_version = response.getInstallVersion();
                                        // The record is stored before the network step. A later
                                        // init with a non-empty utm_source and a null fb then
                                        // retries 解析 without reconnecting.
                                        setInstallInfo(installGoogle);
                                        解析(url, post, installGoogle);
                                    }
                                    // An empty referrer stores and posts nothing, so the next init
                                    // connects again.
                                    end();
                                } catch (Exception e) {
                                    Log.d("zzs", "Exception：" + e.getMessage());
                                    end();
                                }
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            Log.d("zzs", "FEATURE_NOT_SUPPORTED");
                            end();
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            Log.d("zzs", "SERVICE_UNAVAILABLE");
                            end();
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
        }
    }

    private void 解析(String url, HashMap<String, Object> post,InstallGoogle installGoogle){
        try {
            // Without a source block there is nothing to send, so the known data is reported at
            // once and the flag is set.
            if (installGoogle.source == null) {
                HuoShan.get().install(installGoogle);
                posted();
                return;
            }
            // The caller's post map is changed in place, and repeated calls overwrite the same
            // four keys.
            post.put("site", App.get().getSite());
            post.put("v", App.get().getVersionCode());
            post.put("data", installGoogle.source.data);
            post.put("nonce", installGoogle.source.nonce);
            new Http().get(url, post, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    try {
                        Log.e("zzs", "解析   " + result);
                        JSONObject main = new JSONObject(result);
                        int error = main.optInt("error");
                        // Only error == 0 leads to storing fb and setting the flag. Any other
                        // code, or an exception such as a missing "data" object making data null,
                        // leaves fb unset so the next init retries.
                        if (error == 0) {
                            JSONObject data = main.optJSONObject("data");
                            String decrypted = data.optString("data");

                            InstallFaceBook installFaceBook = new Gson().fromJson(decrypted,InstallFaceBook.class);
                            installGoogle.fb = installFaceBook;
                            setInstallInfo(installGoogle);
                            HuoShan.get().install(installGoogle);
                            posted();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 转格式
     */
    private String 转码(String referrer) {
        if (null == referrer || referrer.equals("")) {
            return "";
        }
        String result;
        try {
            // getBytes uses the platform charset, which is UTF-8 on Android, so this step rebuilds
            // the same text. URLDecoder then turns %xx escapes and '+' into characters, so
            // "utm_source%3Dgoogle%26utm_medium%3Dcpc" becomes "utm_source=google&utm_medium=cpc".
            String data = new String(referrer.getBytes(), StandardCharsets.UTF_8);
            result = URLDecoder.decode(data, "utf-8");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A malformed escape makes decode throw, and the undecoded referrer is returned instead.
        return referrer;
    }

    public InstallGoogle getInstallInfo() {
        // init treats a null result as nothing stored.
        return SP.get().getObject("注册安装信息", InstallGoogle.class);
    }

    /**
     * 初始化
     */
    public void init(Context context,String url,HashMap<String, Object> post){
        try {
            // Once the flag is set, init does nothing.
            if (isPosted()) return;
            InstallGoogle installGoogle = getInstallInfo();
            if(installGoogle == null) {
                initGoogleInstall(context,url,post);
                return;
            }
            // Stored info without a utm_source restarts the referrer lookup.
            if (TextUtils.isEmpty(installGoogle.utm_source)) {
                initGoogleInstall(context,url,post);
                return;
            }
            // A null fb means 解析 has not completed. Otherwise the stored data is reported as it
            // is.
            if(installGoogle.fb == null) {
                解析(url,post,installGoogle);
            }else {
                HuoShan.get().install(installGoogle);
                posted();
            }
        }catch (Exception e){
        }
    }

    public boolean isPosted(){
        return SP.get().getBoolean("注册信息已上报",false);
    }

    public void posted(){
        // The flag is only ever set to true here, and none of the code shown clears it.
        SP.get().putBoolean("注册信息已上报",true);
    }

    public void setInstallInfo(InstallGoogle installGoogle) {
        SP.get().putObject("注册安装信息", installGoogle);
    }

}
