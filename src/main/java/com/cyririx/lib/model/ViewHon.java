package com.cyririx.lib.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view to be sized to the notch (status bar) height, with its layout params to change.
 */
public class ViewHon<V extends View> {
    public V hon;
    public ViewGroup.LayoutParams params;

    public ViewHon(V hon) {
        this.hon = hon;
        this.params = hon.getLayoutParams();
    }
}
