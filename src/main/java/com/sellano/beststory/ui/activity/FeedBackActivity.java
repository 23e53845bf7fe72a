/*
 * A feedback form with a main text box capped at 500 characters and a second input box, plus two
 * text views that open the Facebook helper. Touch listeners move focus and the soft keyboard
 * between the two boxes, and a TextWatcher enforces the limit and updates the "n/500" counter. The
 * back key and the title bar's back image both hide the keyboard before finishing.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.EditFormBinding;
import com.sellano.beststory.util.FacebookHelper;
import com.sellano.beststory.util.KeyboardUtils;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;

/**
 * A full-screen feedback entry form.
 */
public class FeedBackActivity extends BaseActivity {
    EditFormBinding binding;

    /**
     * On touch-down the content box gets the cursor and focus, the other box loses focus, and the
     * keyboard is forced up; returning false lets normal touch handling still place the cursor.
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.inputText.setCursorVisible(true);
                binding.inputText.setTextIsSelectable(true);

                binding.confirmInput.clearFocus();
                binding.inputText.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.inputText, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same steps as onContentTouch, with the roles of the two boxes swapped.
     */
    private boolean onContactTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.confirmInput.setCursorVisible(true);
                binding.confirmInput.setTextIsSelectable(true);

                binding.inputText.clearFocus();
                binding.confirmInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.confirmInput, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the box directly instead of the s argument, so the text used is whatever the
            // box holds now.
            String inputText = binding.inputText.getText().toString();
            try{
                int charCount = inputText.length();
                // The right text is visible only while the box is empty.
                if (charCount > 0) binding.rightText.setVisibility(View.GONE);
                else binding.rightText.setVisibility(View.VISIBLE);
                // max character limit is 500
                if (charCount > 500) {
                    showToast(R.string.comment_limit_events);
                    // setText fires this watcher again, now with exactly 500 characters, so the
                    // second pass only updates the counter. Pasting 520 characters keeps the first
                    // 500 and shows 500/500.
                    binding.inputText.setText(inputText.substring(0, 500));
                    // Puts the cursor back at the end after the text has been replaced.
                    binding.inputText.setSelection(binding.inputText.length());
                }
                // show the character count
                binding.leftText.setText(binding.inputText.length() + "/500");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Back action of the title bar; hides the keyboard so it is not left on screen after the
     * activity closes.
     */
    private void closeAndFinish() {
        KeyboardUtils.hideKeyboard(binding.inputText, this);
        finish();
    }

    /**
     * Short toast placed at the center of the screen.
     */
    private void showToast(int stringId) {
        Toast toast = Toast.makeText(this, stringId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void configViews() {
        binding.inputText.setOnTouchListener(this::onContentTouch);
        binding.confirmInput.setOnTouchListener(this::onContactTouch);
        bindSubmitClicks();
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.white_fafafa, true);
        binding = EditFormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    public void bindSubmitClicks() {
        // The title text and the hint text do the same thing: hide the keyboard and call the
        // Facebook helper with the same arguments.
        binding.titleText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                KeyboardUtils.hideKeyboard(binding.inputText, FeedBackActivity.this);
                FacebookHelper.openFacebook(FeedBackActivity.this, 0);
            }
        });

        binding.hintText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                KeyboardUtils.hideKeyboard(binding.inputText, FeedBackActivity.this);
                FacebookHelper.openFacebook(FeedBackActivity.this, 0);
            }
        });
    }

    @Override
    public void initDatas() {
        // The counter and the limit take effect only once this watcher is attached.
        binding.inputText.addTextChangedListener(textWatcher);
        ViewBinder.bindText(binding.titleBarBinding.getRoot(), new ImageStyle(this::closeAndFinish), new TextStyle(getString(R.string.my_advice)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen and is reported as handled; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hides the keyboard before finishing, just as closeAndFinish does.
            KeyboardUtils.hideKeyboard(binding.inputText, this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
