/*
 * Image settings for ViewBinder. imageRes 0 keeps the layout's image, and imageView is filled in
 * during binding.
 */
package com.sellano.beststory.ui.binding;

import android.widget.ImageView;

public class ImageStyle {
    int imageRes;
    ImageView imageView;
    ActionCallback listener;

    public ImageStyle(ActionCallback listener) {
        this.listener = listener;
    }

    public ImageStyle(int imageRes, ActionCallback listener) {
        this.imageRes = imageRes;
        this.listener = listener;
    }
}
