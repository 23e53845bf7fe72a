/*
 * Ties nine tappable gears from the inflated layout to minute values, each made of a button, an
 * optional number label and a mark icon. marks holds every icon so select can show one and hide
 * the others. The constructor starts with off marked and reports nothing, since no callback is set
 * yet. A tap marks its gear before reporting, and with no callback set nothing is reported.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutTimeGearSelectorBinding;

/**
 * Sleep-timer choices: off, 5 to 120 minutes, or the end of the chapter. A tap marks the choice
 * with its icon and reports onResult(1, minutes), where off is 0 and the end of the chapter -1.
 */
public class TimeGearSelector extends FrameLayout {
    private final LayoutTimeGearSelectorBinding mBinding;
    /**
     * Holds every mark passed to initGear; a mark missing from it would not be hidden when another
     * gear is selected.
     */
    private final ImageView[] marks;
    private OnSeraCallBack<Integer> callBack;

    public TimeGearSelector(Context context) {
        this(context, null);
    }

    public TimeGearSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeGearSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutTimeGearSelectorBinding.inflate(LayoutInflater.from(context), this);
        marks = new ImageView[]{mBinding.offIv, mBinding.g5Iv, mBinding.g10Iv, mBinding.g15Iv,
                mBinding.g30Iv, mBinding.g45Iv, mBinding.g60Iv, mBinding.g120Iv, mBinding.endChapterIv};
        initGear(mBinding.offBtn, null, mBinding.offIv, 0);
        initGear(mBinding.g5Btn, mBinding.g5Tv, mBinding.g5Iv, 5);
        initGear(mBinding.g10Btn, mBinding.g10Tv, mBinding.g10Iv, 10);
        initGear(mBinding.g15Btn, mBinding.g15Tv, mBinding.g15Iv, 15);
        initGear(mBinding.g30Btn, mBinding.g30Tv, mBinding.g30Iv, 30);
        initGear(mBinding.g45Btn, mBinding.g45Tv, mBinding.g45Iv, 45);
        initGear(mBinding.g60Btn, mBinding.g60Tv, mBinding.g60Iv, 60);
        initGear(mBinding.g120Btn, mBinding.g120Tv, mBinding.g120Iv, 120);
        initGear(mBinding.endChapterBtn, null, mBinding.endChapterIv, -1);
        // Runs after marks is filled, since select walks that array.
        select(mBinding.offIv);
    }

    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
    }

    /**
     * A minute gear shows its number; off and end of chapter keep the texts of the layout.
     */
    private void initGear(LinearLayout btn, TextView tv, ImageView mark, int minutes) {
        // The label shows the gear's value, e.g. 45 gives "45".
        if (tv != null) tv.setText(String.valueOf(minutes));
        // Each listener keeps its own mark and minute value, so one select method serves every
        // gear.
        btn.setOnClickListener(v -> {
            select(mark);
            if (callBack != null) callBack.onResult(1, minutes);
        });
    }

    private void select(ImageView mark) {
        for (ImageView iv : marks) {
            // INVISIBLE keeps each hidden mark's space in the layout, so a row keeps its size when
            // its mark toggles.
            iv.setVisibility(iv == mark ? VISIBLE : INVISIBLE);
        }
    }
}
