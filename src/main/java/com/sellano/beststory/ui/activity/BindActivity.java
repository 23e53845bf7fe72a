/*
 * Screen that either logs a user in with an account and password or binds an account and password
 * to the current user, chosen by the integer "type" extra of the launching intent. initViews reads
 * that extra, sets labels and field visibility, and wires the button to onSubmit. onSubmit
 * validates both fields against regexes, then calls loginWithAccount or bindAccount. Both requests
 * share the isRequesting flag, so a second tap is ignored until a callback clears it. A successful
 * login stores the user, saves config, clears the local database and returns result 2003 on the
 * launching intent; a successful bind records the account through Sera.bind and closes.
 */
package com.sellano.beststory.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.login.账号登录;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.sellano.beststory.R;
import com.sellano.beststory.User;
import com.cyririx.lib.bean.UserBean;
import com.sellano.beststory.databinding.ActivityBindBinding;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.http.Api;

import java.util.HashMap;
import java.util.regex.Pattern;

public class BindActivity extends BaseActivity<ActivityBindBinding> {


    /**
     * Set before each login or bind request and cleared in its success, failure or exception path;
     * while it is true, further submits return at once.
     */
    boolean isRequesting;


    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.transparent, true);

        mBinding.backBtn.setOnClickListener(view -> finish());

        // Kept in a field so the login callback can attach its extra to this same intent and hand
        // it back through setResult.
        intent=getIntent();
        // type 1: log in with an account; any other non-zero type: bind an account
        int type = intent.getIntExtra("type", 0);
        // A missing extra defaults to 0, which closes the screen before the submit listener is
        // attached.
        if (type == 0) {
            finish();
            return;
        } else if (type == 1) {
            mBinding.titleTv.setText(R.string.login);

            mBinding.anQuanTv.setVisibility(View.GONE);
            mBinding.anQuanTipsTv.setVisibility(View.GONE);

            mBinding.zhangHuTv.setText(R.string.zhanghaozhanghao);
            mBinding.miMaTv.setText(R.string.mima);
            mBinding.btn.setText(R.string.denglu);
        } else {
            mBinding.titleTv.setText(R.string.bind_account);

            mBinding.anQuanTv.setVisibility(View.VISIBLE);
            mBinding.anQuanTipsTv.setVisibility(View.VISIBLE);

            mBinding.zhangHuTv.setText(R.string.zhanghao);
            mBinding.miMaTv.setText(R.string.mima1);
            mBinding.btn.setText(R.string.set);

            // An unbound user gets editable account and password fields. An already bound user
            // sees the stored account read-only, with the password field, tips and button hidden,
            // so nothing can be submitted.
            if (Sera.getUser().is_bind == 0) {
                mBinding.zhangHuEt.setFocusableInTouchMode(true);
                mBinding.zhangHuEt.setFocusable(true);
                mBinding.zhangHuEt.requestFocus();

                mBinding.miMaTv.setVisibility(View.VISIBLE);
                mBinding.miMaEt.setVisibility(View.VISIBLE);

                mBinding.btn.setVisibility(View.VISIBLE);
            } else {
                mBinding.zhangHuEt.setText(Sera.getUser().account);
                mBinding.zhangHuEt.setFocusable(false);
                mBinding.zhangHuEt.setFocusableInTouchMode(false);
                mBinding.zhangHuTipsTv.setVisibility(View.GONE);
                mBinding.miMaTv.setVisibility(View.GONE);
                mBinding.miMaEt.setVisibility(View.GONE);
                mBinding.btn.setVisibility(View.GONE);
            }
        }

        // The lambda captures type, so the branch chosen here also picks the request that onSubmit
        // sends.
        mBinding.btn.setOnClickListener(view -> onSubmit(type,view));
    }
    private Intent intent;
    private void onSubmit(int type,View view) {
        try {
            if (!validateInput(mBinding.zhangHuEt, "^[a-zA-Z0-9_\\-\\@\\.]{6,24}$", getString(R.string.qingshuruzhanghao), getString(R.string.place1))) {
                return;
            }
            String account = getTrimmedText(mBinding.zhangHuEt);
            // The password accepts 6 to 16 letters, digits, underscores or hyphens, so an inner
            // space or any other symbol fails. Validation stops at the first field that fails.
            if (!validateInput(mBinding.miMaEt, "^[a-zA-Z0-9_-]{6,16}$", getString(R.string.qingshurumima), getString(R.string.place2))) {
                return;
            }
            String password = getTrimmedText(mBinding.miMaEt);
            if (type == 1) {
                loginWithAccount(account, password);
            } else {
                bindAccount(account, password);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void loginWithAccount(String account, String password) {
        // Ignores the tap while a request is in flight; the flag is cleared in success, fail and
        // the synchronous catch.
        if (isRequesting) return;
        isRequesting = true;
        try {
            new 账号登录(new OnLoginCallBack() {
                @Override
                public void start() {
                    OnLoginCallBack.super.start();
                }

                @Override
                public void result(String userid, String username, String token, String reason, String channelExt) {
                    OnLoginCallBack.super.result(userid, username, token, reason, channelExt);
                }

                @Override
                public void success(int code, String result) {
                    isRequesting = false;
                    try {
                        // Parsing sits inside the try, so malformed JSON or a missing data or user
                        // object ends in the catch and is reported with 803 instead of crashing.
                        UserBean bean = new Gson().fromJson(result, UserBean.class);

                        if (bean.error == 0) {
                            Sera.setUser(bean.data.user);
                            User.saveConfig(bean.data);
                            // The local database is cleared only after the new user and config are
                            // stored; a parse failure earlier leaves it untouched.
                            DbOpterUtil.clearDb();
                            // The boolean is true when is_register_user holds any non-zero value.
                            intent.putExtra("注册", bean.data.user.is_register_user != 0);
                            setResult(2003, intent);
                            finish();
                        } else {
                            Toast.singleToast(bean.msg);
                            HuoShan.get().login("account", "bind", 801, bean.msg);
                        }
                    } catch (Exception e) {
                        HuoShan.get().login("account", "bind", 803, e.toString());
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    isRequesting = false;
                    // Only code 702 shows a toast, but every failure is reported as 702 along with
                    // its message.
                    if (code == 702) {
                        Toast.singleToast(R.string.failure);
                    }
                    HuoShan.get().login("account", "bind", 702, msg);
                }
            }).登录(Api.LOGIN_ACCOUNT, Sera.getLanguage(), Sera.getGender(), account, password);
        } catch (Exception e) {
            // Reached if creating or starting the login throws synchronously; the flag is reset so
            // the user can retry.
            isRequesting = false;
            HuoShan.get().login("account", "bind", 701, e.toString());
        }
    }

    private void bindAccount(String account, String password) {
        if (isRequesting) return;
        isRequesting = true;
        try {
            // Starts from the shared base parameters of User.params and adds the account and
            // password as form fields.
            HashMap<String, Object> params = User.params();
            params.put("account", account);
            params.put("password", password);
            new Http().form(Api.BIND_ACCOUNT, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    isRequesting = false;
                    Toast.singleToast(R.string.failure);
                }

                @Override
                public void onResult(String response) {
                    try {
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.error == 0) {
                            // On success the screen closes, yet the server message is still
                            // toasted for both success and error responses.
                            Sera.bind(account);
                            finish();
                        }
                        Toast.singleToast(bean.msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.singleToast(R.string.failure);
                    }
                    // Placed after the catch so the flag clears whether parsing succeeded or not.
                    isRequesting = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            isRequesting = false;
        }
    }
    /**
     * Because of the trim, a value of only spaces counts as empty in validateInput, and
     * surrounding spaces are never sent.
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public ActivityBindBinding inflate(LayoutInflater layoutInflater) {
        return ActivityBindBinding.inflate(layoutInflater);
    }

    /**
     * Returns true only when the trimmed text is non-empty and matches the whole regex; otherwise
     * it shows the matching toast and returns false. The pattern is compiled again on each call.
     */
    public boolean validateInput(EditText editText, String regex, String emptyMessage, String invalidMessage) {
        String text = getTrimmedText(editText);
        if (TextUtils.isEmpty(text)) {
            Toast.singleToast(emptyMessage);
            return false;
        }
        if (!Pattern.compile(regex).matcher(text).matches()) {
            Toast.singleToast(invalidMessage);
            return false;
        }
        return true;
    }
}
