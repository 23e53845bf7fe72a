package com.sellano.beststory.ui.listener;

import com.sellano.beststory.bean.book.BookInfoBean;

/**
 * A tap on a book in a list, with the whole book.
 */
public interface OnBookInfoClickListener {
    void onBookInfoClick(BookInfoBean book);
}
