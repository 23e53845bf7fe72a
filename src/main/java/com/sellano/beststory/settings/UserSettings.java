package com.sellano.beststory.settings;

import core.base.app.local.CacheManager;

/**
 * The reader's own settings, kept in the key-value store: the chosen gender ("male" or
 * "female", empty until chosen).
 */
public class UserSettings {

    private static final UserSettings INSTANCE = new UserSettings();

    public static UserSettings getInstance() {
        return INSTANCE;
    }

    public String getGender() {
        return CacheManager.getInstance().getString("gender");
    }

    public void setGender(String gender) {
        CacheManager.getInstance().putString("gender", gender);
    }
}
