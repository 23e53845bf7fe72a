/*
 * Shows a dialog-style login screen that offers Facebook, Google and account sign-in, and turns
 * each provider's reply into a saved user session. onCreate inflates the binding, plays the entry
 * animations, reads the source and entry-point extras, and then calls initLoginHandlers to build
 * the provider callbacks and click listeners. Each login click goes through tryBeginLogin, whose
 * processing flag blocks a second attempt until a callback or onActivityResult clears it. Google
 * and account results come back through onActivityResult. Every successful path ends in
 * onLoginSuccess, which records the method, notifies listeners and closes the dialog through
 * closeWithAnimation.
 */
package com.sellano.beststory.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.login.政策协议;
import com.cyririx.lib.login.脸书登录;
import com.cyririx.lib.login.设备登录;
import com.cyririx.lib.login.谷歌登录;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.sellano.beststory.User;
import com.cyririx.lib.bean.UserBean;
import com.sellano.beststory.databinding.ActivityDialogLoginBinding;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.http.ApiUtil;
import perfect.planet.reader.ChapterCipher;
import com.sellano.beststory.utils.AutoBuyManager;

import org.greenrobot.eventbus.EventBus;

public class LoginDialogActivity extends Activity {

    /**
     * View binding created in onCreate; every handler and listener reads it, so initLoginHandlers
     * and restoreLastLoginTag must run after inflation.
     */
    private ActivityDialogLoginBinding binding;
    /**
     * Launching intent, kept so onCreate can read the source and entry-point extras from it.
     */
    private Intent intent;
    private 脸书登录 facebookLogin;
    private 谷歌登录 googleLogin;
    /**
     * True while a login is in flight; tryBeginLogin refuses new attempts while it is set, and
     * each success or fail callback, plus onActivityResult, sets it back to false.
     */
    private boolean processing = false;
    /**
     * Read from the launching intent, so it is null if the caller left the extra out; it goes into
     * the login event and the account sign-in intent.
     */
    private String source;
    private String entryPoint;

    /**
     * Builds the Facebook and Google login objects with their callbacks and wires every view
     * listener, so it must run after binding is assigned.
     */
    private void initLoginHandlers() {
        facebookLogin = new 脸书登录(new OnLoginCallBack() {
            @Override
            public void start() {
                binding.pageStatus.loading();
            }

            @Override
            public void result(String id, String name, String email, String secret, String avatar) {
                // The provider returns the token in encrypted form, so it is decrypted with the
                // shared key before the server login request is sent with the current language and
                // gender.
                String accessToken = ChapterCipher.decrypt(secret, ChapterCipher.key());
                facebookLogin.登录(Api.LOGIN_FACEBOOK,
                        Sera.getLanguage(),
                        Sera.getGender(), id, name, email, accessToken, avatar);
            }

            @Override
            public void success(int code, String json) {
                binding.pageStatus.hide();
                processing = false;
                try {
                    // The server reply is parsed as a UserBean, and error 0 means success. Null
                    // data or a parse problem throws, and the catch block below handles it.
                    UserBean userInfo = new Gson().fromJson(json, UserBean.class);
                    if (userInfo.error == 0) {
                        Sera.setUser(userInfo.data.user);
                        User.saveConfig(userInfo.data);
                        // A non-zero is_register_user marks a newly created account: 1 gives
                        // isSignUp true and 0 gives false.
                        boolean isSignUp = userInfo.data.user.is_register_user != 0;
                        onLoginSuccess("facebook", isSignUp);
                    } else {
                        Toast.singleToast(userInfo.msg);
                        logError(userInfo.msg);
                        HuoShan.get().login(
                                "facebook",
                                "login2",
                                801,
                                userInfo.msg);
                        // When the server rejects the Facebook login, the dialog falls back to a
                        // device login instead of leaving the user signed out.
                        loginAsDevice();
                    }
                } catch (Exception e) {
                    logError(e.toString());
                    HuoShan.get().login(
                            "facebook",
                            "login2",
                            803,
                            e.toString());
                    // An unreadable or incomplete reply also falls back to a device login.
                    loginAsDevice();
                }
            }

            @Override
            public void fail(int errorCode, String msg) {
                binding.pageStatus.hide();
                processing = false;
                // Only code 702 shows the network-error toast, but every code is still logged and
                // reported.
                if (errorCode == 702) {
                    Toast.singleToast(R.string.network_error);
                }
                logError(msg);
                HuoShan.get().login(
                        "facebook",
                        "login2",
                        errorCode,
                        msg);
                // Every failure except code 102 falls back to a device login; with 102 the dialog
                // stays open with its buttons enabled again.
                if (errorCode != 102) {
                    loginAsDevice();
                }
            }

            /**登录失败后使用设备号*/
            private void loginAsDevice() {
                // Raised again because the Facebook callback has just cleared it, so clicks stay
                // blocked while the device request runs.
                processing = true;
                // The device callbacks mirror the Facebook ones but have no further fallback:
                // rejected replies and failures are only logged and reported.
                new 设备登录(new OnLoginCallBack() {
                    @Override
                    public void start() {
                        binding.pageStatus.loading();
                    }

                    @Override
                    public void success(int code, String json) {
                        binding.pageStatus.hide();
                        processing = false;
                        try {
                            UserBean userInfo = new Gson().fromJson(json, UserBean.class);
                            if (userInfo.error == 0) {
                                Sera.setUser(userInfo.data.user);
                                User.saveConfig(userInfo.data);
                                boolean isSignUp = userInfo.data.user.is_register_user != 0;
                                onLoginSuccess("device", isSignUp);
                            } else {
                                Toast.singleToast(userInfo.msg);
                                logError(userInfo.msg);
                                HuoShan.get().login(
                                        "device",
                                        "login2",
                                        801,
                                        userInfo.msg);
                            }
                        } catch (Exception e) {
                            logError(e.toString());
                            HuoShan.get().login(
                                    "device",
                                    "login2",
                                    803,
                                    e.toString());
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        binding.pageStatus.hide();
                        processing = false;
                        if (errorCode == 702) {
                            Toast.singleToast(R.string.network_error);
                        }
                        logError(msg);
                        HuoShan.get().login(
                                "device",
                                "login2",
                                errorCode,
                                msg);
                    }
                }).登录(Api.LOGIN_DEVICE,
                        Sera.getLanguage(),
                        Sera.getGender());
            }
        });
        // Unlike Facebook, a Google rejection, unreadable reply or failure is only logged and
        // reported, with no device fallback.
        googleLogin = new 谷歌登录(
                this,
                getString(R.string.default_web_client_id),
                new OnLoginCallBack() {
                    @Override
                    public void start() {
                        binding.pageStatus.loading();
                    }

                    @Override
                    public void result(String userId, String name, String email, String secret, String avatar) {
                        // The Google token arrives encrypted just like the Facebook one and is
                        // decrypted with the same key before the server call.
                        String id_token = ChapterCipher.decrypt(secret, ChapterCipher.key());
                        googleLogin.登录(Api.LOGIN_GOOGLE,
                                Sera.getLanguage(),
                                Sera.getGender(),
                                userId, name, email, id_token, avatar);
                    }

                    @Override
                    public void success(int code, String json) {
                        binding.pageStatus.hide();
                        processing = false;
                        try {
                            UserBean userInfo = new Gson().fromJson(json, UserBean.class);
                            if (userInfo.error == 0) {
                                Sera.setUser(userInfo.data.user);
                                User.saveConfig(userInfo.data);
                                boolean isSignUp = userInfo.data.user.is_register_user != 0;
                                onLoginSuccess("google", isSignUp);
                            } else {
                                Toast.singleToast(userInfo.msg);
                                logError(userInfo.msg);
                                HuoShan.get().login(
                                        "google",
                                        "login2",
                                        801,
                                        userInfo.msg);
                            }
                        } catch (Exception e1) {
                            logError(e1.toString());
                            HuoShan.get().login(
                                    "google",
                                    "login2",
                                    803,
                                    e1.toString());
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        binding.pageStatus.hide();
                        processing = false;
                        if (errorCode == 702) {
                            Toast.singleToast(R.string.network_error);
                        }
                        logError(msg);
                        HuoShan.get().login(
                                "google",
                                "login2",
                                errorCode,
                                msg);
                    }
                });
        binding.closeBtn.setOnClickListener(this::onCloseClick);
        // A tap on the root view also closes the dialog, the same as the close button.
        binding.getRoot().setOnClickListener(this::onRootClick);
        // The message is preset here and is shown later by onFacebookClick when the Facebook app
        // is not installed.
        binding.toast.setToast(getString(R.string.未安装facebook提醒));
        binding.facebookBtn.setOnClickListener(this::onFacebookClick);
        binding.googleBtn.setOnClickListener(this::onGoogleClick);
        binding.priCb.setOnClickListener(this::onPrivacyToggle);
        // The policy box starts ticked; tryBeginLogin checks the selected state, not the icon, so
        // both must be kept in step.
        binding.priCb.setSelected(true);
        binding.priCb.setImageResource(R.mipmap.login_check_on);
        // Makes the terms and privacy parts of the policy text clickable; the callback's type
        // value is passed to TextActivity as the "type" extra.
        new 政策协议().set(
                binding.priTv,
                getResources().getColor(2131099685),
                getString(R.string.login_policy_text),
                getString(R.string.login_policy_terms),
                getString(R.string.login_policy_privacy),
                new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int value, Integer type) {
                        Intent intent = new Intent();
                        intent.setClass(LoginDialogActivity.this, TextActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
        binding.accountBtn.setOnClickListener(this::onAccountClick);
    }

    /**
     * Returns true only when no login is running and the policy box is ticked. On true it leaves
     * processing set, so the caller must clear it if the attempt is abandoned before any callback
     * runs.
     */
    private boolean tryBeginLogin() {
        if (processing) {
            return false;
        }
        processing = true;
        // Processing is cleared before rejecting, so an unticked box does not lock the buttons.
        if (!binding.priCb.isSelected()) {
            processing = false;
            Toast.singleToast(R.string.请确认已阅读相关政策);
            return false;
        }
        return true;
    }

    private void onCloseClick(View v) {
        closeWithAnimation();
    }

    private void onRootClick(View v) {
        closeWithAnimation();
    }

    private void onFacebookClick(View v) {
        if (tryBeginLogin()) {
            // Checks whether the Facebook app package is installed. If it is not, no callback will
            // arrive, so processing is cleared here by hand and the preset toast view is shown.
            if (App.get().isAvailable("com.facebook.katana")) {
                facebookLogin.脸书回调(this);
            } else {
                processing = false;
                binding.toast.show();
            }
        }

    }

    private void onGoogleClick(View v) {
        if (tryBeginLogin()) {
            // Request code 1002 routes the result to the Google branch of onActivityResult.
            Intent signInIntent = googleLogin.launch();
            startActivityForResult(signInIntent, 1002);
        }
    }

    /**
     * Flips the selected state and the icon together, so the check in tryBeginLogin matches what
     * the user sees.
     */
    private void onPrivacyToggle(View v) {
        if (binding.priCb.isSelected()) {
            binding.priCb.setSelected(false);
            binding.priCb.setImageResource(R.mipmap.login_check_off);
        } else {
            binding.priCb.setSelected(true);
            binding.priCb.setImageResource(R.mipmap.login_check_on);
        }
    }

    private void onAccountClick(View v) {
        if (tryBeginLogin()) {
            // The account sign-in screen receives the same source and entry point; request code
            // 1003 marks its result in onActivityResult.
            Intent signInIntent = AutoBuyManager.get().accountLoginIntent(this, source, entryPoint);
            startActivityForResult(signInIntent, 1003);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("zzs", "请求码 == " + requestCode + "\t响应码 == " + resultCode);
        // Cleared for every result, including cancelled sign-ins, so the buttons work again
        // whatever comes back.
        processing = false;
        if (requestCode == 1002) {
            googleLogin.谷歌回调(data);
        } else if (requestCode == 1003 || resultCode == 2003) {
            if (data != null) {
                boolean isSignUp = false;
                try {
                    isSignUp = data.getBooleanExtra("注册", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onLoginSuccess("account", isSignUp);
            }
        } else {
            // Any other result is handed to the Facebook handler.
            facebookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shared end of every successful login. It saves the method so restoreLastLoginTag can mark it
     * next time, posts EventLogin with the source and entry point, clears the local database,
     * reports to analytics, uploads the push token and closes. It reads Sera.getUser().id, so each
     * provider callback sets the user before calling it.
     */
    private void onLoginSuccess(String loginType, boolean isSignUp) {
        SP.get().putString("上次登录方式", loginType);
        EventBus.getDefault().post(new EventLogin(true, source, entryPoint));
        DbOpterUtil.clearDb();
        HuoShan.get().login(
                Sera.getUser().id,
                loginType,
                "login2",
                isSignUp);
        FbAndGg.get().login(this, loginType);
        ApiUtil.get().上报推送TOKEN();
        Toast.toast(R.string.login_success);
        closeWithAnimation();
    }

    private void logError(String msg) {
        Log.e("zzs", msg);
    }

    /**
     * Aligns the tag with the top of the icon for the stored method. Only facebook and google have
     * icons here, so device, account or the empty default hides the tag.
     */
    private void restoreLastLoginTag() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.lastLoginTag.getLayoutParams();
        switch (SP.get().getString("上次登录方式", "")) {
            case "facebook":
                lp.addRule(RelativeLayout.ALIGN_TOP, R.id.facebookIc);
                binding.lastLoginTag.setLayoutParams(lp);
                binding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "google":
                lp.addRule(RelativeLayout.ALIGN_TOP, R.id.googleIc);
                binding.lastLoginTag.setLayoutParams(lp);
                binding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            default:
                binding.lastLoginTag.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void finish() {
        // The system transition is disabled because closeWithAnimation has already animated the
        // dialog out.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Fades the whole root and slides the content out. finish is delayed until the bottom
     * animation ends, so the dialog stays visible while it plays.
     */
    public void closeWithAnimation() {
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.out_fade));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.out_fade_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LoginDialogActivity.this.finish();

            }
        });
        binding.rootLay.startAnimation(animation);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A width of -1 is MATCH_PARENT; the height is taken from the Screen helper so the dialog
        // window covers the screen height.
        getWindow().setLayout(-1, Screen.get().getHeight());
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.in_fade));
        binding.rootLay.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.in_fade_bottom));
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        Language.get().applyChange(LoginDialogActivity.this);
        intent = getIntent();
        processing = false;
        // Both extras are read before initLoginHandlers, because onAccountClick passes them on
        // later.
        source = intent.getStringExtra("来源");
        entryPoint = this.intent.getStringExtra("触点");
        // Reports that the login dialog was shown, together with the same source and entry point.
        HuoShan.get().loginShow(
                2,
                source,
                true,
                entryPoint);
        initLoginHandlers();
        restoreLastLoginTag();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Facebook handler; it is always created in onCreate through
        // initLoginHandlers, so it is not null here.
        facebookLogin.destroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the animated close and consumes the key; other keys are passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
