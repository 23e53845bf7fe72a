/*
 * Bottom tab bar of four items, each a clickable layout paired with a RadioButton and a label.
 * Clicking an item checks its button, and that button's checked-change listener reports onCheck,
 * unchecks the others and recolors the labels, so check() selections take the same path. Two
 * clicks on any items within 500 ms report onDoubleClick with the index of the second one.
 */
package com.sellano.beststory.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellano.beststory.databinding.LayoutHomeTabBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeTabLayout extends LinearLayout {

    LayoutHomeTabBinding mBinding;

    long lastClickTime;
    CallBack callBack;

    public HomeTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutHomeTabBinding.inflate(LayoutInflater.from(context), this);
        // List order fixes the index each item reports: bar1 and tv1 are 0, up to bar4 and tv4 at
        // 3.
        List<RadioButton> bars = new ArrayList<>();
        bars.add(mBinding.bar1);
        bars.add(mBinding.bar2);
        bars.add(mBinding.bar3);
        bars.add(mBinding.bar4);
        List<TextView> tvs = new ArrayList<>();
        tvs.add(mBinding.tv1);
        tvs.add(mBinding.tv2);
        tvs.add(mBinding.tv3);
        tvs.add(mBinding.tv4);
        initCheck(mBinding.lay1, 0, bars, tvs);
        initCheck(mBinding.lay2, 1, bars, tvs);
        initCheck(mBinding.lay3, 2, bars, tvs);
        initCheck(mBinding.lay4, 3, bars, tvs);
    }

    /**
     * Any pos other than 0, 1 or 2, negatives included, selects the fourth tab. Checking a button
     * that is already checked fires no change event, so onCheck is not reported again.
     */
    public void check(int pos) {
        try {
            if (pos == 0) {
                mBinding.bar1.setChecked(true);
            } else if (pos == 1) {
                mBinding.bar2.setChecked(true);
            } else if (pos == 2) {
                mBinding.bar3.setChecked(true);
            } else {
                mBinding.bar4.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initCheck(LinearLayout layout, int i, List<RadioButton> bars, List<TextView> tvs) {
        layout.setOnClickListener(v -> {
            // lastClickTime is shared by all four items and starts at 0, so the very first click
            // never counts as a double click.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                callBack.onDoubleClick(i);
            }
            lastClickTime = System.currentTimeMillis();
            // 点击对应的按钮选中
            bars.get(i).setChecked(true);
            // 点击对应的文字变成高亮
            tvs.get(i).setTextColor(Color.parseColor("#FFFF710F"));
        });
        bars.get(i).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // onCheck runs before the other buttons are unchecked; unchecking them fires their
                // own listeners with isChecked false, which do nothing.
                callBack.onCheck(i);
                // 让点击的按钮选中，其他的按钮全部取消选中
                for (RadioButton bar : bars) {
                    if (bar != bars.get(i)) {
                        bar.setChecked(false);
                    }
                }
                // 让点击的文字变成高亮，其他变成灰色
                for (TextView tv : tvs) {
                    if (tv != tvs.get(i)) {
                        tv.setTextColor(Color.parseColor("#FF858585"));
                    } else {
                        tv.setTextColor(Color.parseColor("#FFFF710F"));
                    }
                }
            }
        });
    }

    public interface CallBack {
        void onCheck(int pos);

        default void onDoubleClick(int pos) {}
    }
}
