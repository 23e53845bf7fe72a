/*
 * Lets the user rate a chapter with one to five stars and write a comment of at most 500
 * characters, then posts both to the server. initDatas reads book_id and chapter_id from the
 * intent and collects the five star views that configViews needs, so it has to run first. A text
 * watcher caps the input and updates the counter, and each star's listener sets the score. The
 * submit control runs local checks before postComment sends the request, and a successful post
 * closes the screen.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.sellano.beststory.R;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.SearchLayoutBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.util.KeyboardUtils;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.NetworkUtils;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KomentarActivity extends BaseActivity {

    /**
     * Both default to 0 when the intent lacks the extra.
     */
    int bookId, chapterId;
    /**
     * Starts at 5 to match configViews, which shows all five stars filled.
     */
    int score = 5;
    List<ImageView> starViews;

    SearchLayoutBinding binding;

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        @SuppressLint("SetTextI18n")
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //返回的是输入改变后的最新字符串
            String str = binding.searchInput.getText().toString();
            try {
                int num = str.length();
                // The caption is visible only while the box is empty.
                if (num > 0) {
                    binding.caption.setVisibility(View.GONE);
                } else {
                    binding.caption.setVisibility(View.VISIBLE);
                }
                // Cutting the text from inside the watcher fires it again, and on that pass the
                // length is 500, so no second cut happens. Pasting up to 520 characters gives one
                // toast, a 500-character box and the caret at its end.
                if (num > 500) {
                    ToastUtils.showToast(R.string.max_500);
                    binding.searchInput.setText(str.substring(0, 500));
                    binding.searchInput.setSelection(500);
                }
                // The box's own length: after a cut to 500 the count reads 500, not the pasted length.
                binding.subtitle.setText(binding.searchInput.getText().length() + "/500");
            } catch (Exception e) {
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

    private void setStarClickListener(int index) {
        starViews.get(index).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Stars up to and including the tapped one are filled and the rest cleared;
                // tapping the third (index 2) fills indexes 0 to 2 and sets score to 3.
                for (int num = 0; num < starViews.size(); num++) {
                    // 控制星星填充
                    if (index >= num) {
                        starViews.get(num).setSelected(true);
                    } else {
                        starViews.get(num).setSelected(false);
                    }
                }
                // 赋值星级
                score = index + 1;
            }
        });
    }

    private void submitComment() {
        // Checks run in the order network, empty text, length, score, and the first failure shows
        // its toast and stops. The length test uses the trimmed text.
        if (!NetworkUtils.isNetworkAvailable(KomentarActivity.this)) {
            ToastUtils.showToast(R.string.check_network);
            return;
        }
        String comment = binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showToast(R.string.check_evaluate_content);
            return;
        }
        if (comment.length() > 500) {
            ToastUtils.showToast(R.string.max_500);
            return;
        }
        if (score > 0) {
            postComment(comment, score);
        } else {
            ToastUtils.showToast(R.string.star_tip);
        }
    }

    public void postComment(String comment, int score) {
        // A user id of 0 opens login instead of posting, and the entered text stays in the box.
        if (CCC.user().id == 0) {
            Navigator.openLogin(KomentarActivity.this);
            return;
        }
        // Sends book_id, chapter_id, content and score as form values, all as strings.
        HttpHelper.postWithParams(ApiUrls.COMMENT_ADD, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    ApiResponse result = new Gson().fromJson(response, ApiResponse.class);
                    // On success the box is cleared and the activity finished before the toast
                    // shows; otherwise the server's message is shown and the screen stays open.
                    if (result.error == 0) {
                        binding.searchInput.setText("");
                        finish();
                        ToastUtils.showToast(getString(R.string.submitted_for_review));
                    } else {
                        ToastUtils.showToast(result.msg);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showToast(getString(R.string.check_network));
            }
        }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(chapterId), "content", comment, "score", String.valueOf(score));
    }

    @Override
    public void configViews() {
        // 填充星星
        for (int i = 0; i < starViews.size(); i++) {
            // Each star starts filled and gets its own listener bound to its index.
            starViews.get(i).setSelected(true);
            setStarClickListener(i);
        }
        // 编辑框
        binding.searchInput.addTextChangedListener(textWatcher);
        // 监听提交
        initSubmitListener();
    }

    public void initSubmitListener() {
        // The title view acts as the submit control, and the keyboard is hidden before the checks
        // run.
        binding.title.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // 隐藏键盘
                KeyboardUtils.hideKeyboard(binding.searchInput, KomentarActivity.this);
                // 发表评论
                submitComment();
            }
        });
    }

    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(KomentarActivity.this, R.color.colorPrimaryDark, true);

        binding = SearchLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        bookId = getIntent().getIntExtra("book_id", 0);
        chapterId = getIntent().getIntExtra("chapter_id", 0);
        ViewBinder.bindText(binding.includedBar.getRoot(), new ImageStyle(this::finish),new TextStyle(getString(R.string.title_komentar_post)));
        starViews = new ArrayList<>();
        starViews.add(binding.iconOne);
        starViews.add(binding.iconTwo);
        starViews.add(binding.iconThree);
        starViews.add(binding.iconFour);
        starViews.add(binding.iconFive);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard first and finishes directly, consuming the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 隐藏键盘
            KeyboardUtils.hideKeyboard(binding.searchInput, KomentarActivity.this);
            finish();
            return true;
        }
        // Other keys go to the base class.
        return super.onKeyDown(keyCode, event);
    }


}
