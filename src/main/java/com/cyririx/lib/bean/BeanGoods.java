/*
 * Data holder for a goods listing: purchase activities, goods items, a yearly VIP item and guide
 * links with a name and url, all nested under data.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.utils.Format;

import java.util.List;

public class BeanGoods extends BaseBean {
    public class GDataBean {
        public class FAQBean {
            public String name;
            public String url;
        }

        public class ActivityBean {
            public int activity_id;
            public int send;
            public String description;
            public int coupon;
            public int IDR;
            public double RM;
            public double coupon_float;
            public String money;
            public String money_show;
            public int can_pay;
            public String google_id;

            /**
             * Formats coupon_float through Format.formatDouble. The integer coupon field is not
             * used.
             */
            public String getCoupon() {
                return Format.formatDouble(coupon_float);
            }
        }

        public List<ActivityBean> activity;
        public List<商品> goods;
        public 商品 yearVip;
        public List<FAQBean> guide;

    }

    public GDataBean data;

}
