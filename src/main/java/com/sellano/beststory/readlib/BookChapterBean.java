/*
 * Gson fills each field from the JSON key of the same name, so renaming a field stops it from
 * being read. A key missing from the answer leaves its field at 0, 0.0 or null.
 */
package com.sellano.beststory.readlib;

import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.reader.BookChapterModel;

import java.util.List;

/**
 * Gson bean of the chapter-content answer read by ReaderActivity.
 */
public class BookChapterBean {
    public int id;
    public int need_coupon;
    public double need_coupon_float;
    public double user_coupon_float;
    public int discount_type;
    public String chapter_title;
    public String content;
    public int have_zan;
    public int zan;
    public BookChapterModel next;
    public BookChapterModel last;
    public List<Komentar> chapter_comment;
    public String key;
    public int is_preview;
    public int is_jd;
    public int today_jd_num;
    public int is_reduce;
}
