/*
 * Shows a full-screen dialog that animates four edge panels and its root in on show and out on
 * dismiss1, which a tap on the root triggers. onCreate colors the status bar through setStyle. The
 * real dismiss() waits for the root's fade-out to end, so the panels' exit animations stay
 * visible.
 */
package com.cyririx.lib.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.DialogCenterBinding;

public class TestDialog extends BaseDialog<DialogCenterBinding, OnSeraCallBack<Integer>> {

    public TestDialog(Context context) {
        super(context, R.style.sera_dialog);
    }

    public void dismiss1() {
        mBinding.topLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_fade_top));
        mBinding.leftLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_fade_left));
        mBinding.rightLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_fade_right));
        mBinding.bottomLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.out_fade_bottom));
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.out_fade);
        // dismiss() runs only after the root's out_fade ends; the panel animations run alongside
        // it and are not awaited.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.getRoot().startAnimation(animation);
    }

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseColor reads #AARRGGBB, so this is black with alpha 0xb7; true selects the
        // light-status-bar flag.
        setStyle(Color.parseColor("#b7000000"), true);
        // A tap anywhere on the root view, backdrop included, starts the exit sequence rather than
        // closing at once.
        mBinding.getRoot().setOnClickListener(v -> {
            dismiss1();
        });
    }

    protected void setStyle(int bgColor, boolean isDark) {
        // setSystemUiVisibility replaces all flags with the one chosen; isDark true sets the flag
        // that draws dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(bgColor);
    }

    @Override
    public void show() {
        // super.show() comes first so the dialog's views are attached before their enter
        // animations start.
        super.show();
        mBinding.topLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_top));
        mBinding.leftLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_left));
        mBinding.rightLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_right));
        mBinding.bottomLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade_bottom));
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_fade));
    }

    @Override
    public DialogCenterBinding inflate(LayoutInflater inflater) {
        return DialogCenterBinding.inflate(inflater);
    }
}
