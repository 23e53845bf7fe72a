package com.sellano.beststory.bean;

import com.sellano.beststory.util.DateUtils;

import java.sql.Date;

public class Komentar {
    /**
     * admin_name	String	回复人名字
     * admin_reply	String	回复内容
     * have_admin_reply	Int	是否弄回复，1：有，0：没有
     */
    public String admin_name;
    public String admin_reply;
    /**
     * 1 when an admin reply exists, 0 otherwise; admin_name and admin_reply go with it.
     */
    public int have_admin_reply;



    /**
     * id : 3
     * chapter_order_tip : Bab 1
     * user_id : 4
     * score : 9
     * nickname : 1234
     * create_time : 1578974489
     * content : 墙里开花墙外香
     */
    public int id;
    public String chapter_order_tip;

    //chapterId
    public int chapter_id;
    public int user_id;
    public int score;
    public String nickname;
    public String avatar;
    private long create_time;
    public String content;

    /**
     * create_time is Unix seconds; times 1000 gives the milliseconds Date expects.
     */
    public String getTime() {
        return DateUtils.formatDateTime(new Date(create_time * 1000));
    }


}
