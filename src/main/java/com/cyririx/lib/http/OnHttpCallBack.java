/*
 * Receives each response text through onCache then onResult, or the failure.
 */
package com.cyririx.lib.http;

public interface OnHttpCallBack {
	void onError(Throwable error);

	void onResult(String result);

	void onCache(String result);
}
