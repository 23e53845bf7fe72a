package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A chapter of a book as the server lists it.
 */
public class SeraChapterInfo implements Serializable {
    public int id;
    public String chapter_title;
    public int chapter_order;
    /** 1 for a free chapter. */
    public int is_free;
    /** Likes and comments. */
    public int zan;
    public int comment;
    /** Coins it costs to unlock. */
    public float coupon;
}
