package com.cyririx.lib.callback;

/**
 * The library's general result callback. The first argument is a result code chosen by the
 * caller (43 for success in ApiUtil, 0 in most views); the others carry data. Every method is a
 * no-op by default, so an implementation overrides only the shape it expects.
 */
public interface OnSeraCallBack<T> {

    default void onResult(int code) {
    }

    default void onResult(int code, T data) {
    }

    default void onResult(int code, T first, T second) {
    }
}
