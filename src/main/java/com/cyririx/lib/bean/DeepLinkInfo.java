/*
 * Parses a deep link url into a target page and numeric ids. Query values come from Sera.getC. A
 * url containing the detail marker keeps only book_id, while one containing the reader marker also
 * reads chapter_id and chapter_order. Any other url sets end to false. Every parsed field is then
 * logged.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;
import java.util.Objects;

public class DeepLinkInfo {

    // 详情页
    public static final String 详情页 = "bookdetail";

    // 阅读器
    public static final String 阅读器 = "reader";

    public String scheme = "app";
    public String pathPrefix;
    /**
     * Stays true only when the url matched one of the two known pages.
     */
    public boolean end = true;

    public String url;   // Deep Link Url
    /**
     * Holds the requestId argument.
     */
    public String host;
    public String 来源;
    public String 目标页;

    public int book_id;

    public int chapter_id;

    public int chapter_order;

    public DeepLinkInfo(String url, String requestId, String 来源) {
        this.url = url;
        this.host = requestId;
        this.来源 = 来源;
        // book_id is read for every url, including urls that match no page.
        HashMap<String, String> c = Sera.getC(url);
        this.book_id = getValue(c, "book_id");
        // Both tests are plain substring matches anywhere in the url. The detail marker is checked
        // first, so a url containing both markers goes to the detail page.
        if (url.contains(详情页)) {
            /// 解析为进入详情页
            this.目标页 = 详情页;
        } else if (url.contains(阅读器)) {
            /// 解析为进入阅读器
            this.chapter_id = getValue(c, "chapter_id");
            this.chapter_order = getValue(c, "chapter_order");
            this.目标页 = 阅读器;
        } else end = false;

        Log.e("DeepLink", "<<<<=========== 深链解析信息 ===========>>>>");
        Log.d("DeepLink", "url ==> " + url);
        Log.d("DeepLink", "host ==> " + this.host);
        Log.d("DeepLink", "来源 ==> " + this.来源);
        Log.d("DeepLink", "目标页 ==> " + this.目标页);
        Log.d("DeepLink", "book_id ==> " + this.book_id);
        Log.d("DeepLink", "chapter_id ==> " + this.chapter_id);
        Log.d("DeepLink", "chapter_order ==> " + this.chapter_order);
        Log.d("DeepLink", "end ==> " + this.end);
        Log.e("DeepLink", "<<<<=========== 深链解析信息 ===========>>>>");
    }

    /**
     * A missing or non-numeric value gives 0, with the stack trace printed. For example, a value
     * of abc yields 0, so callers cannot tell 0 from missing.
     */
    private int getValue(HashMap<String, String> c, String key) {
        try {
            String s = c.get(key);
            Objects.requireNonNull(s);
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
