package com.sellano.beststory.settings;

import core.base.app.local.CacheManager;

/**
 * The reader's own settings, kept in the key-value store: the chosen gender ("male" or
 * "female", empty until chosen), and for a guest the chapter and progress reached in each book.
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

    /**
     * {chapterId, progress} a guest last reached in the book, {0, 0} before any.
     */
    public int[] getReadProgress(String bookId) {
        String saved = CacheManager.getInstance().getString("read_progress_" + bookId, "0,0");
        String[] parts = saved.split(",");
        try {
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    public void saveReadProgress(String bookId, int chapterId, int progress) {
        CacheManager.getInstance().putString("read_progress_" + bookId, chapterId + "," + progress);
    }
}
