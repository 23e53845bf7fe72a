package com.sellano.beststory.bean.book;

import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.bean.AdsUnlockBean;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.bean.RewardBean;

import java.util.List;

public class BookDetailBean extends ApiResponse {
    public DataBean data;

    public class DataBean {

        public AdsUnlockBean adsUnlock;

        public String copyRight;

        public int reads;
        //collection收藏
        private int collection;
        public List<BookInfoBean> recommend;


        private int gift;
        public List<RewardBean> reward;
        public int commentCount;

        public int hotSaleNum;

        /**
         * Below 1000 it returns the plain number. From 1000 up it returns thousands with two
         * decimals plus K, so 1234 gives "1.23K" and 999999 gives "1000.00K". getCollection and
         * getGift follow the same rule.
         */
        public String getReads() {
            if (reads < 1000) {
                return reads + "";
            } else {
                return String.format("%.2f", reads / 1000f) + "K";
            }
        }

        public String getCollection() {
            if (collection < 1000) {
                return collection + "";
            } else {
                return String.format("%.2f", collection / 1000f) + "K";
            }
        }

        public String getGift() {
            if (gift < 1000) {
                return gift + "";
            } else {
                return String.format("%.2f", gift / 1000f) + "K";
            }
        }

        public BookInfoBean book_info;
        public List<RewardBean> rewardNew;
        public List<RewardBean> giftNew;
        public List<Komentar> comment;




    }
}
