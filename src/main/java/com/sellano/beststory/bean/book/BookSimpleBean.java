package com.sellano.beststory.bean.book;

/**
 * The book a chapter menu belongs to.
 */
public class BookSimpleBean {
    public int id;
    public String thumb;
    public String title;
}
