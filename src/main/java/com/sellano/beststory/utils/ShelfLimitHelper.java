package com.sellano.beststory.utils;

import android.content.Context;

import com.sellano.beststory.util.Navigator;

/**
 * The bookshelf is full: takes the reader to the shelf to remove books.
 */
public class ShelfLimitHelper {

    private static final ShelfLimitHelper INSTANCE = new ShelfLimitHelper();

    public static ShelfLimitHelper get() {
        return INSTANCE;
    }

    public void handleShelfLimit(Context context) {
        Navigator.openMain(context, 0);
    }
}
