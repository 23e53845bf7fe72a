package com.sellano.beststory.util;

import android.content.Context;
import android.content.Intent;

import com.sellano.beststory.ui.activity.LoginActivity;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class Navigator {

    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
