package com.sellano.beststory.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.bean.商品;
import com.cyririx.lib.model.Comment;

import java.util.List;

/**
 * The coin shop's answers: the goods of the half-screen and the full shop (PAY_GOODS), and the
 * yearly VIP page with its books and reviews.
 */
public class ResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<商品> halfScreenGoods;
        public List<商品> goods;
        public 商品 yearVip;
        public List<ListBookBean> recommendBook;
        public List<Comment> comment;
    }
}
