/*
 * Lets the user pick an app language from a list of rows, each pairing a layout with a selection
 * icon. configViews wires every row through bindLanguageOption, preselects the icon for the
 * language LanguageUtils reports, and sets up the confirm and back buttons. selectedLanguage holds
 * the pending choice, which is saved through LanguageUtils.setLanguage only on confirm. All three
 * overridden methods read binding, which is assigned only in getLayoutView, so the base class has
 * to call that first.
 */
package com.sellano.beststory.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.SetLanguageBinding;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.SafeClickListener;

public class SetLanguageActivity extends BaseActivity {
    SetLanguageBinding binding;
    /**
     * Pending language key; each row click changes it, but it takes effect only when confirm is
     * pressed.
     */
    private String selectedLanguage;

    @Override
    public void configViews() {
        bindLanguageOption(binding.layoutDefault, binding.iconDefault, "");
        bindLanguageOption(binding.layoutEnglish, binding.iconEnglish, "english");
        bindLanguageOption(binding.layoutIndonesian, binding.iconIndonesian, "indonesian");
        bindLanguageOption(binding.layoutMalay, binding.iconMalay, "malay");
        bindLanguageOption(binding.layoutVietnamese, binding.iconVietnamese, "vietnamese");
        bindLanguageOption(binding.layoutThai, binding.iconThai, "thai");
        bindLanguageOption(binding.layoutJapanese, binding.iconJapanese, "japanese");

        // Preselect the row for the language already in use; the checks run in order and stop at
        // the first match.
        if (LanguageUtils.isEnglish()) {
            binding.iconEnglish.setSelected(true);
            selectedLanguage = "english";
        } else if (LanguageUtils.isIndonesian()) {
            binding.iconIndonesian.setSelected(true);
            selectedLanguage = "indonesian";
        } else if (LanguageUtils.isMalay()) {
            binding.iconMalay.setSelected(true);
            selectedLanguage = "malay";
        } else if (LanguageUtils.isVietnamese()) {
            binding.iconVietnamese.setSelected(true);
            selectedLanguage = "vietnamese";
        } else if (LanguageUtils.isThai()) {
            binding.iconThai.setSelected(true);
            selectedLanguage = "thai";
        } else if (LanguageUtils.isJapanese()) {
            binding.iconJapanese.setSelected(true);
            selectedLanguage = "japanese";
        } else {
            binding.iconEnglish.setSelected(true);
            selectedLanguage = "english";
        }
        binding.btnConfirm.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Saves the row last chosen, or the preselected key if no row was clicked, then
                // closes.
                LanguageUtils.setLanguage(SetLanguageActivity.this, selectedLanguage);
                finish();
            }
        });
        binding.btnBack.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Back closes without saving, so a row picked here is discarded.
                finish();
            }
        });
    }

    /**
     * Makes the rows act as one radio group: all seven icons are cleared, then only this row's
     * icon is selected and its key stored. Example: tapping the Thai row after English leaves only
     * iconThai selected and selectedLanguage as thai.
     */
    private void bindLanguageOption(RelativeLayout layout, final ImageView icon, final String language) {
        layout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 清除所有选中
                binding.iconDefault.setSelected(false);
                binding.iconEnglish.setSelected(false);
                binding.iconIndonesian.setSelected(false);
                binding.iconMalay.setSelected(false);
                binding.iconVietnamese.setSelected(false);
                binding.iconThai.setSelected(false);
                binding.iconJapanese.setSelected(false);
                // 选中当前
                icon.setSelected(true);
                selectedLanguage = language;
            }
        });
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, 2131100024, true);
        binding = SetLanguageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // Only the English, Vietnamese and Thai rows stay visible; the hidden rows keep their
        // listeners.
        binding.layoutDefault.setVisibility(View.GONE);
        binding.layoutEnglish.setVisibility(View.VISIBLE);
        binding.layoutIndonesian.setVisibility(View.GONE);
        binding.layoutMalay.setVisibility(View.GONE);
        binding.layoutVietnamese.setVisibility(View.VISIBLE);
        binding.layoutThai.setVisibility(View.VISIBLE);
        binding.layoutJapanese.setVisibility(View.GONE);
    }

}
