/*
 * Base for xUtils callbacks with empty cancel and finish handlers, so subclasses implement only
 * success and error.
 */
package com.sellano.beststory.http;

import org.xutils.common.Callback;

public abstract class AbstractRequestCallback<T> implements Callback.CommonCallback<T> {
    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
    }
}
