/*
 * Serializable book record with public display fields and a getter that formats the discount text.
 */
package com.cyririx.lib.bean;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;

import java.io.Serializable;
import java.util.List;

public class SeraBookInfo implements Serializable {
    public String author;
    public int book_type;
    public int chapter_num;
    public String description;
    public int id;
    public int is_finish;
    public int is_free;
    public int open_speech;   //是否支持输出声音
    public String score;
    public String thumb;
    public String title;
    public int reward;
    public List<TagBean> tag;
    private String discount;//折扣率
    private String discountInfo;
    private long update_time;
    private long sx_time;

    /**
     * Appends a percent sign, so "20" becomes "20%". Null or empty gives an empty string.
     */
    public String getDiscountInfo() {
        if (TextUtils.isEmpty(discountInfo))
            return "";
        return discountInfo + "%";
    }

}
