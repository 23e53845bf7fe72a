/*
 * Called by ViewBinder when the image of an ImageStyle is tapped.
 */
package com.sellano.beststory.ui.binding;

public interface ActionCallback {
    void onAction();
}
