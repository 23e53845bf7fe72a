package com.sellano.beststory.bean.bookStores;

/**
 * A recent reward to a book, shown in the store's scrolling header.
 */
public class Reward {
    public String thumb;
    public String avatar;
    public String nickname;
    public String title;
    public int book_id;
}
