package com.sellano.beststory.utils;

import android.content.Context;

import com.sellano.beststory.util.FacebookHelper;

/**
 * The customer service link ("kefu") of the pay screens: the support page on Facebook, in the app
 * when installed, else in the browser.
 */
public class TextActivityLauncher {

    public static void launch(Context context, int type) {
        FacebookHelper.openFacebook(context, type);
    }
}
