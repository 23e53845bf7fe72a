/*
 * Holds three chapter slots (previous, current, next), wraps each chapter's text into lines by
 * measured pixel width, and groups those lines into pages with a fixed number of lines each. init
 * fills one slot, and 处理 or 重处理 must run afterwards to build that chapter's lines and pages. set章节
 * and 翻章 shift the slots when reading crosses a chapter boundary and leave the vacated slot null
 * so it can be loaded again. 重处理 re-splits all three slots after a layout change and maps an old
 * character offset to a new page number.
 */
package com.sellano.beststory.readlib.reader;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;

import com.sellano.beststory.bean.列表书籍;
import com.sellano.beststory.readlib.NewChapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理文字切行，分页
 */

public class PageUtil {
    /**
     * Each slot is null until init fills it, and a rotation clears one slot.
     */
    public 章节 上一章;
    public 章节 下一章;
    public 章节 当前章;

    public PageUtil() {
    }

    /**
     * Returns the text after the last '@' in toString(); with no '@', lastIndexOf gives -1 and the
     * whole string is returned. A null argument throws before the try is reached.
     */
    public String getName(Object obj) {
        String string = obj.toString();
        try {
            string = string.substring(string.lastIndexOf("@") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 初始化章节
     *
     * @param chapterTag 章节表示
     *                   -1为上一章
     *                   0为当前章
     *                   1为下一章
     */
    public void init(Context context, int chapterTag, String chapterName, String chapterContent,
                     列表书籍 bookInfoBean, NewChapterBean newChapterBean) {
        // Only -1 and 1 select a neighbour; any other value, not just 0, replaces the current
        // chapter. Each chapter gets a 非内容页 built from the book and chapter beans as its last
        // page.
        switch (chapterTag) {
            case -1:
                上一章 = new 章节(chapterName, chapterContent);
                上一章.setLastPage(new 非内容页(context, bookInfoBean, newChapterBean));
                break;
            case 1:
                下一章 = new 章节(chapterName, chapterContent);
                下一章.setLastPage(new 非内容页(context, bookInfoBean, newChapterBean));
                break;
            default:
                当前章 = new 章节(chapterName, chapterContent);
                当前章.setLastPage(new 非内容页(context, bookInfoBean, newChapterBean));
                break;
        }
        Log.i("zzs", "init 上一章 == " + (上一章 == null ? "null" : 上一章.名字));
        Log.i("zzs", "init 当前章 == " + (当前章 == null ? "null" : 当前章.名字));
        Log.i("zzs", "init 下一章 == " + (下一章 == null ? "null" : 下一章.名字));
    }

    /**
     * With tag 1, previous takes current, current takes next, and next becomes null; -1 mirrors
     * this. Other values change nothing.
     */
    public void set章节(int chapterTag) {
        switch (chapterTag) {
            case -1:
                下一章 = 当前章;
                当前章 = 上一章;
                上一章 = null;
                break;
            case 1:
                上一章 = 当前章;
                当前章 = 下一章;
                下一章 = null;
                break;
            default:
                break;
        }
        Log.i("zzs", "set 前一章 == " + (上一章 == null ? "null" : 上一章.名字));
        Log.i("zzs", "set 当前章 == " + (当前章 == null ? "null" : 当前章.名字));
        Log.i("zzs", "set 后一章 == " + (下一章 == null ? "null" : 下一章.名字));
    }

    /**
     * 切割行
     *
     * @param content 分页的文本
     * @param paint   画笔
     * @param width   页面的宽度
     */
    public List<String> 切行(String content, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        String lineStr = "";
        float textWidth = 0;
        int i = 0;
        // Each character is measured on its own and its width added to the running line width. A
        // CRLF ends the line and the "\r\n" is kept in it. On an empty line only the '\r' is
        // skipped, so the '\n' is then handled as an ordinary character.
        while (i < content.length()) {
            char charT = content.charAt(i++);
            if (charT == '\r' && i < content.length() && content.charAt(i) == '\n') {
                if (lineStr.isEmpty()) {
                    continue;
                }
                lineStr = lineStr + "\r\n";
                i++;
                lines.add(lineStr);
                lineStr = "";
                textWidth = 0;
                continue;
            }
            float addWidth = paint.measureText(String.valueOf(charT));
            textWidth += addWidth;
            // On overflow, if the line does not already end at a break character, the text after
            // the last break moves to the new line and the break character itself is dropped. For
            // example, with "hello wor" and an overflowing 'l', the cut index is 5, so "hello" is
            // stored and the new line starts as "worl".
            if (textWidth > width) {
                //判断是否需要切割内容
                String backStr = "";
                if (checkCut(lineStr) && findCutIndex(lineStr) >= 0) {
                    int cutIndex = findCutIndex(lineStr);
                    backStr = lineStr.substring(cutIndex + 1);
                    lineStr = lineStr.substring(0, cutIndex);
                }
                lines.add(lineStr);
                // The new running width must cover the carried-over text plus the overflowing
                // character, or the next line would overflow late.
                textWidth = backStr.equals("") ? addWidth : paint.measureText(backStr) + addWidth;
                lineStr = backStr + charT;
            } else {
                lineStr = lineStr + charT;
            }
        }
        // The trailing partial line is always added, so empty content yields one empty line.
        lines.add(lineStr);
        return lines;
    }

    /**
     * 检查该字符是否需要切割
     *
     * @param lineStr 待检查的字符
     */
    private boolean checkCut(String lineStr) {
        return !lineStr.endsWith(" ") && !lineStr.endsWith(",") && !lineStr.endsWith(".") &&
                !lineStr.endsWith("-") && !lineStr.equals("\"");
    }

    /**
     * 寻找到在该行合适的切割位置
     *
     * @param lineStr 待切割的行
     */
    private int findCutIndex(String lineStr) {
        // The latest of these break positions wins, and the result is -1 when none is found.
        int cutIndex1 = lineStr.lastIndexOf(" ");
        int cutIndex2 = lineStr.lastIndexOf("-");
        int cutIndex3 = lineStr.lastIndexOf(",");
        int cutIndex4 = lineStr.lastIndexOf(".");
        int cutIndex5 = lineStr.lastIndexOf("\"");
        int cutIndex6 = lineStr.lastIndexOf("\u00a0");
        int[] cutIndexArray = new int[]{cutIndex1, cutIndex2, cutIndex3, cutIndex4, cutIndex5, cutIndex6};
        int cutIndex = -1;
        for (int i = 0; i < cutIndexArray.length; i++) {
            cutIndex = cutIndexArray[i] > cutIndex ? cutIndexArray[i] : cutIndex;
        }
        return cutIndex;
    }

    /**
     * 处理文本
     *
     * @param chapterTag  章节表示
     *                    -1为上一章
     *                    0为当前章
     *                    1为下一章
     * @param paint       文字画笔
     * @param pageWidth   页面的宽度
     * @param textWordMax 页面内行数
     */
    public void 处理(int chapterTag, Paint paint, float pageWidth, int textWordMax) {
        try {
            章节 target;
            // Slot selection matches init. An exception, such as a null slot, is printed and
            // leaves that chapter's lines and pages as they were.
            switch (chapterTag) {
                case -1:
                    target = 上一章;
                    break;
                case 1:
                    target = 下一章;
                    break;
                default:
                    target = 当前章;
                    break;
            }
            splitLines(target, paint, pageWidth);
            splitPages(target, textWordMax);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the chapter exists and has at least one page.
     */
    public boolean 有数据(章节 chapter) {
        if (chapter == null) {
            return false;
        }
        if (chapter.pages == null) {
            return false;
        }
        if (chapter.pages.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * A positive value moves forward, and zero or a negative value moves back. The log lines read
     * 名字 both before and after the shift, so the current chapter and the neighbour being moved
     * into must both be non-null.
     */
    public void 翻章(int turnPage, NewChapterBean prevNewChapterBean, NewChapterBean curNewChapterBean, NewChapterBean nextNewChapterBean) {
        Log.i("zzs", "--------------------------------------------------------------------------");
        Log.e("zzs", "翻章 当前章 ==" + getName(当前章) + "     " + 当前章.名字);
        if (turnPage > 0) {
            上一章 = 当前章;
            当前章 = 下一章;
            下一章 = null;
        } else {
            下一章 = 当前章;
            当前章 = 上一章;
            上一章 = null;
        }
        Log.e("zzs", "翻章 当前章 ==" + getName(当前章) + "     " + 当前章.名字);
        Log.i("zzs", "--------------------------------------------------------------------------");
    }

    /**
     * 重新处理三章的分页
     *
     * @param originPosition 在原来的章节里的位置
     * @param paint          文字画笔
     * @param pageWidth      页面的宽度
     * @param textWordMax    页面内行数
     * @return 在新的章节里的页码
     */
    public int 重处理(int originPosition, Paint paint, float pageWidth, int textWordMax) {
        // Each slot is split in its own try, so a failing or null neighbour does not stop the
        // others from being re-split.
        try {
            splitLines(上一章, paint, pageWidth);
            splitPages(上一章, textWordMax);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            splitLines(下一章, paint, pageWidth);
            splitPages(下一章, textWordMax);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            splitLines(当前章, paint, pageWidth);
            splitPages(当前章, textWordMax);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finds the first page whose start offset is past originPosition and returns the page
        // before it. With pages starting at 0, 500 and 1000 and origin 700, the match is at index
        // 2 and the result is page 2. If no page starts later, the page count is returned, which
        // is the last page's number.
        for (int i = 0; i < 当前章.pages.size(); i++) {
            内容页 page = (内容页) 当前章.pages.get(i);
            if (page.位点 > originPosition) {
                return 当前章.pages.get(i - 1).页码;
            }
        }
        return 当前章.pages.size();
    }
    /**
     * 切割行并保存到章节
     *
     * @param target   文本
     * @param paint    画笔
     * @param pageWidth 页面的宽度
     */
    private List<String> splitLines(章节 target, Paint paint, float pageWidth) {
        List<String> lines = new ArrayList<>();
        String lineStr = "";
        float textWidth = 0;
        // Uses the same wrapping as 切行 on the chapter text, then stores the resulting lines in the
        // chapter.
        for (int i = 0; i < target.内容.length(); ) {
            char charT = target.内容.charAt(i++);
            if (charT == '\r' && i < target.内容.length() && target.内容.charAt(i) == '\n') {
                if (lineStr.isEmpty()) {
                    continue;
                }
                lineStr = lineStr + "\r\n";
                i++;
                lines.add(lineStr);
                lineStr = "";
                textWidth = 0;
                continue;
            }
            float addWidth = paint.measureText(String.valueOf(charT));
            textWidth += addWidth;
            if (textWidth > pageWidth) {
                //判断是否需要切割内容
                String backStr = "";
                if (checkCut(lineStr) && findCutIndex(lineStr) >= 0) {
                    int cutIndex = findCutIndex(lineStr);
                    backStr = lineStr.substring(cutIndex + 1);
                    lineStr = lineStr.substring(0, cutIndex);
                }
                lines.add(lineStr);
                textWidth = backStr.equals("") ? addWidth : paint.measureText(backStr) + addWidth;
                lineStr = backStr + charT;
            } else {
                lineStr = lineStr + charT;
            }
        }
        lines.add(lineStr);
        target.setLines(lines);
        return lines;
    }
    /**
     * 计算整章的页
     *
     * @param target      内容
     * @param textWordMax 页面内行数
     */
    private void splitPages(章节 target, int textWordMax) {
        List<内容页> pages = new ArrayList<>();
        int position = 0;
        int pageIndex = 1;
        int length = target.lines.size();
        for (int i = 0; i < length; i += textWordMax) {
            int endIndex = i + textWordMax;
            内容页 page = endIndex < target.lines.size() ?
                    new 内容页(target.名字, pageIndex, position, target.lines.subList(i, endIndex)) :
                    new 内容页(target.名字, pageIndex, position, target.lines.subList(i, target.lines.size()));
            pageIndex = page.页码 + 1;
            // Each page's start offset is the previous page's offset plus its length, so 重处理 can
            // compare page offsets with a character position.
            position = page.位点 + page.长度();
            pages.add(page);
        }
        for (内容页 contentPage : pages) {
            // The total passed to each page is one more than the number of content pages, which
            // counts the last page that init attaches.
            contentPage.总页码(pages.size() + 1);
        }
        target.setPages(pages);
    }
}
