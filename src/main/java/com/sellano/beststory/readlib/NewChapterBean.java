/*
 * Holds one chapter as the reader shows it: its id and its neighbours' ids, name, text, prices,
 * counters and comments. The constructor sets every field except adLoadStatus. The text is the
 * only private field and is read and replaced through getContent and setContent.
 */
package com.sellano.beststory.readlib;

import com.sellano.beststory.bean.Komentar;

import java.util.List;

/**
 * One chapter as the reader shows it: ids of it and its neighbours, its text, price and comments.
 */
public class NewChapterBean {
    public int curId;
    public int preId;
    public int nextId;
    public String name;
    private String content;
    public double user_coins;
    /**
     * The price comes as both an int and a double, each passed separately; nothing here converts
     * one into the other.
     */
    public int chapter_price_i;
    public double chapter_price_d;
    public int zhekou;
    public int yulan;
    public int jieyue;
    public int today_jieyue_num;
    public int haveZan;
    public int zan;
    /**
     * The constructor stores the list the caller passed.
     */
    public List<Komentar> komentars;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int adLoadStatus;

    public NewChapterBean(int curId, int preId, int nextId, String name, String content, double user_coins,
                          int chapter_price_i, double chapter_price_d, int zhekou, int yulan, int jieyue,
                          int today_jieyue_num, int haveZan, int zan, List<Komentar> komentars) {
        this.curId = curId;
        this.preId = preId;
        this.nextId = nextId;
        this.name = name;
        this.content = content;
        this.user_coins = user_coins;
        this.chapter_price_i = chapter_price_i;
        this.chapter_price_d = chapter_price_d;
        this.zhekou = zhekou;
        this.yulan = yulan;
        this.jieyue = jieyue;
        this.today_jieyue_num = today_jieyue_num;
        this.haveZan = haveZan;
        this.zan = zan;
        this.komentars = komentars;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
