/*
 * Base dialog that builds a transparent, undimmed, non-cancelable full-width window. It inflates
 * the subclass's binding as its content and sizes the window to the screen height minus the status
 * bar. The subclass can report results through a callback object of any type, set with
 * setDialogCallBack.
 */
package com.cyririx.lib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.utils.Screen;

public abstract class BaseDialog<T extends ViewBinding, TL> extends Dialog {
    protected Context mContext;
    protected T mBinding;
    /**
     * Its type is chosen by the subclass, and it stays null until setDialogCallBack is called.
     */
    protected TL callBack;   //参数回调

    public BaseDialog(@NonNull Context context, int style) {
        super(context, style);
        mContext = context;
        Window window = getWindow();
        // This is requested before setContentView below, because window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to the dialog as outside events.
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.alpha = 1f;
        attrs.dimAmount = 0f;
        window.setAttributes(attrs);
        // Clearing the decor padding lets the layout reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // From Android O apps may not add toast windows; the default type keeps the token of an
        // activity the context wraps.
        if (!(context instanceof Activity) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        setCancelable(false);
        // The abstract inflate is called from this constructor, so field initializers of the
        // subclass have not run yet when it executes.
        mBinding = inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Example: if Screen reports a height of 2400 and a status bar height of 80, the window is
        // 2320 tall.
        int height = Screen.get().getHeight() - Screen.get().getStatusBarHeight(context);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract T inflate(LayoutInflater inflater);

    /**
     * 传递参数
     */
    public void setDialogCallBack(TL callBack) {
        this.callBack = callBack;
    }
}
