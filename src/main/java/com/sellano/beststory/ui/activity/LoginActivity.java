/*
 * Signs the user in through Facebook or Google, sends the resulting identity to the app server,
 * caches what the server returns, and then leaves the screen. A click listener sets the loginType
 * field (11 for Facebook, 12 for Google) and calls checkPermissionAndLogin, which asks for the
 * phone-state permission before startLogin runs. Google results come back through
 * googleSignInLauncher into handleGoogleSignInIntent. Facebook results arrive via onActivityResult
 * and callbackManager, then go through a Graph profile request. Both paths end in loginToServer,
 * which the isRequesting flag keeps to one request at a time. configViews must run
 * initGoogleSignIn before any login starts, because that method creates both SDK clients.
 */
package com.sellano.beststory.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import core.base.app.local.CacheManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.Gson;
import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.ChapterListBinding;
import com.sellano.beststory.bean.UserInfo.UserBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.SafeClickListener;
import perfect.planet.reader.ChapterCipher;
import com.sellano.beststory.util.ToastUtils;

import java.util.Arrays;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Created in initGoogleSignIn and used by two paths: Facebook's registerCallback and the
     * forwarding in onActivityResult. It stays null until configViews has run.
     */
    private CallbackManager callbackManager;
    ChapterListBinding binding;
    /**
     * Set inside loginToServer and read later by the success callback, which passes it to the
     * sign-up analytics event.
     */
    String loginPlatform ;
    /**
     * Provider code chosen by the last click: 11 is Facebook and 12 is Google. startLogin reads it
     * to pick the SDK, and both profile handlers pass it on to loginToServer as the type.
     */
    private int loginType;
    /**
     * Holds the "from" intent extra. loginToServer's success path compares it against screen names
     * to decide whether to open MainActivity.
     */
    private String fromSource;

    // 注册Google登录启动器
    private final ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleGoogleSignInIntent
    );
    private GoogleSignInClient googleSignInClient;

    /**
     * Blocks a second server login while one is in flight. It is cleared when the success callback
     * ends, in onError, and when posting throws.
     */
    boolean isRequesting = false;
    /**
     * facebook 登录
     */
    private void loginWithFacebook() {
        try {
            // NATIVE_ONLY tells the Facebook SDK to log in only through the native app flow, not a
            // web dialog.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_ONLY);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
            // The outcome reaches this callback only after onActivityResult hands the result to
            // callbackManager. Cancel and error are only logged, so the user gets no message for
            // them.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.e("LoginLog", "facebook  onSuccess");
                    fetchFacebookProfile(loginResult);
                }

                @Override
                public void onCancel() {
                    Log.e("LoginLog", "facebook  onCancel");
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e("LoginLog", "facebook  onError   == " + error.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginToServer(int type,String id, String token, String name, String email, String photo) {
        Log.e("LoginLog", "name == " + name + "\nid == " + id);
        // A click that arrives while a request is pending is dropped silently.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        String url = "";
        // This local string shadows the loginType field and holds the form key used for the
        // account id, not the provider code.
        String loginType = "";
        // Example: type 12 selects the Google URL with key "google_id", and type 11 selects the
        // Facebook URL with key "face_id".
        if (type == 12) {
            // Google
            url = ApiUrls.GOOGLE_LOGIN_URL;
            loginPlatform = "google";
            loginType = "google_id";
        } else if (type == 11) {
            // Facebook
            url = ApiUrls.FACEBOOK_LOGIN_URL;
            loginPlatform = "facebook";
            loginType = "face_id";
        }else{
            // Any other type sends no request.
            return;
        }
        AbstractRequestCallback<String> authCallback = new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String afResult) {
                try {
                    Log.e("LoginLog", afResult);
                    Gson jsonParser = new Gson();
                    UserBean obj = jsonParser.fromJson(afResult, UserBean.class);
                    // An error value of 0 means success. Any other value shows the server's msg as
                    // a toast and keeps the screen open.
                    if (obj.error == 0) {
                        // 保存用户数据
                        CacheManager.getInstance().putObject("user_info", obj.data.user);
                        CacheManager.getInstance().putString("invite_url", obj.data.invite_url);
                        CacheManager.getInstance().putString("svip_url", obj.data.svip_url);
                        CacheManager.getInstance().putString("author_center_url", obj.data.author_center);
                        CacheManager.getInstance().putString("copyRight", obj.data.copyRight);
                        CacheManager.getInstance().putString("net_ip", obj.data.ip);
                        CacheManager.getInstance().putString("kefu_page_info", obj.data.custom);
                        CCC.unipinPayIsShow = obj.data.unipin_pay;
                        CCC.googlePayIsShow = obj.data.google_pay;
                        CCC.adsBookTimeIsShow = obj.data.adsBookTime;
                        CCC.unipin_send = obj.data.unipin_send;
                        CCC.inviteFriend = obj.data.inviteFriend;
                        // 发送登录成功广播
                        sendBroadcast(new Intent(CCC.TAG_LOGIN_FILTER_ACTION));
                        // 清除数据库
                        DbOpterUtil.clearDb();

                        // loginPlatform was set above from the same type, so the event name
                        // matches the provider used.
                        AnalyticsTracker.getInstance().logSignUp(LoginActivity.this, loginPlatform);

                        // MainActivity is skipped when the caller was the target activity,
                        // "UrgeActivity" or "WebViewActivity", so finish() returns the user to
                        // that screen. A null fromSource matches none of the three, so
                        // MainActivity opens.
                        if(!TextUtils.equals(CCC.getTargetActivity().getSimpleName(), fromSource)
                            &&!TextUtils.equals("UrgeActivity", fromSource)
                                && !TextUtils.equals("WebViewActivity", fromSource)){
                            startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtras(getIntent()));
                        }

                        // Saved so that updateLoginButtons can show only this provider's button
                        // the next time the screen opens.
                        CacheManager.getInstance().putInt("LoginType", type);//登录的类型
                        finish();
                    } else {
                        ToastUtils.show(obj.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both the success and the failure branch, and after a parse exception,
                // because the catch does not return.
                isRequesting = false;
            }

            @Override
            public void onError(Throwable e, boolean b) {
                // On a transport failure, the flag is cleared so the user can retry, and a string
                // resource is shown.
                isRequesting = false;
                ToastUtils.show(getString(2131755492));
                Log.e("LoginLog", e.toString());
            }
        };
        try {
            // Parameters go as alternating key and value pairs: site=1, v=app version code, the
            // provider id key, is_test=2, token, nickname, aes=the encrypted email, and avatar.
            HttpHelper.postWithParams(url, authCallback, "site",
                    "1", "v", String.valueOf(AppUtil.getVersionCode()), loginType, id, "is_test",
                    "2", "token", token, "nickname", name, "aes", email, "avatar", photo);
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the flag if building or sending the request throws, since no callback will
            // run to clear it.
            isRequesting = false;
        }
    }

    /**
     * titleText is the Facebook text and subtitleText is the Google text, matching the click
     * handlers in bindClickListeners.
     */
    @SuppressLint("CutPasteId")
    private void updateLoginButtons() {
        TextView facebookButton = binding.titleText;
        TextView googleButton = binding.subtitleText;
        
        // 通过缓存中的LoginType判断上次的登录类型
        int loginType = CacheManager.getInstance().getInt("LoginType", 0);
        
        // The cached type defaults to 0. For example, 11 shows only the Facebook text and 0 hides
        // both. INVISIBLE keeps the hidden view's layout space. The headerLayout and headerLine
        // listeners still work either way.
        if (loginType == 11) {
            // Facebook登录类型，显示facebookButton，隐藏googleButton
            facebookButton.setVisibility(View.VISIBLE);
            googleButton.setVisibility(View.INVISIBLE);
        } else if (loginType == 12) {
            // Google登录类型，显示googleButton，隐藏facebookButton
            googleButton.setVisibility(View.VISIBLE);
            facebookButton.setVisibility(View.INVISIBLE);
        } else {
            // 无登录类型或其他类型，均隐藏两个按钮
            facebookButton.setVisibility(View.INVISIBLE);
            googleButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化Google登录客户端
     */
    private void initGoogleSignIn() {
        // The Facebook CallbackManager is created here as well, so this method must run before any
        // Facebook login or onActivityResult forwarding.
        callbackManager = CallbackManager.Factory.create();

        // 配置 Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(getString(2131755584))
                .build();

        // 初始化客户端
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Called from the Graph request callback. A null profile object ends the flow without a server
     * request.
     */
    private void handleFacebookProfile(AccessToken token, JSONObject object, GraphResponse response) {
        if (object != null) {
            String id = object.optString("id");
            // The token sent to the server is the access token string, not the Graph user id.
            String token_id = token.getToken();
            String name = object.optString("name");
            String email = object.optString("email");
            String gender = object.optString("gender");
            String locale = object.optString("locale");
            // The avatar URL is nested in the response as picture.data.url.
            JSONObject pictureObj = object.optJSONObject("picture");
            JSONObject dataObj = pictureObj.optJSONObject("data");
            // The email is passed through ChapterCipher.encrypt before it is sent, and the current
            // loginType field becomes the provider code.
            String photo = dataObj.optString("url");
            // 加密email
            String emailMd5 = ChapterCipher.encrypt(email);
            // 请求服务器
            loginToServer(loginType,id, token_id, name, emailMd5, photo);
        }
    }

    private void handleGoogleSignInResult(GoogleSignInResult result) {
        try {
            // A failed or cancelled Google sign-in is ignored without a message. Any exception,
            // such as a null account, is caught and logged.
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                String id = account.getId();
                String token = account.getIdToken();
                String name = account.getDisplayName();
                String email_source = account.getEmail();
                // 没有头像的账号传空字符串
                String photo = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
                // 加密emai
                String emailMd5 = ChapterCipher.encrypt(email_source);
                // 请求服务器
                loginToServer(loginType,id, token, name, emailMd5, photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理Google登录授权结果
     */
    private void handleGoogleSignInIntent(ActivityResult result) {
        try {
            // 获取登录结果
            Intent data = result.getData();
            // Converts the launcher's result intent into a GoogleSignInResult. A failure here is
            // caught and only logged.
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // 处理登录结果
            handleGoogleSignInResult(signInResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始登录流程
     */
    private void startLogin() {
        // The Google path uses the launcher registered on the field, which delivers to
        // handleGoogleSignInIntent. The Facebook path relies on onActivityResult instead.
        if (loginType == 12) {
            // 启动Google登录
            googleSignInLauncher.launch(googleSignInClient.getSignInIntent());
        } else if (loginType == 11) {
            // 启动Facebook登录
            loginWithFacebook();
        }
    }

    /**
     * Request code 1 must match the check in onRequestPermissionsResult, which starts the login
     * once the permission is granted.
     */
    public void checkPermissionAndLogin() {
        // 检查电话权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    1
            );
        } else {
            // 已有权限，直接开始登录
            startLogin();
        }
    }

    @Override
    public void configViews() {
        // initGoogleSignIn must run before startLogin, since both googleSignInClient and
        // callbackManager are created there.
        bindClickListeners();
        isRequesting = false;
        //初始化google
        initGoogleSignIn();
        // 更新登录按钮显示
        updateLoginButtons();
    }

    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(this, 2131100024, true);
        // The binding is stored for configViews, updateLoginButtons and bindClickListeners, so
        // this method must run before them.
        binding = ChapterListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        fromSource = getIntent().getStringExtra("from");
        // A non-zero user id means a session already exists. The screen then forwards to
        // MainActivity, broadcasts the login, and closes without showing buttons.
        if (CCC.user().id != 0) {
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
            // 发送登录成功广播
            sendBroadcast(new Intent(CCC.TAG_LOGIN_FILTER_ACTION));
            finish();
        }
    }

    public void fetchFacebookProfile(LoginResult result) {
        AccessToken token = result.getAccessToken();
        if (token != null) {
            // The callback captures the same token so that handleFacebookProfile can send its
            // string to the server.
            GraphRequest request = GraphRequest.newMeRequest(token, (object, response) -> {
                handleFacebookProfile(token, object, response);
            });
            Bundle parameters = new Bundle();
            // Requests a wide field list, but handleFacebookProfile only forwards id, name, email
            // and picture.
            parameters.putString("fields", "id, name, link, gender, birthday, email, picture, locale, updated_time, timezone, age_range, first_name, last_name");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    public void bindClickListeners() {
        // bodyText skips login entirely, opens MainActivity with the same extras, and closes this
        // screen.
        binding.bodyText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(LoginActivity.this,MainActivity.class).putExtras(getIntent()));
                finish();
            }
        });
        // headerLayout and titleText both start the Facebook flow. headerLine and subtitleText
        // both start the Google flow.
        binding.headerLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Facebook登录
                loginType = 11;
                checkPermissionAndLogin();
            }
        });
        binding.titleText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Facebook登录
                loginType = 11;
                checkPermissionAndLogin();
            }
        });
        binding.headerLine.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Google登录
                loginType = 12;
                checkPermissionAndLogin();
            }
        });
        binding.subtitleText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Google登录
                loginType = 12;
                checkPermissionAndLogin();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook回调处理
        try {
            // Only the Facebook SDK consumes this. Google results come through the activity-result
            // launcher.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // Logs out of the Facebook SDK session when the screen is destroyed, whatever the
            // login outcome was.
            LoginManager.getInstance().logOut();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity here, and the event still goes on to the superclass.
        if(keyCode == event.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty grant shows a string-resource message, and no login starts.
        if (requestCode == 1) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startLogin();
            }else{
                ToastUtils.show(getString(2131755557));
            }
        }
    }
}
