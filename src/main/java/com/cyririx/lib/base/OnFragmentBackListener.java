package com.cyririx.lib.base;

/**
 * Marks the library's fragments (BaseFragment).
 */
public interface OnFragmentBackListener {
}
