package com.sellano.beststory.readlib.reader;

import java.util.List;

/**
 * A page of chapter text: its lines, the chapter name and 位点, the offset of its first character
 * in the chapter's lines.
 */
public class ContentPage extends Page {
    public String 名字;
    public int 位点;
    public List<String> 内容;

    public ContentPage(String 名字, int 页码, int 位点, List<String> 内容) {
        this.名字 = 名字;
        this.页码 = 页码;
        this.位点 = 位点;
        this.内容 = 内容;
    }

    /** The number of characters on this page. */
    public int 长度() {
        int length = 0;
        for (String line : 内容) {
            length += line.length();
        }
        return length;
    }

    public void 总页码(int 总页码) {
        this.总页码 = 总页码;
    }
}
