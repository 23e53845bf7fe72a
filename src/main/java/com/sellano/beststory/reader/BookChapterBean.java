/*
 * Serializable holder of public fields for one chapter: title, content, coupon and discount
 * values, like counts, a comment list, and two BookChapterModel references in next and last. It
 * has no methods, so callers read and set the fields directly.
 */
package com.sellano.beststory.reader;

import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.model.Comment;

import java.io.Serializable;
import java.util.List;

public class BookChapterBean implements Serializable {
    public int id;
    public int need_coupon;
    public double need_coupon_float;
    public int discount_type;
    public int user_coupon;
    public double user_coupon_float;

    public String chapter_title;
    public String content;
    public UserInfo user;
    public int have_zan;
    public int zan;

    public BookChapterModel next;
    public BookChapterModel last;
    public List<Comment> chapter_comment;
    public String key;
    public int is_preview;
    public int is_jd;
    public int today_jd_num;
    public int is_reduce;
    public int unlock_limit_flag;
}
