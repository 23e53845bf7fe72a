/*
 * Callbacks through which the reader adapter hands like, unlock and auto-buy actions to its host.
 */
package com.sellano.beststory.readlib;

public interface ReaderClickListener {
    void unlockByJieYue(int bookId,NewChapterBean bean);
    void unlockByCoins(int bookId, NewChapterBean bean);
    void autoBuy(int status);
    void like(int chapterId);
    void unlockByAds(NewChapterBean bean, int status);
}
