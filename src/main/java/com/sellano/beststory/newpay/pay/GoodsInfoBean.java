/*
 * Response model for the goods page: data holds the goods list, guide entries of name and url, and
 * the activity list that GoodsAdapter turns into its first row.
 */
package com.sellano.beststory.newpay.pay;

import com.sellano.beststory.base.ApiResponse;

import java.util.List;

public class GoodsInfoBean extends ApiResponse {

    public GDataBean data;

    public class GDataBean {
        public List<GoodsBean> goods;
        public List<FAQBean> guide;
        public List<ActivityBean> activity;

        public class ActivityBean {
            public String google_id;
            public int coupon;
            public double coupon_float;
            public String money;
            public String money_show;
            public int send;
            public int activity_id;
            public String description;
            /**
             * GoodsAdapter shows the activity row only when the first entry has can_pay 1.
             */
            public int can_pay;
            public double RM;
            public int IDR;

            /**
             * String.format uses the default locale, so 1.5 gives "1.50", or "1,50" where the
             * locale uses a decimal comma.
             */
            public String getCoupon() {
                return String.format("%.2f", coupon_float);
            }
        }

        public class GoodsBean {
            public String google_id;
            public int coupon;
            public double coupon_float;
            public String money;
            public String money_show;
            public int send;
            public int recommend;

            public String getCoupon() {
                return String.format("%.2f", coupon_float);
            }
        }

        public class FAQBean {
            public String name;
            public String url;
        }

    }


}
