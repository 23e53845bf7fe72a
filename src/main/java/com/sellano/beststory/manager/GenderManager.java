package com.sellano.beststory.manager;

import android.text.TextUtils;

import com.sellano.beststory.settings.UserSettings;

/**
 * Whether the reader has chosen boy or girl yet (InitGenderActivity stores the choice).
 */
public class GenderManager {

    private static final GenderManager INSTANCE = new GenderManager();

    public static GenderManager getInstance() {
        return INSTANCE;
    }

    public boolean isGenderSelected() {
        return !TextUtils.isEmpty(UserSettings.getInstance().getGender());
    }
}
