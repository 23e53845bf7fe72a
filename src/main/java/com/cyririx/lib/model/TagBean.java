package com.cyririx.lib.model;

import java.io.Serializable;

/**
 * A book's tag.
 */
public class TagBean implements Serializable {
    public String tag_name;
}
