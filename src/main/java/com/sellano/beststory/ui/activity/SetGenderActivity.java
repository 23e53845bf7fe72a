/*
 * Lets the user pick a gender with one toggle: checked means female and unchecked means male, and
 * each change is saved to UserSettings right away. Leaving through back, the back key or
 * destruction sets result code 101 for the calling screen.
 */
package com.sellano.beststory.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.CheckableItemBinding;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.ViewBinder;

public class SetGenderActivity extends BaseActivity {

    CheckableItemBinding binding;

    /**
     * Swaps the visible label and icon, and stores "female" when checked or "male" when not.
     */
    private void onGenderChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(R.mipmap.icon_select_woman);
            UserSettings.getInstance().setGender("female");
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(R.mipmap.icon_select_man);
            UserSettings.getInstance().setGender("male");
        }
    }

    @Override
    public void configViews() {
        // The listener is attached before setChecked, so for a female user it draws the screen and
        // writes the setting again; the male branch sets the same views directly and writes
        // nothing.
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> onGenderChanged(compoundButton, b));
        if (CCC.isFemale()) {
            binding.checkBox.setChecked(true);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(R.mipmap.icon_select_man);
        }
    }

    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(this, R.color.white, true);
        binding = CheckableItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        ViewBinder.bindImage(binding.statusInclude.getRoot(), new ImageStyle(this::onBackPressed));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity.
        setResult(101);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(101);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also sets 101 before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(101);
        }
        return super.onKeyDown(keyCode, event);
    }
}
