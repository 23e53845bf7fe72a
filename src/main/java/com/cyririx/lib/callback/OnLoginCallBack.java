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
     * 102: the user cancelled the platform login, 103: the platform reported an error,
     * 702: the server request failed.
     */
    void fail(int code, String msg);
}
