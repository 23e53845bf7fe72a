/*
 * Base screen that every subclass inherits a fixed start-up sequence from. onCreate removes the
 * title, applies the saved locale (skipped for SplashActivity), sets the content to
 * getLayoutView(), and styles the status bar. It then calls initDatas() and configViews() in that
 * order and registers a receiver that finishes the screen on the logout broadcast. onDestroy
 * releases the loading dialog and unregisters that receiver. Static helpers style the status bar,
 * including reflection on vendor-specific window fields, and instance helpers read a book id from
 * deep-link URIs.
 */
package com.sellano.beststory.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.ui.activity.SplashActivity;
import com.sellano.beststory.view.loadding.CustomDialog;
import com.sellano.beststory.view.statusbar.StatusBarCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate just before initDatas(), so subclasses can rely on it inside both hooks
     * but not before onCreate.
     */
    protected Context mContext;
    /**
     * Created on demand by getDialog(); only dismissDialog() drops the reference, while
     * hideDialog() keeps it for reuse.
     */
    private CustomDialog dialog;

    /**
     * Called once in onCreate and passed to setContentView, before initDatas() and configViews()
     * run.
     */
    public abstract View getLayoutView();

    public abstract void initDatas();

    public abstract void configViews();

    /**
     * Clears the field after dismissing so the next getDialog() builds a fresh dialog instead of
     * reusing a dismissed one.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Lazily builds one cancelable dialog and returns the same instance until dismissDialog()
     * clears it.
     */
    public CustomDialog getDialog() {
        if (dialog == null) {
            dialog = CustomDialog.instance(this);
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * Only hides the dialog; the instance stays cached, so getDialog() shows the same one again.
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * A null or empty array does nothing, and null entries are skipped, so callers may pass views
     * that were not found.
     */
    protected void invisible(View... views) {
        if (views == null || views.length <= 0) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    protected void visible(View... views) {
        if (views == null || views.length <= 0) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void gone(View... views) {
        if (views == null || views.length <= 0) {
            return;
        }
        for (View view : views) {
            if (view==null) {
                continue;
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the helpers above, a null view throws here; INVISIBLE and GONE both return false.
     */
    protected boolean isVisible(View view) {
        return (view.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes super.onCreate
        // and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Compares the exact runtime class, so only SplashActivity itself skips the locale; a
        // subclass of it would still apply it.
        if (this.getClass() != SplashActivity.class) {
            LanguageUtils.applyLocale(this);
        }

        setContentView(getLayoutView());

        if (!StatusBarCompat.setStatusBarDarkTheme(this, true)) {
            //无法设置深色状态栏文字时，改用半透明黑色状态栏
            StatusBarCompat.setStatusBarColor(this, 0x55000000);
        }
        mContext = this;
        initDatas();
        configViews();

        // Registered on every create and paired with unregisterReceiver in onDestroy.
        registerReceiver(myReceiver, new IntentFilter(CCC.TAG_LOGOUT_FILTER_ACTION));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();

        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }

    }

    /**
     * Closes this screen when the logout action arrives, so all open screens built on this class
     * finish together.
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // 登出
            if (intent.getAction().equals(CCC.TAG_LOGOUT_FILTER_ACTION)) {

                finish();

            }
        }
    };

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStateBarTranslucent(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上系统状态栏透明 --- 第一步，去除半透明状态栏
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 第二步，设置状态栏背景为透明色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 到 5.0 系统状态栏透明
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar home/up button closes the screen instead of navigating to a parent.
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * On API 23+ it toggles only the light-status-bar bit and keeps the other visibility flags;
     * true sets the bit, false clears it, and older versions are left untouched.
     */
    public static void setStatusBarMode(Activity activity, boolean b) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (b) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * Runs both vendor helpers first, then replaces the whole system UI visibility value, dropping
     * any flags set earlier. color is a color resource id, resolved through
     * getResources().getColor.
     */
    public static void setBarsStyle(Activity context, int color, boolean isClean) {
        if (Build.VERSION.SDK_INT >= 21) {
            MIUISetStatusBarLightMode(context, isClean);
            FlymeSetStatusBarLightMode(context, isClean);

            View decor = context.getWindow().getDecorView();
            if (isClean) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏中字体的颜色为黑色
                context.getWindow().setStatusBarColor(context.getResources().getColor(color));
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                context.getWindow().setStatusBarColor(context.getResources().getColor(color));
            }
        }
    }

    /**
     * Uses reflection on a vendor window class; any missing class, field or method is caught and
     * the method returns false. true passes the flag as both value and mask, false passes 0 with
     * the flag as mask.
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Reads the flag bit from a static field, ORs it into or clears it from meizuFlags on a copy
     * of the window attributes, then writes them back. Any missing field makes it return false.
     */
    public static boolean FlymeSetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A null receiver works only because this field is static.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The flag change takes effect only when the modified attributes are passed back
                // to the window.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    // fb摆渡页面
    public int getFbDeepLinkBookID(Uri uri, int bookID){
        try {
            if (uri!=null){
                String url = uri.toString();
                if (url.contains("app://com.sellano.beststory/bookdetail")) {
                    String str = "book_id";
                    int bi = str.length() + 1;
                    String subStr = url.substring(url.indexOf(str) + bi);
                bookID = Integer.parseInt(subStr);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return bookID;
    }

    // gg推广摆渡页面
    public int getGGDeepLinkBookID(Uri uri,int bookID){
        // Same parsing and fallback as getFbDeepLinkBookID.
        try {
            if (uri!=null){
                String url = uri.toString();
                if (url.contains("app://com.sellano.beststory/bookdetail")) {
                    String str = "book_id";
                    int bi = str.length() + 1;
                    String subStr = url.substring(url.indexOf(str) + bi);
                    bookID = Integer.parseInt(subStr);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return bookID;
    }
}
