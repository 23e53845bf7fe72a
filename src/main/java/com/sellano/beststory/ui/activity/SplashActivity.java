/*
 * Runs the launch screen: it sets ad-network consent and starts the ad SDKs, caches the
 * advertising id and FCM token, and asks for storage read permission on API 23 and up. It then
 * posts user info to the server and caches the settings that come back, before moving to
 * InitGenderActivity or LoginActivity. Navigation is driven by delayed what-0 messages on a
 * Handler. The server callback schedules one after 0 or 1 second, and fetchUserInfo also schedules
 * a 4-second fallback. The navigated flag lets only the first delivered message leave the screen,
 * and onDestroy nulls the handler so later messages are ignored.
 */
package com.sellano.beststory.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import core.base.app.local.CacheManager;

import com.google.gson.Gson;

import com.adcolony.sdk.AdColonyAppOptions;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.warren.Vungle;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.SplashBinding;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.bean.UserInfo.UserBean;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.manager.GenderManager;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.util.AdIdUtils;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.startup.AppInitializer;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.ui.service.SaveOpenAppInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class SplashActivity extends BaseActivity {

    /**
     * The callback runs on the looper of the thread that creates the activity. It acts only on
     * what 0, which is the default what of obtainMessage(). It also checks the handler field, so
     * messages still queued after onDestroy are dropped. Returning false lets Handler's own
     * handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message message) {
            try {
                if (message.what == 0 && SplashActivity.this.handler != null) {
                    SplashActivity.this.goToNextScreen();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return false;
        }

    });
    /**
     * Holds the last message scheduled by sendDelayedMessage; initDatas seeds it with what 0.
     */
    private Message message;

    /**
     * Parsed from the string book_id extra and only meaningful while hasBookId is true.
     */
    int bookId;
    boolean hasBookId = false;
    /**
     * Set by the first goToNextScreen call, so whichever of the callback message and the 4-second
     * fallback arrives later does nothing.
     */
    boolean navigated = false;

    /**
     * Only read-external-storage is checked. When it is already granted the flow starts at once.
     * Otherwise request code 1024 is matched in onRequestPermissionsResult, which starts the flow
     * whatever the answer.
     */
    @TargetApi(23)
    private void checkStoragePermission() {
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions.size() == 0) {
            startMainFlow();
            return;
        }
        String[] permissionArray = new String[permissions.size()];
        permissions.toArray(permissionArray);
        requestPermissions(permissionArray, 1024);
    }

    /**
     * Runs the ad id lookup on a fresh single-thread executor, off the main thread. fetchUserInfo
     * reads the cached value with an empty default, so a lookup still running when the request is
     * built is not waited for.
     */
    private void loadAdIdAsync() {
        try {
            Executors.newSingleThreadExecutor().execute(() -> cacheGoogleAdId());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Caches the token under fcm_token only when the task succeeds; a failure leaves the old value
     * in place. Because this completes asynchronously, the read in startMainFlow right after sees
     * only a token cached earlier.
     */
    private void fetchFcmToken() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            try {
                if (!task.isSuccessful()) {
                    return;
                }
                CacheManager.getInstance().putString("fcm_token", task.getResult());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        });
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED. An empty results array counts as granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == -1) return false;
        }
        return true;
    }

    private void cacheGoogleAdId() {
        try {
            String id = AdIdUtils.getAdId(getApplicationContext());
            CacheManager.getInstance().putString("GOOGLE_AD_ID", id);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Converts seconds to milliseconds, so 4 becomes 4000, and queues a what-0 message. Once
     * onDestroy has nulled the handler, nothing is queued.
     */
    private void sendDelayedMessage(long delaySeconds) {
        try {
            if (handler != null) {
                message = handler.obtainMessage();
                handler.sendMessageDelayed(message, delaySeconds * 1000);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Posts site, version code, the cached ad id and the device token as key-value pairs. Whatever
     * the outcome, user_info ends up cached and a navigation message is queued. On error it fires
     * after 0 seconds without a token or 1 second with one; on success it fires after 1 second.
     */
    private void fetchUserInfo(String deviceToken) {
        try {
            HttpHelper.postWithParams(ApiUrls.USER_INFO, new AbstractRequestCallback<String>() {

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // An empty UserInfo is cached so later readers find an object even when the
                    // call fails.
                    CacheManager.getInstance().putObject("user_info", new UserInfo());
                    ToastUtils.show(SplashActivity.this.getResources().getString(R.string.load_error));
                    if (TextUtils.isEmpty(deviceToken)) {
                        sendDelayedMessage(0);
                    } else {
                        sendDelayedMessage(1);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        Gson gson = new Gson();
                        UserBean userInfo = gson.fromJson(result, UserBean.class);
                        // error 0 means success. Fields from data are written to the cache, and
                        // the payment, ad-time and invite switches are copied into static CCC
                        // fields.
                        if (userInfo.error == 0) {
                            CacheManager.getInstance().putString("sign", userInfo.data.sign);
                            CacheManager.getInstance().putString("invite_url", userInfo.data.invite_url);
                            CacheManager.getInstance().putString("svip_url", userInfo.data.svip_url);
                            CacheManager.getInstance().putString("author_center_url", userInfo.data.author_center);
                            CacheManager.getInstance().putInt("ads_type", userInfo.data.ads_type);
                            CacheManager.getInstance().putString("copyRight", userInfo.data.copyRight);
                            CacheManager.getInstance().putString("net_ip", userInfo.data.ip);
                            CacheManager.getInstance().putString("kefu_page_info", userInfo.data.custom);
                            CCC.unipinPayIsShow = userInfo.data.unipin_pay;
                            CCC.googlePayIsShow = userInfo.data.google_pay;
                            CCC.adsBookTimeIsShow = userInfo.data.adsBookTime;
                            CCC.unipin_send = userInfo.data.unipin_send;
                            CCC.inviteFriend = userInfo.data.inviteFriend;
                            CacheManager.getInstance().putObject("user_info", userInfo.data.user);
                            CacheManager.getInstance().putObject("notice_info", userInfo.data.notice);
                            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                        } else {
                            CacheManager.getInstance().putObject("user_info", new UserInfo());
                        }
                    } catch (Exception ignored) {
                        CacheManager.getInstance().putObject("user_info", new UserInfo());
                        ignored.printStackTrace();
                    }
                    if (TextUtils.isEmpty(deviceToken)) {
                        sendDelayedMessage(1);
                    } else {
                        sendDelayedMessage(1);
                    }
                }
            },
                    "site", "1",
                    "v", String.valueOf(AppUtil.getVersionCode()),
                    "google_ad_id", CacheManager.getInstance().getString("GOOGLE_AD_ID", ""),
                    "google_device_token", deviceToken);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Fallback that navigates after 4 seconds. It is queued right after the request starts, so
        // it is scheduled even when the request throws; the navigated flag keeps it from
        // navigating a second time.
        sendDelayedMessage(4);
    }

    /**
     * Users of the two languages LanguageUtils checks go to InitGenderActivity until a gender is
     * chosen, then to LoginActivity; everyone else goes straight to LoginActivity. With a book id,
     * status Message and the int book_id are added. The splash then finishes so back does not
     * return to it.
     */
    private void goToNextScreen() {
        if (navigated) return;
        navigated = true;
        Intent intent = new Intent();
        if (LanguageUtils.isPrimaryLanguage() || LanguageUtils.isSecondaryLanguage()) {
            if (GenderManager.getInstance().isGenderSelected()) {
                intent.setClass(SplashActivity.this, LoginActivity.class);
            } else {
                intent.setClass(SplashActivity.this, InitGenderActivity.class);
            }
        } else {
            intent.setClass(SplashActivity.this, LoginActivity.class);
        }
        if (hasBookId) {
            intent.putExtra("status", "Message");
            intent.putExtra("book_id", bookId);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Reached either directly or after the permission answer. It starts SaveOpenAppInfoService,
     * then the token fetch and the user info request.
     */
    private void startMainFlow() {
        try {
            startService(new Intent(SplashActivity.this, SaveOpenAppInfoService.class));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        fetchFcmToken();
        fetchUserInfo(CacheManager.getInstance().getString("fcm_token"));
    }

    @Override
    public void configViews() {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash just closes instead
        // of running the flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Runtime permissions exist from API 23 (M); on earlier versions the install-time grant is
        // enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkStoragePermission();
        } else {
            startMainFlow();
        }
    }

    @Override
    public View getLayoutView() {
        // Bar styling is applied before the binding's root view is returned as the content.
        setStateBarTranslucent(this);
        setBarsStyle(this, R.color.headingtv, false);
        setStatusBarMode(this, true);
        return SplashBinding.inflate(getLayoutInflater()).getRoot();
    }

    /**
     * Marks consent as given for Unity Ads, AdColony and Vungle before MobileAds.initialize, so
     * the adapters start with these settings. Any exception is printed and ignored.
     */
    public void initAdSdks() {
        try {
            MetaData metaData = new MetaData(this);
            metaData.set("gdpr.consent", true);
            metaData.commit();
            AdColonyAppOptions localAdColonyAppOptions = AdColonyMediationAdapter.getAppOptions();
            localAdColonyAppOptions.setPrivacyFrameworkRequired("GDPR", true);
            localAdColonyAppOptions.setPrivacyConsentString("GDPR", "1");
            com.vungle.mediation.VungleConsent.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                    try {
                        for (Map.Entry<String, AdapterStatus> entry : status.getAdapterStatusMap().entrySet()) {
                            entry.getValue().getInitializationState();
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            });
        } catch (Exception ignored2) {
            ignored2.printStackTrace();
        }
    }

    @Override
    public void initDatas() {
        initAdSdks();
        loadAdIdAsync();
        try {
            // Reset before parsing. A book_id extra must be a decimal string, and a parse
            // exception is caught and printed.
            hasBookId = false;
            if (getIntent().getExtras() != null) {
                String bid = getIntent().getExtras().getString("book_id");
                if (!TextUtils.isEmpty(bid)) {
                    hasBookId = true;
                    bookId = Integer.parseInt(bid);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Brought-to-front launches skip the setup below and navigate at once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            goToNextScreen();
            return;
        }
        LanguageUtils.updateAppLocale();
        AnalyticsTracker.getInstance().logAppOpen(this);

        message = new Message();
        message.what = 0;

        // isFirst14 defaults to true, so the reader database is cleared and user info reset once,
        // and then the flag is stored as false.
        if (CacheManager.getInstance().getBoolean("isFirst14", true)) {
            DbOpterUtil.clearDb();
            CacheManager.getInstance().putObject("user_info", new UserInfo());
            CacheManager.getInstance().putBoolean("isFirst14", false);
        }

        try {
            AppInitializer.initialize();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Nulling the handler makes both pending handleMessage calls and new
            // sendDelayedMessage calls do nothing after the screen is gone.
            if (handler != null) {
                handler = null;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code or any denied result only shows a toast. The flow starts
        // regardless, so denial does not block the splash.
        if (requestCode != 1024 || !allPermissionsGranted(grantResults)) {
            Toast.makeText(this, R.string.please_open_your_storage_permissions, Toast.LENGTH_LONG).show();
        }
        startMainFlow();
    }
}
