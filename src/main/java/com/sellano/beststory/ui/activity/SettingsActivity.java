/*
 * Settings screen that reads the current user and language and wires each settings row. The
 * auto-buy switch posts its new state to the server and updates the local flag only after a
 * successful reply. The gender row launches another screen for a result and broadcasts a refresh
 * when the gender changed. The version row runs one check at a time, guarded by isChecking. Logout
 * clears local data, broadcasts logout and returns to login. wasFemale, isChecking and
 * channelClickCount are the state shared between the listeners and callbacks.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.AppVersionBean;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.binding.SettingsBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.DialogHelper;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.util.startup.AppInitializer;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.readlib.db.ChapterInfoModel;
import com.sellano.beststory.view.AppDialog;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class SettingsActivity extends BaseActivity {
    SettingsBinding binding;
    boolean isChecking = false;//是否正在检查更版本
    AppDialog logoutDialog;
    boolean wasFemale;//记录最初进入页面的性别
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires; results go to onGenderResult.
     */
    private ActivityResultLauncher<Intent> genderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGenderResult);

    @Override
    @SuppressLint("SetTextI18n")
    public void configViews() {
        // The initial setChecked runs before the listener is attached, so restoring a checked
        // state sends no request.
        binding.switchAutoBuy.setChecked(CCC.user().auto_buy == 1);
        // From here on, each toggle posts the new state through updateAutoBuy.
        binding.switchAutoBuy.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoBuyChanged(buttonView, isChecked));
        binding.tvGender.setText(getString(CCC.isFemale() ? 2131755260 : 2131755259));
        // Label for the current language; English and any unmatched language fall to the last
        // branch.
        if (LanguageUtils.isIndonesian()){
            binding.tvLanguage.setText(2131755593);
        }else if (LanguageUtils.isMalay()){
            binding.tvLanguage.setText(2131755595);
        }else if (LanguageUtils.isVietnamese()){
            binding.tvLanguage.setText(2131755598);
        }else if (LanguageUtils.isThai()){
            binding.tvLanguage.setText(2131755597);
        }else if (LanguageUtils.isJapanese()){
            binding.tvLanguage.setText(2131755594);
        } else {
            binding.tvLanguage.setText(2131755592);
        }
        binding.tvVersion.setText("V " + AppUtil.getVersionName());

        binding.layoutGender.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Snapshot the gender at launch time so onGenderResult can tell whether the other
                // screen changed it.
                wasFemale = CCC.isFemale();
                genderLauncher.launch(new Intent(SettingsActivity.this,SetGenderActivity.class));
            }
        });
        binding.layoutClearCache.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Removes stored chapter data through LitePal and resets AppInitializer, then
                // confirms with a toast; the user record is left alone.
                DataSupport.deleteAll(ChapterInfo.class, "");
                DataSupport.deleteAll(ChapterInfoModel.class, "");
                AppInitializer.clear();
                Toast.makeText(SettingsActivity.this, 2131755588,
                        Toast.LENGTH_SHORT).show();
            }
        });
        binding.layoutLanguage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Navigator.open(SettingsActivity.this, SetLanguageActivity.class);
            }
        });
        binding.layoutCheckVersion.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // isChecking is cleared once the answer is shown (update dialog or a toast) or the
                // request or its parsing fails.
                if (!isChecking) {
                    isChecking = true;
                    checkVersion();
                }
            }
        });
        binding.btnLogout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A nonzero user id opens the logout dialog; a zero id goes to login and closes
                // settings.
                if (CCC.user().id != 0) {
                    showLogoutDialog();
                } else {
                    Navigator.openLogin(SettingsActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Only result code 101 counts. The refresh broadcast goes out only when the gender differs
     * from the launch snapshot, for example female before and male after; an unchanged gender
     * sends nothing.
     */
    private void onGenderResult(ActivityResult result){
        if(result.getResultCode()==101){
            try {
                if(wasFemale != CCC.isFemale()) {    // 发送性别变化广播
                    sendBroadcast(new Intent(CCC.TAG_REFRESH_FILTER_ACTION));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, 2131100024, true);
        binding = SettingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // Title bar: the image part closes the screen and the text part shows the title.
        ViewBinder.bindText(binding.titleBar.getRoot(),
                new ImageStyle(
                        this::finish),
                new TextStyle(getString(2131755451)));
        try {
            // Clicks on the title bar feed the channel click counter.
            binding.titleBar.getRoot().setOnClickListener(this::onChannelClick);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.loadingView.hide();
        wasFemale = CCC.isFemale();

        // The button reads as logout or login depending on whether a user id is set, matching the
        // branch its click listener takes.
        if (CCC.user().id != 0) {
            binding.btnLogout.setText(2131755600);
        } else {
            binding.btnLogout.setText(2131755599);
        }
    }

    /**
     * Counts title bar clicks for the life of the screen; the channel toast appears only on
     * exactly the tenth click, and later clicks never match again.
     */
    int channelClickCount = 0;

    private void onChannelClick(View view) {
        try {
            channelClickCount++;
            if (channelClickCount == 10) {
                ToastUtils.show("channel == " + AppUtil.getChannel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader and posts the installed version code as v. A reply with error 0 passes
     * bean.data to the update dialog; any other error code shows a toast. Every outcome, including
     * a parse failure or a network error, hides the loader and clears isChecking so the row can be
     * tapped again.
     */
    private void checkVersion() {
        binding.loadingView.showCircle(0);
        HttpHelper.postWithParams(ApiUrls.CHECK_VERSION,
                new AbstractRequestCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        binding.loadingView.hide();
                        try {
                            AppVersionBean bean = new Gson().fromJson(result, AppVersionBean.class);
                            if (bean.error == 0) {
                                DialogHelper.showUpdateDialog(SettingsActivity.this, bean.data);
                                isChecking = false;
                            } else {
                                ToastUtils.showRes(2131755585);
                                isChecking = false;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            isChecking = false;
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        binding.loadingView.hide();
                        ToastUtils.show(getString(2131755492));
                        isChecking = false;
                    }
                }, "v", String.valueOf(AppUtil.getVersionCode()));
    }

    /**
     * Builds a new dialog each time. Confirm clears the local database and the cached user_info
     * entry, broadcasts logout, opens login and finishes; cancel only dismisses.
     */
    private void showLogoutDialog() {
        logoutDialog = new AppDialog(this, 0);
        logoutDialog.setListener(new AppDialog.ConfirmListener() {
            @Override
            public void cancel() {
                logoutDialog.dismiss();
            }

            @Override
            public void confirm() {
                DbOpterUtil.clearDb();
                core.base.app.local.CacheManager.getInstance().remove("user_info");
                sendBroadcast(new Intent(CCC.TAG_LOGOUT_FILTER_ACTION));
                Navigator.openLogin(SettingsActivity.this);
                finish();
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    private void onAutoBuyChanged(CompoundButton buttonView, boolean isChecked) {
        updateAutoBuy(isChecked);
    }

    /**
     * A logged-out user is sent to login with a toast and the screen closes, with no request made.
     * Otherwise type is posted as 1 or 0. On error 0 the local flag changes only if it differs;
     * for example, autoBuy true with auto_buy 0 sets it to 1. Network errors are ignored, so the
     * local flag stays as it was.
     */
    private void updateAutoBuy(final boolean autoBuy) {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            ToastUtils.show(getString(2131755532));
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.AUTO_BUY,
                new AbstractRequestCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject bean = new JSONObject(result);
                            if (bean.optInt("error") == 0) {
                                if (autoBuy && CCC.user().auto_buy == 0) {    // 修改本地自动购买标识
                                    UserInfo.changeAutoBuy(1);
                                }
                                if (!autoBuy && CCC.user().auto_buy == 1) {    // 修改本地自动购买标识
                                    UserInfo.changeAutoBuy(0);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }
                }, "type", String.valueOf(autoBuy ? 1 : 0));
    }

    @Override
    protected void onResume() {
        // Refreshes the gender label whenever the screen comes back, such as after returning from
        // the gender screen.
        super.onResume();
        try {
            binding.tvGender.setText(CCC.isFemale() ? getString(2131755260) : getString(2131755259));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
