/*
 * Serializable plain holder of a chapter's id, title, coupon values and free flag, with public
 * fields only.
 */
package com.sellano.beststory.reader;

import java.io.Serializable;

public class BookChapterModel implements Serializable {
    public int id;
    public String chapter_title;
    public int coupon;
    public double coupon_float;
    public int is_free;
    public int user_coupon;
    public double user_coupon_float;
}
