package com.sellano.beststory.readlib.reader;

/**
 * One page of a chapter. 页码 counts from 1; 总页码 is the chapter's content pages plus its
 * closing page.
 */
public class Page {
    public int 页码;
    public int 总页码;
}
