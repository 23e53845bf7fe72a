package com.cyririx.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Encrypt {

    /**
     * Lower-case hex MD5 of the UTF-8 text; null counts as "". md5("") is
     * "d41d8cd98f00b204e9800998ecf8427e".
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
