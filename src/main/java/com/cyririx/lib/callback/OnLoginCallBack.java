package com.cyririx.lib.callback;

/**
 * Steps of one login flow (Facebook, Google, device or account). start() when the flow begins,
 * result(...) when the platform has returned the account (the secret is encrypted with
 * ChapterCipher under the current sign), then success(...) with the server's JSON or fail(...).
 */
public interface OnLoginCallBack {

    default void start() {
    }

    default void result(String id, String name, String email, String secret, String avatar) {
    }

    /**
     * code is 0; json is the server's whole reply, whose "error" the caller still checks.
     */
    void success(int code, String json);

    /**
     * The codes HuoShan.login reports: 100 Facebook gave no profile, 101 Facebook login failed,
     * 102 Facebook login cancelled, 201 Google gave no account, 202 Google sign-in failed,
     * 701 the request could not be made, 702 the request failed.
     */
    void fail(int code, String msg);
}
