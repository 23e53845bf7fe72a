package com.cyririx.lib.base;

import java.io.Serializable;

/**
 * The envelope of every server reply: error 0 means success, msg is the text to show.
 */
public class BaseBean implements Serializable {
    public int error;
    public String msg;
}
