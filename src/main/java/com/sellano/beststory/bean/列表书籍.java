package com.sellano.beststory.bean;

import com.sellano.beststory.bean.book.BookInfoBean;

/**
 * The book entry under the name the page-flip engine uses; it is the app's BookInfoBean.
 */
public class 列表书籍 extends BookInfoBean {
}
