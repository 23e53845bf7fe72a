/*
 * Holds ranking lists, each carrying a list of BookInfoBean books.
 */
package com.sellano.beststory.bean.book;

import java.io.Serializable;
import java.util.List;

public class BookRankBean {
    public List<BookRankListBean> rankList;

    public class BookRankListBean implements Serializable {
        public List<BookInfoBean> list;

    }
}
