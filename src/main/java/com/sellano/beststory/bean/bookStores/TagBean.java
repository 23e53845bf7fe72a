package com.sellano.beststory.bean.bookStores;

import java.io.Serializable;

/**
 * A book's tag (category), also a tag of the store's tag list.
 */
public class TagBean implements Serializable {
    public int id;
    public String tag_name;
}
