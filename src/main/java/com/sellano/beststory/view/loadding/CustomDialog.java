package com.sellano.beststory.view.loadding;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The loading dialog of BaseActivity: a spinner over the screen.
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }

    public static CustomDialog instance(Activity activity) {
        return new CustomDialog(activity);
    }
}
