package com.sellano.beststory.bean;

import com.sellano.beststory.base.ApiResponse;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class BillingListBean extends ApiResponse {

    /**
     * data : {"consume":[{"book_id":1,"coupon":-145,"chapter_id":102,"name":"Seorang narapidana divonis hukuman mati dengan cara penyerangan dini Episode 1","time":1558942224,"book_title":"Seorang narapidana divonis hukuman mati","chapter_title":"Episode 1"}],"task":[{"code":"REGISTER","coupon":38,"name":"Prestasi kenaikan level: level:1","time":1558943029}]}
     */

    public DataBean data;

    /**
     * consume and task rows share BillingBean. In the sample, consume rows carry a negative coupon
     * and task rows a positive one.
     */
    public class DataBean {
        public List<BillingBean> consume;
        public List<BillingBean> task;

        public class BillingBean {
            /**
             * book_id : 1
             * coupon : -145
             * chapter_id : 102
             * name : Seorang narapidana divonis hukuman mati dengan cara penyerangan dini Episode 1
             * time : 1558942224
             * book_title : Seorang narapidana divonis hukuman mati
             * chapter_title : Episode 1
             * code : REGISTER
             */
            public long last_time;


            public String book_title;
            public String chapter_title;
            public int coupon;
            public double coupon_float;
            public String name;
            private long time;

            /**
             * Formats coupon_float rather than the int coupon, to two decimals in the default
             * locale, e.g. 1.5 -> "1.50".
             */
            public String getCoupon() {
                return String.format("%.2f", coupon_float);
            }

            /**
             * time is Unix seconds, so it is multiplied by 1000 for Date, e.g. 1558942224 ->
             * 1558942224000 ms. The pattern omits the year and uses the default time zone.
             */
            public String getTime() {
                return  new SimpleDateFormat("dd.MM HH:mm").format(new Date(time * 1000));
            }
        }
    }
}
