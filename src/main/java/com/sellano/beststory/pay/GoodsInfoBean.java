/*
 * Holds a parsed goods answer in plain public fields. Its data part carries the list of goods, one
 * yearly VIP item, activity offers and guide entries with a name and url.
 */
package com.sellano.beststory.pay;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class GoodsInfoBean extends BaseBean {

    public class GDataBean {

        public List<GoodsBean> goods;

        /**
         * A single item rather than a list, with the same fields as each entry of goods.
         */
        public GoodsBean yearVip;

        public List<ActivityBean> activity;

        public List<FAQBean> guide;

        public class FAQBean {
            public String url;
            public String name;
        }

        public class ActivityBean {
            public int activity_id;
            public int coupon;
            public int IDR;
            public int can_pay;
            public double RM;
            public double coupon_float;
            public String google_id;
            public int send;
            public String money_show;
            public String money;
            public String description;
        }

        public class GoodsBean {

            public int send;
            public double coupon_float;
            public String google_id;
            public String money_show;
            public int recommend;
            public int coupon;
            public String money;
        }
    }


    /**
     * Null when the answer has no data object.
     */
    public GDataBean data;
}
