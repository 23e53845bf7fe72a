/*
 * Maps the seek bar's integer progress 0 to 6 onto the SPEEDS table, labels each step from the
 * same table, and passes each change made by the user to the one callback set by setCallBack.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutSpeedSeekBarBinding;

/**
 * Seek bar with seven playback speeds from 0.5x to 2.0x, labelled under its steps. It starts at
 * 1.0x; each speed the user picks is reported as onResult(1, speed).
 */
public class SpeedSeekBar extends FrameLayout {
    /**
     * Progress values index this array, and its order must match the labels s1Tv to s7Tv.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f};

    private final LayoutSpeedSeekBarBinding mBinding;
    private OnSeraCallBack<Float> callBack;

    public SpeedSeekBar(Context context) {
        this(context, null);
    }

    public SpeedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutSpeedSeekBarBinding.inflate(LayoutInflater.from(context), this);
        TextView[] labels = {mBinding.s1Tv, mBinding.s2Tv, mBinding.s3Tv, mBinding.s4Tv,
                mBinding.s5Tv, mBinding.s6Tv, mBinding.s7Tv};
        for (int i = 0; i < labels.length; i++) {
            // Float concatenation gives labels such as "0.5x", "0.75x" and "1.0x".
            labels[i].setText(SPEEDS[i] + "x");
        }
        // A maximum of 6 gives one seek bar step per entry of SPEEDS.
        mBinding.sb.setMax(SPEEDS.length - 1);
        // Progress 2 is SPEEDS[2], 1.0x; the listener is set only after this, so the start is not
        // reported.
        mBinding.sb.setProgress(2);
        mBinding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made from code are not reported, and without a callback a change is
                // dropped; 1 is always passed as the first argument.
                if (fromUser && callBack != null) callBack.onResult(1, SPEEDS[progress]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setCallBack(OnSeraCallBack<Float> callBack) {
        this.callBack = callBack;
    }
}
