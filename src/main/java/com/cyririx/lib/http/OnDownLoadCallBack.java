/*
 * Receives a download's total size, byte progress, failure and completion.
 */
package com.cyririx.lib.http;

public interface OnDownLoadCallBack {
	void onStart(long total);

	void onLoading(long current);

	void onError(Throwable throwable);

	void onComplete();
}
