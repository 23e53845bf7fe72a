package com.cyririx.lib.ad;

/**
 * Ad settings. 测试广告 is the test-ad switch; Sera.init sets it to 0 (off) and nothing in the
 * tree reads it.
 */
public class AD {
    public static int 测试广告 = 0;
}
