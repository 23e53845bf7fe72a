package com.sellano.beststory.utils;

import com.sellano.beststory.util.SafeClickListener;

/**
 * The click listener that drops repeated taps; the same as util.SafeClickListener, under the name
 * these screens use.
 */
public abstract class NoDoubleClickListener extends SafeClickListener {
}
