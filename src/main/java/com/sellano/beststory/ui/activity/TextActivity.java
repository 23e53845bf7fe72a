/*
 * Shows one of two fixed texts chosen by the integer "type" extra: 1 shows the user agreement and
 * 2 the privacy statement. A missing extra or 0 closes the screen at once. Any other value leaves
 * the title and body unset. The body view scrolls so long text can be read, and the back button
 * closes the screen.
 */
package com.sellano.beststory.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.utils.StatusBar;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ActivityTextBinding;
import com.sellano.beststory.utils.NoDoubleClickListener;

public class TextActivity extends BaseActivity<ActivityTextBinding> {

    @Override
    public ActivityTextBinding inflate(LayoutInflater inflater) {
        return ActivityTextBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.colorTitle, true);
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            finish();
            return;
        }
        // NoDoubleClickListener routes the click through onNoDoubleClick, where the screen is
        // closed.
        mBinding.backBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBinding.tv.setMovementMethod(new ScrollingMovementMethod());

        if (type == 1) {
            mBinding.titleNameTv.setText(R.string.userAgreement);
            mBinding.tv.setText(R.string.userAgreement_tips);
        } else if (type == 2) {
            mBinding.titleNameTv.setText(R.string.privacy_statement);
            mBinding.tv.setText(R.string.privacy_statement_tips);
        }
    }
}
