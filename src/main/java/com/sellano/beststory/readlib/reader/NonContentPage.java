package com.sellano.beststory.readlib.reader;

import android.graphics.Bitmap;

import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.readlib.NewChapterBean;

/**
 * The closing page of a chapter: its likes and up to two comments, each with its avatar bitmap.
 */
public class NonContentPage extends Page {
    public NewChapterBean 章节信息;
    public Komentar 评论1;
    public Komentar 评论2;
    public Bitmap user1;
    public Bitmap user2;
}
