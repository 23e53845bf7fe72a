package com.sellano.beststory.reader;

import com.cyririx.lib.model.ReaderChapter;

/**
 * What a chapter of the reader's list asks of the reader screen.
 */
public interface OnReaderListener {

    /** The chapter whose like waits for a login. */
    void operate(ReaderChapter chapter);

    void like(int chapterId);

    void 金币解锁(ReaderChapter chapter);

    void 广告解锁(ReaderChapter chapter);

    void 借读解锁(ReaderChapter chapter);
}
