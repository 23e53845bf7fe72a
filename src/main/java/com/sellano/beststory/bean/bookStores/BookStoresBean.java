package com.sellano.beststory.bean.bookStores;

import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.bean.book.BookInfoBean;

import java.util.List;

/**
 * The store page (BOOK_STORE) and the book lists of one kind; a list fills only its own field.
 */
public class BookStoresBean extends ApiResponse {
    public DataBean data;

    public static class DataBean {
        public List<Focus> focus;
        public List<Reward> reward;
        public List<BookInfoBean> latest;
        public List<BookInfoBean> todayHot;
        public List<BookInfoBean> adsBook;
        public List<BookInfoBean> discountBook;
        public List<BookInfoBean> shortBook;
        public List<BookInfoBean> book;
        public List<BookInfoBean> updateMax;
        public List<TagBean> tag;
        /**
         * When the free reading of the ads books ends (unix seconds).
         */
        public long ads_view_due;
    }

    /**
     * A banner: type 1 opens the book relation_id, type 2 the web page url titled name.
     */
    public static class Focus {
        public int type;
        public String url;
        public String name;
        public int relation_id;
        public String thumb;
    }
}
