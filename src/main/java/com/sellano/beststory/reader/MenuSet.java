/*
 * A frame overlay that starts hidden. The reader calls init once with its window, settings and
 * callback, then calls open and close to show and hide it. Exit, chapter list and comments hide
 * the menu first and then call back. Day/night, the font-size steps, the brightness bar and the
 * background buttons report their changes without closing it. Font size and brightness are written
 * to ReaderConfig as well as applied.
 */
package com.sellano.beststory.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.callback.OnMenuCallBack;
import com.cyririx.lib.utils.ReaderConfig;
import com.sellano.beststory.databinding.ReaderMenuBinding;

/**
 * The reader's settings menu: chapter title, exit, chapter list, comments, day/night, font size,
 * brightness and the five backgrounds (1 to 5). close(-1) tells the reader the menu closed;
 * any other code only hides it.
 */
public class MenuSet extends FrameLayout {
    private final ReaderMenuBinding mBinding;
    private ReaderConfig config;
    private OnMenuCallBack callBack;

    public MenuSet(@NonNull Context context) {
        this(context, null);
    }

    public MenuSet(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this frame, which stays hidden until open is called.
        mBinding = ReaderMenuBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
    }

    public void init(Window window, ReaderConfig config, OnMenuCallBack callBack) {
        this.config = config;
        this.callBack = callBack;
        // Within init, only a tap on the empty area closes with -1, so it is the one path here
        // that tells the reader the menu closed.
        mBinding.emptyView.setOnClickListener(v -> close(-1));
        mBinding.backBtn.setOnClickListener(v -> {
            close(0);
            callBack.退出();
        });
        mBinding.chapterBtn.setOnClickListener(v -> {
            close(0);
            callBack.章节();
        });
        mBinding.komentarBtn.setOnClickListener(v -> {
            close(0);
            callBack.评论();
        });
        mBinding.modeBtn.setSelected(config.isNight());
        mBinding.modeBtn.setOnClickListener(v -> {
            // The button shows the opposite of the current config value. config is not changed
            // here, so the next tap reads whatever the callback leaves in it.
            mBinding.modeBtn.setSelected(!config.isNight());
            callBack.日夜(!config.isNight());
        });
        mBinding.setBtn.setOnClickListener(v -> mBinding.menu2.setVisibility(mBinding.menu2.getVisibility() == VISIBLE ? GONE : VISIBLE));
        mBinding.ziHaoTv.setText(String.valueOf(config.getFontSize()));
        mBinding.ziHaoJiaBtn.setOnClickListener(v -> 字号(2));
        mBinding.ziHaoJianBtn.setOnClickListener(v -> 字号(-2));
        mBinding.liangDuSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Progress 0 is raised to 1 before dividing, so the lowest brightness is 0.01
                // rather than 0; progress 50 gives 0.5. config stores the raw progress.
                params.screenBrightness = Math.max(progress, 1) / 100f;
                window.setAttributes(params);
                config.setLight(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        RadioButton[] modes = {mBinding.mode0Btn, mBinding.mode1Btn, mBinding.mode2Btn, mBinding.mode3Btn, mBinding.mode4Btn};
        for (int i = 0; i < modes.length; i++) {
            // Backgrounds are numbered from 1, so mode0Btn stands for background 1 and mode4Btn
            // for background 5.
            int bg = i + 1;
            RadioButton button = modes[i];
            button.setChecked(config.getBg() == bg);
            button.setOnClickListener(v -> {
                // Checks the tapped button and unchecks the other four in this loop, so exactly
                // one stays checked.
                for (RadioButton other : modes) {
                    other.setChecked(other == button);
                }
                callBack.模式(bg);
            });
        }
    }

    /**
     * Font sizes from 12sp to 32sp in pixels; a step past either end does nothing.
     */
    private void 字号(int step) {
        float density = getResources().getDisplayMetrics().scaledDensity;
        // With scaledDensity 2, a size of 40px and a step of 2 give 40 + round(4) = 44, which is
        // within 24 to 64px, so it is kept. At 64, a further +2 gives 68 and the method returns
        // without a change.
        int size = config.getFontSize() + Math.round(step * density);
        if (size < 12 * density || size > 32 * density) {
            return;
        }
        config.setFontSize(size);
        mBinding.ziHaoTv.setText(String.valueOf(size));
        callBack.字号(size);
    }

    public void setChapter(String title) {
        mBinding.chapterNameTv.setText(title);
    }

    public void open() {
        setVisibility(VISIBLE);
    }

    public void close(int code) {
        setVisibility(GONE);
        // The null check covers a call to close made before init has set the callback.
        if (code == -1 && callBack != null) {
            callBack.关闭();
        }
    }
}
