package com.sellano.beststory.readlib.reader;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import com.sellano.beststory.bean.列表书籍;
import com.sellano.beststory.readlib.NewChapterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageUtilTest {

    /**
     * A chapter of 40 lines ("Line 01\r\n", 9 characters each) splits into pages of 10 lines,
     * numbered from 1 with the closing page counted, each starting where the last one ended; after
     * a font change to 7 lines a page, a reader at page 3 (offset 180) lands on the new page that
     * holds offset 180: page 3, which runs from 126 to 188.
     */
    @Test
    public void splitsChapterIntoPagesAndKeepsThePlaceAfterAFontChange() {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 40; i++) {
            text.append(String.format("Line %02d", i)).append(i < 40 ? "\r\n" : "");
        }
        NewChapterBean bean = new NewChapterBean(1, 0, 2, "Chapter 1", text.toString(), 0, 0, 0, 0, 0, 0, 0, 0, 0, null);
        PageUtil util = new PageUtil();
        util.init(RuntimeEnvironment.getApplication(), 0, bean.name, bean.getContent(), new 列表书籍(), bean);
        Paint paint = new Paint();
        paint.setTextSize(20);

        util.处理(0, paint, 10000f, 10);
        assertEquals(40, util.当前章.lines.size());
        assertEquals(4, util.当前章.pages.size());
        内容页 third = (内容页) util.当前章.pages.get(2);
        assertEquals(3, third.页码);
        assertEquals(5, third.总页码);
        assertEquals(180, third.位点);
        assertEquals("Line 21\r\n", third.内容.get(0));

        int page = util.重处理(third.位点, paint, 10000f, 7);
        assertEquals(3, page);
        assertEquals(6, util.当前章.pages.size());
        assertEquals(126, ((内容页) util.当前章.pages.get(page - 1)).位点);
        // A place on the last page but one stays there: page 5 runs from 252 to 314.
        assertEquals(5, util.重处理(270, paint, 10000f, 7));
    }
}
