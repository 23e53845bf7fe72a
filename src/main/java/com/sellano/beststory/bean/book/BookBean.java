/*
 * Response wrapper whose data carries ad-unlock counters, a bookshelf count, three book lists
 * (book_info, push and book), dayTime, and per-book update records that pair a book id and last
 * chapter with a have_update flag.
 */
package com.sellano.beststory.bean.book;

import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.bean.AdsUnlockBean;

import java.util.List;

public class BookBean extends ApiResponse {

    public BookData data;

    public class BookData{
        public AdsUnlockBean adsUnlock;
        public int bookshelfNum;

        public List<BookInfoBean> book_info;

        public List<UpdateBook> update;
        public List<BookInfoBean> push;
        public List<BookInfoBean> book;

        public int dayTime;

        public class UpdateBook{
            public int last_chapter;
            public int book_id;
            //0 不更新；1 更新
            public int have_update;
        }
    }
}
