/*
 * Called by ViewBinder when an ItemStyle's text or icon is tapped.
 */
package com.sellano.beststory.ui.binding;

public interface TapCallback {
    void onTap();
}
