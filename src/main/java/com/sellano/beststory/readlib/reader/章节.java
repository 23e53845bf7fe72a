package com.sellano.beststory.readlib.reader;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter as the page-flip engine holds it: its text, its lines and content pages (numbered
 * from 1) and the closing page that follows them as page pages.size() + 1.
 */
public class 章节 {
    public String 名字;
    public String 内容;
    public List<String> lines;
    public List<Page> pages;
    private NonContentPage lastPage;

    public 章节(String 名字, String 内容) {
        this.名字 = 名字;
        this.内容 = 内容;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setPages(List<? extends Page> pages) {
        this.pages = new ArrayList<>(pages);
        numberLastPage();
    }

    public void setLastPage(NonContentPage lastPage) {
        this.lastPage = lastPage;
        numberLastPage();
    }

    private void numberLastPage() {
        if (lastPage != null && pages != null) {
            lastPage.页码 = pages.size() + 1;
            lastPage.总页码 = pages.size() + 1;
        }
    }

    public Page getFirstPage() {
        return pages.get(0);
    }

    public Page getLastPage() {
        return lastPage;
    }

    /** The page before page 页码. */
    public Page 前一页(int 页码) {
        return pages.get(页码 - 2);
    }

    /** The page after page 页码: the closing page after the last content page. */
    public Page 后一页(int 页码) {
        return 页码 < pages.size() ? pages.get(页码) : lastPage;
    }
}
