package com.sellano.beststory.bean.book;

import android.text.TextUtils;

import com.sellano.beststory.bean.bookStores.TagBean;
import com.sellano.beststory.util.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Book entry used by lists, detail, bookshelf and rankings. It and its nested chapter and author
 * types are Serializable, so the whole object serializes.
 */
public class BookInfoBean implements Serializable {
    /**
     * Initialised to "" so it stays non-null when the JSON omits it.
     */
    public String recentReadingTime = "";

    public boolean isTop = false;

    public int have_read;
    /**
     * description : 害羞恋人想学习可爱之道！
     * is_add : 1
     * id : 1
     * chapter : {"chapter_title":"1 (gratis)","coupon":0,"is_free":1,"id":102,"coupon_float":0}
     * title : TSUNDERE 少女想学习可爱之道！
     * have_read : {"coupon_float":0,"id":102}
     */


    public AuthorBean authorInfo;
    public String updated = "";
    public int book_type;

    /**
     * first_chapter : {"id":4708,"coupon":50,"chapter_title":"Bab 1","is_free":1,"coupon_float":50}
     * last_chapter : {"id":4719,"coupon":50,"chapter_title":"Bab 12","is_free":0,"coupon_float":50}
     * chapter : {"id":4708,"coupon":50,"chapter_title":"Bab 1","is_free":1,"coupon_float":50}
     * is_finish : 0
     * score : 8
     * is_recommend : 0
     * is_free : 0
     * have_read : {"id":4708,"coupon":50,"chapter_title":"Bab 1","is_free":1,"coupon_float":50}
     * description : Tidak ada hubungannya dengan seorang gadis yang bukan pelacur. Dia berpikir begitu, tetapi pada akhirnya, kekuatan raksasa tiba-tiba mengintip, siswa transfer / gadis
     * id : 53
     * last_chapter_name : ＜慶祝十秒＞Otsu 2 (Bagian 18)
     * update_time : 1633828876
     * is_add : 0
     * tag : [{"id":1,"tag":"ck"}]
     * book_type : 1 0连载中，1完结，2最近更新
     */


    public String description;
    public int is_add;
    public int is_finish;
    public int borrow_num;

    public int next_borrow_num;
    public int next_borrow_hour;
    public int id;
    public int coupon;
    public ChapterBean first_chapter;
    public ChapterBean last_chapter;
    public ChapterBean chapter;
    public String author;
    public String score;
    public int is_recommend;
    //0:非免费，1：免费
    public int is_free;


    public String thumb;
    public String title;
    public String last_chapter_name;
    public long update_time;
    public int rankRate;
    public List<TagBean> tag;

    private long sx_time;
    private long like;

    public long ads_view_due;
    public long browse_time;

    /**
     * sx_time is Unix seconds and is multiplied by 1000 for Date. pattern is a SimpleDateFormat
     * pattern such as "yyyy-MM-dd".
     */
    public String getSxTime(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(sx_time * 1000));
    }

    /**
     * A discountInfo such as "20" shows as "20%"; empty or absent gives "".
     */
    public String getDiscountInfo() {
        if (TextUtils.isEmpty(discountInfo)) {
            return "";
        }
        return discountInfo + "%";
    }

    private String discountInfo;


    /**
     * Scales to K, M or B with two decimals, e.g. 1500 -> "1.50K", 2500000 -> "2.50M", 3000000000
     * -> "3.00B".
     */
    public String getLike() {
        if (like < 1000) {
            return like + "";
        } else if (like < 999995) {
            return  String.format("%.2f", (double)like / 1000) + "K";
        } else if (like < 999995000) {
            return  String.format("%.2f", (double)like / 1000000) + "M";
        } else {
            return  String.format("%.2f", (double)like / 1000000000) + "B";
        }
    }

    /**
     * Chapter summary; coupon_float can hold fractions that the int coupon cannot.
     */
    public class ChapterBean implements Serializable{
        /**
         * id : 4708
         * coupon : 50
         * chapter_title : Bab 1
         * is_free : 1
         * coupon_float : 50
         */

        public int id;
        public int coupon;
        public String chapter_title;
        public int is_free;
        public double coupon_float;
    }

    public class AuthorBean implements Serializable{
        public String avatar;
        public String nickname;
    }

    /**
     * browse_time is passed to DateUtils unscaled, unlike the seconds-based fields above.
     */
    public String getTime(){
        return DateUtils.formatTimestamp(browse_time);
    }


}
