/*
 * Empty defaults for every OnHttpCallBack method, so subclasses override only what they use.
 */
package com.cyririx.lib.http;

public abstract class HttpCallBack implements OnHttpCallBack{
	@Override
	public void onError(Throwable error) {}
	@Override
	public void onResult(String result) {}
	@Override
	public void onCache(String result) {}
}
