/*
 * Lets a new user pick one of two gender options before going on to login. The two layouts act as
 * exclusive choices: tapping one marks it selected, swaps its icon and shows a matching hint,
 * while the other is cleared. The action button stores the chosen value in UserSettings, then
 * opens LoginActivity with this activity's extras and closes itself.
 */
package com.sellano.beststory.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.DetailScrollBinding;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;

public class InitGenderActivity extends BaseActivity {

    DetailScrollBinding binding;

    private void selectOption(LinearLayout layoutView, ImageView imageView) {
        // The hint stays hidden until the first choice is made, and this is where it becomes
        // visible.
        binding.titleText.setVisibility(View.VISIBLE);
        layoutView.setSelected(true);
        imageView.setImageResource(R.drawable.icon_select_open);
    }

    private void deselectOption(LinearLayout layoutView, ImageView imageView) {
        layoutView.setSelected(false);
        imageView.setImageResource(R.drawable.icon_select_close);
    }

    @Override
    public void configViews() {
        binding.infoLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.titleText.setText(
                        getString(R.string.hint_gender_boy));
                selectOption(binding.infoLayout, binding.avatarImage);
                deselectOption(binding.detailLayout, binding.iconImage);
            }
        });
        binding.detailLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.titleText.setText(
                        getString(R.string.hint_gender_girl));
                selectOption(binding.detailLayout, binding.iconImage);
                deselectOption(binding.infoLayout, binding.avatarImage);
            }
        });

        // Both options start cleared and the hint hidden, so nothing counts as chosen until the
        // user taps.
        deselectOption(binding.infoLayout, binding.avatarImage);
        deselectOption(binding.detailLayout, binding.iconImage);
        binding.titleText.setVisibility(View.GONE);

        binding.actionButton.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The handlers above never leave both layouts selected. With neither selected, no
                // gender is written and the flow still goes on to login.
                if (binding.infoLayout.isSelected()) {
                    UserSettings.getInstance().setGender("male");
                }
                if (binding.detailLayout.isSelected()) {
                    UserSettings.getInstance().setGender("female");
                }
                // putExtras copies the incoming intent's extras, so whatever the caller passed
                // reaches LoginActivity.
                startActivity(new Intent(InitGenderActivity.this, LoginActivity.class).putExtras(getIntent()));
                finish();
            }
        });
    }

    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(InitGenderActivity.this, R.color.colorWhite, true);

        binding = DetailScrollBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {

    }
}
