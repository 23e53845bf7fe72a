/*
 * Renders a paged book reader into the two bitmaps of a PageWidget: the one currently shown and
 * the one the turn animation reveals. A PageUtil splits chapters into Page objects using the
 * content paint, width and line count. This class moves 当前页 through those pages and across
 * chapters, and saves the page it left in 暂存页 so a cancelled turn can restore it. Each page is
 * drawn on a background bitmap with a footer showing the title, time, battery and progress.
 * createPageFactory must run first, then setPageWidget, because that call sets the page height,
 * content area, line count, colours and lpo that drawing needs.
 */
package com.sellano.beststory.readlib.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.ReaderConfig;
import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.R;
import com.sellano.beststory.readlib.reader.view.PageWidget;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PageFactory {

    private static PageFactory pageFactory;

    /**
     * Keeps a single instance, so only the first caller's context is used and later arguments are
     * ignored.
     */
    public static synchronized PageFactory createPageFactory(Context context) {
        if (pageFactory == null) {
            pageFactory = new PageFactory(context);
        }
        return pageFactory;
    }

    /**
     * Returns null until createPageFactory has run.
     */
    public static synchronized PageFactory getInstance() {
        return pageFactory;
    }

    private final Context mContext;
    private final ReaderConfig config;

    LastPageOperate lpo;

    /**
     * This is static, so it is shared process-wide. 加载章节 sets it, and 绘制加载提示 reads it to pick the
     * hint text.
     */
    private static Status mStatus = Status.OPENING;

    public static Status getStatus() {
        return mStatus;
    }

    private final int 默认背景颜色 = 0xffff9e85;
    private Bitmap bg;

    /**
     * Night mode forces colour scheme 5 no matter what background is saved in the config.
     */
    private void 初始化环境模式(boolean night) {
        if (night) {
            设置颜色(5);
        } else {
            设置颜色(config.getBg());
        }
    }

    private final int 页宽;
    private final int 屏幕高;
    private int 页高;
    private float 内容宽度;
    private float 内容高度;
    private final SimpleDateFormat 时间格式;
    private String 时间;
    private final DecimalFormat 阅读进度格式;
    private final float 页横边距;
    private final float 页竖边距;
    private final float 底边距;
    private final float 行间距;
    private float 段间距;
    private float 字高;
    private Page 当前页;
    private Page 上一页;
    /**
     * Holds the page shown before the last turn so that 取消翻页 can put it back.
     */
    private Page 暂存页;
    private Typeface 字体;
    private float 内容字体大小;
    private final Paint 内容字体画笔;
    private final Paint 加载提示画笔;
    private int 页行数;
    private int 字体颜色 = Color.rgb(50, 65, 78);
    private final RectF 电池外边框 = new RectF();
    private final RectF 电池内边框 = new RectF();
    private final float 电池线宽;
    private final Paint 电池画笔;
    private final float 电池字体大小;
    private final Intent 电池广播;
    private float 电量百分比;
    /**
     * Battery level drawn in the footer. It starts from the sticky battery intent and is then
     * updated only through 更新电量.
     */
    private int level = 0;

    private PageWidget pw;
    public void setPageWidget(PageWidget w, int navigationBarHeight) {
        pw = w;
        // 屏幕高 already has the bar height added. For example, a display height of 2000 plus a 120
        // bar gives 2120, and passing 120 here gives back a page height of 2000.
        页高 = 屏幕高 - navigationBarHeight;
        内容宽度 = 页宽 - 页横边距 * 2;
        内容高度 = 页高 - 页竖边距 * 2;
        计算行数();
        boolean night = config.isNight();
        初始化环境模式(night);
        // The colours must be set after 页高 is known, because 设置颜色 sizes the background bitmap from
        // it.
        lpo = new LastPageOperate(mContext,页横边距,页竖边距);
    }

    private PageUtil util = new PageUtil();

    @SuppressLint("SimpleDateFormat")
    private PageFactory(Context context) {
        mContext = context.getApplicationContext();
        config = ReaderConfig.get();

        //获取屏幕大小
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metric);

        页宽 = metric.widthPixels;
        // The navigation bar height is added here and subtracted again in setPageWidget.
        屏幕高 = metric.heightPixels + Screen.get().getNavigationBarHeight(mContext);
        页高 = 屏幕高;
        时间格式 = new SimpleDateFormat("HH:mm");
        时间 = 时间格式.format(new Date());
        阅读进度格式 = new DecimalFormat("#0.0");
        页横边距 = mContext.getResources().getDimension(R.dimen.reading_margin);
        页竖边距 = mContext.getResources().getDimension(R.dimen.reading_margin_top);
        底边距 = mContext.getResources().getDimension(R.dimen.reading_margin_buttom);
        行间距 = mContext.getResources().getDimension(R.dimen.reading_line_spacing);
        字体 = config.getTypeface();
        内容字体大小 = config.getFontSize();
        内容字体画笔 = new Paint(Paint.ANTI_ALIAS_FLAG);
        内容字体画笔.setTextAlign(Paint.Align.LEFT);
        内容字体画笔.setTextSize(内容字体大小);
        内容字体画笔.setColor(字体颜色);
        内容字体画笔.setTypeface(字体);
        内容字体画笔.setSubpixelText(true);
        加载提示画笔 = new Paint(Paint.ANTI_ALIAS_FLAG);
        加载提示画笔.setTextAlign(Paint.Align.LEFT);
        加载提示画笔.setTextSize(32);
        加载提示画笔.setColor(字体颜色);
        加载提示画笔.setTypeface(字体);
        加载提示画笔.setSubpixelText(true);

        电池线宽 = 1.5f;
        电池画笔 = new Paint(Paint.ANTI_ALIAS_FLAG);
        电池字体大小 = Screen.get().spToPx(12);
        电池画笔.setTextSize(电池字体大小);
        电池画笔.setTypeface(字体);
        电池画笔.setTextAlign(Paint.Align.LEFT);
        电池画笔.setColor(字体颜色);

        // Calling registerReceiver with a null receiver only returns the last sticky battery
        // intent and registers nothing. Its "scale" extra is read later in 绘制附属信息.
        电池广播 = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        level = 电池广播.getIntExtra("level", 0);
    }

    public void 刷新点赞() {
        if (当前页 instanceof NonContentPage) {
            // The haveZan flag guards against counting a like twice. Once it is set, later calls
            // change nothing and do not redraw.
            if (((NonContentPage) 当前页).章节信息.haveZan == 0) {
                ((NonContentPage) 当前页).章节信息.haveZan = 1;
                ((NonContentPage) 当前页).章节信息.zan++;
                try {
                    // Both bitmaps are redrawn so the widget shows the new count on either side of
                    // a turn.
                    绘制页面(pw.getCurPage(), 当前页);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    绘制页面(pw.getNextPage(), 当前页);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void 刷新评论() {
        if (当前页 instanceof NonContentPage) {
            // For each blocked ID, a comment slot whose author matches is cleared. Its avatar
            // bitmap is recycled, and any recycle failure is caught so the field is still set to
            // null.
            for (int ID : Sera.屏蔽评论) {
                if (((NonContentPage) 当前页).评论1 != null)
                    if (ID == ((NonContentPage) 当前页).评论1.user_id) {
                        ((NonContentPage) 当前页).评论1 = null;
                        try {
                            ((NonContentPage) 当前页).user1.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((NonContentPage) 当前页).user1 = null;
                    }
                if (((NonContentPage) 当前页).评论2 != null)
                    if (ID == ((NonContentPage) 当前页).评论2.user_id) {
                        ((NonContentPage) 当前页).评论2 = null;
                        try {
                            ((NonContentPage) 当前页).user2.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((NonContentPage) 当前页).user2 = null;
                    }
            }

            // The page is redrawn even when nothing was removed.
            try {
                绘制页面(pw.getCurPage(), 当前页);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                绘制页面(pw.getNextPage(), 当前页);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void 加载章节(PageUtil util) {
        try {
            初始化环境模式(config.isNight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Splits the chapter from position 0 before swapping in the new util, so the widget is
        // never pointed at an unsplit chapter.
        util.处理(0, 内容字体画笔, 内容宽度, 页行数);
        this.util = util;
        // The OPENING status makes both bitmaps show "Loading..." until the first page is drawn
        // below.
        mStatus = Status.OPENING;
        try {
            绘制加载提示(pw.getCurPage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            绘制加载提示(pw.getNextPage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mStatus = Status.FINISH;
            // After loading, the first page of the chapter always becomes the current page.
            当前页 = util.当前章.pages.get(0);
            if (pw != null) {
                绘制当前页面();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only splits the given util from 位点. It neither stores the util nor redraws anything.
     */
    public void 加载章节(int 位点, PageUtil util) {
        util.处理(位点, 内容字体画笔, 内容宽度, 页行数);
    }

    public void 取消翻页() {
        当前页 = 暂存页;
    }

    /**
     * Returns 0 for a turn inside the chapter and 1 when moving to the previous chapter's last
     * page. It returns 2 when that chapter has no data, with nothing changed. An exception is
     * logged and yields 0.
     */
    public int 向前翻页() {
        int 结果 = 0;

        try {
            Log.i("zzs", 当前页.页码 + "    向前翻页       " + 当前页.总页码);
            if (当前页.页码 > 1) {
                暂存页 = 当前页;
                // The page being left goes on the current bitmap and the target page goes on the
                // next bitmap, which is what the turn animation moves between.
                绘制页面(pw.getCurPage(), 当前页);
                当前页 = util.当前章.前一页(当前页.页码);
            } else {

                Log.i("zzs", "向前翻章       " + util.上一章.名字);

                if (!util.有数据(util.上一章)) {
                    return 2;
                }

                暂存页 = 当前页;
                绘制页面(pw.getCurPage(), 当前页);

                当前页 = util.上一章.getLastPage();

                结果 = 1;
            }
            绘制页面(pw.getNextPage(), 当前页);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 结果;
    }

    /**
     * Mirrors 向前翻页. It returns 0 within the chapter, 1 on entering the next chapter's first page,
     * and 2 when that chapter has no data.
     */
    public int 向后翻页() {
        int 结果 = 0;

        try {
            Log.i("zzs", 当前页.页码 + "    向后翻页       " + 当前页.总页码);

            if (当前页.页码 < 当前页.总页码) {
                暂存页 = 当前页;
                绘制页面(pw.getCurPage(), 当前页);

                // 上一页 records the page just left, alongside 暂存页.
                上一页 = 当前页;
                当前页 = util.当前章.后一页(上一页.页码);
            } else {
                //向后翻章
                Log.i("zzs", "向后翻章       " + util.下一章.名字);

                if (!util.有数据(util.下一章)) {
                    return 2;
                }

                暂存页 = 当前页;
                绘制页面(pw.getCurPage(), 当前页);

                上一页 = 当前页;
                当前页 = util.下一章.getFirstPage();

                结果 = 1;

            }
            绘制页面(pw.getNextPage(), 当前页);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 结果;
    }

    public void 改变字体(Typeface Typeface) {
        字体 = Typeface;
        内容字体画笔.setTypeface(Typeface);
        电池画笔.setTypeface(Typeface);
        计算行数();
        int 位点;

        // 重处理 re-splits the chapter around the current page's position, and its result is used as
        // a one-based page number. A non-content page jumps to the chapter's last page.
        if (当前页 instanceof ContentPage) {
            位点 = util.重处理(((ContentPage) 当前页).位点, 内容字体画笔, 内容宽度, 页行数);
            当前页 = util.当前章.pages.get(位点 - 1);
        } else {
            当前页 = util.当前章.pages.get(util.当前章.pages.size() - 1);
        }
        绘制当前页面();
    }

    public void 改变字体大小(int 大小) {
        try {
            int 位点;

            // The line count is recomputed from the new size before re-splitting, so pages fill
            // the content area correctly.
            内容字体大小 = 大小;
            内容字体画笔.setTextSize(大小);
            计算行数();

            if (当前页 instanceof ContentPage) {
                位点 = util.重处理(((ContentPage) 当前页).位点, 内容字体画笔, 内容宽度, 页行数);
                当前页 = util.当前章.pages.get(位点 - 1);
            } else {
                当前页 = util.当前章.pages.get(util.当前章.pages.size() - 1);
            }
            绘制当前页面();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void 改变背景(int 背景) {
        设置颜色(背景);
        绘制当前页面();
    }

    public void 改变阅读进度(float 进度) {
        int 位点;

        // The page index is the page count times the fraction. For example, 20 pages at 0.35 gives
        // index 7, the eighth page.
        位点 = (int) (util.当前章.pages.size() * 进度);

        当前页 = util.当前章.pages.get(位点);
        绘制当前页面();
    }

    public void 更新时间() {
        // The page is not redrawn while a turn animation is running. Because only the minute
        // string is compared, it redraws at most once per minute.
        if (当前页 != null && pw != null && !pw.isRunning()) {
            String 新的时间 = 时间格式.format(new Date());
            if (!时间.equals(新的时间)) {
                时间 = 新的时间;
                绘制当前页面();
            }
        }
    }

    public void 更新电量(int level) {
        // Redraws only when the level actually changed and no animation is running.
        if (当前页 != null && pw != null && !pw.isRunning() && this.level != level) {
            this.level = level;
            绘制当前页面();
        }
    }

    public void 绘制当前页面() {
        try {
            绘制页面(pw.getCurPage(), 当前页);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            绘制页面(pw.getNextPage(), 当前页);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void 设置环境模式(boolean night) {
        初始化环境模式(night);
        绘制当前页面();
    }

    /**
     * Builds a new RGB_565 bitmap the size of a page and fills it with the scheme's colour. Codes
     * 1 to 5 select a resource pair, and any other value uses 0 for both colours.
     */
    private void 设置颜色(int 背景) {
        int 字体颜色, 背景颜色;

        Bitmap bmp = Bitmap.createBitmap(页宽, 页高, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);

        switch (背景) {
            case 1:
                背景颜色 = mContext.getResources().getColor(R.color.bg_1);
                字体颜色 = mContext.getResources().getColor(R.color.fg_bg_1);
                break;
            case 2:
                背景颜色 = mContext.getResources().getColor(R.color.bg_2);
                字体颜色 = mContext.getResources().getColor(R.color.fg_bg_2);
                break;
            case 3:
                背景颜色 = mContext.getResources().getColor(R.color.bg_3);
                字体颜色 = mContext.getResources().getColor(R.color.fg_bg_3);
                break;
            case 4:
                背景颜色 = mContext.getResources().getColor(R.color.bg_4);
                字体颜色 = mContext.getResources().getColor(R.color.fg_bg_4);
                break;
            case 5:
                背景颜色 = mContext.getResources().getColor(R.color.bg_5);
                字体颜色 = mContext.getResources().getColor(R.color.fg_bg_5);
                break;
            default:
                背景颜色 = 0;
                字体颜色 = 0;
                break;
        }

        canvas.drawColor(背景颜色);

        if (pw != null)
            pw.setBgColor(背景颜色);

        // Only the stored colour changes here. Each draw method copies it into its paint before
        // drawing.
        this.字体颜色 = 字体颜色;
        bg = bmp;
    }

    private void 绘制加载提示(Bitmap bitmap) {
        Rect rect;
        String 提示文字;

        switch (mStatus) {
            case OPENING:
                提示文字 = "Loading...";
                break;
            case FAIL:
                提示文字 = "Load Fail!";
                break;
            default:
                提示文字 = "";
                break;
        }

        // 创建画布
        Canvas c = new Canvas(bitmap);
        加载提示画笔.setColor(字体颜色);
        // 画出提示的文本
        rect = new Rect(0, 0, 页宽, 页高);
        Paint.FontMetricsInt fontMetrics = 加载提示画笔.getFontMetricsInt();
        // Centres the text vertically. For example, a rect from 0 to 2000 with font top -30 and
        // bottom 8 gives (2000 - 8 + 30) / 2 = 1011.
        int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        // With CENTER alignment, the x value passed to drawText is the text's horizontal midpoint.
        加载提示画笔.setTextAlign(Paint.Align.CENTER);
        c.drawText(提示文字, rect.centerX(), baseline, 加载提示画笔);
        pw.postInvalidate();
    }

    private void 绘制页面(Canvas c, ContentPage page) {
        // 绘制字体
        内容字体画笔.setTextSize(内容字体大小);
        内容字体画笔.setColor(字体颜色);
        // y advances before each line is drawn, so the first baseline sits at 页竖边距 plus one font
        // size plus the line spacing.
        float y = 页竖边距;
        // A page with null or empty content returns before the footer, so it shows only the
        // background.
        if (page.内容 == null) {
            return;
        }
        if (page.内容.size() == 0) {
            return;
        }

        for (String 内容 : page.内容) {
            y += 内容字体大小 + 行间距;
            c.drawText(内容, 页横边距, y, 内容字体画笔);
        }
        // Progress is page number over total minus one. For example, page 5 of 11 gives 5 / 10 =
        // 0.5, shown as "50.0%".
        绘制附属信息(c, page.名字, page.页码 * 1.0f / (page.总页码 - 1));
    }

    private void 绘制附属信息(Canvas c, String 章节标题, float 阅读进度) {
        电池画笔.setColor(字体颜色);
        // The title baseline sits one battery-font height below 底边距 from the top. The time and
        // battery share a baseline at 底边距 above the bottom.
        c.drawText(章节标题, 页横边距, 底边距 + 电池字体大小, 电池画笔);
        int 宽度 = (int) 电池画笔.measureText(时间);
        c.drawText(时间, 页横边距, 页高 - 底边距, 电池画笔);
        // 电池外框
        float left = 页横边距 + 宽度 + 电池线宽 * 4;
        float width = Screen.get().dpToPx(20);
        float height = Screen.get().dpToPx(10);
        电池外边框.set(left, 页高 - 底边距 - height, left + width, 页高 - 底边距);
        电池内边框.set(left + 电池线宽, 页高 - 底边距 - height + 电池线宽, left + width - 电池线宽, 页高 - 底边距 - 电池线宽);
        c.save();
        // Clipping out the inner rect means filling the outer rect leaves only a ring one line
        // width thick, which forms the battery outline.
        c.clipRect(电池内边框, Region.Op.DIFFERENCE);
        c.drawRect(电池外边框, 电池画笔);
        c.restore();

        // 按电量填充电池
        int 总量 = 电池广播.getIntExtra("scale", 100);
        // For example, level 45 with scale 100 fills 0.45 of the inner width, after a further
        // line-width inset on each side.
        电量百分比 = level * 1.0f / 总量;
        电池内边框.left = 电池内边框.left + 电池线宽;
        电池内边框.right = 电池内边框.left + (电池内边框.width() - 电池线宽) * 电量百分比;
        电池内边框.top = 电池内边框.top + 电池线宽;
        电池内边框.bottom = 电池内边框.bottom - 电池线宽;
        c.drawRect(电池内边框, 电池画笔);

        // 电池正极凸起
        int 凸起边距 = Screen.get().dpToPxInt(5);
        // The positive-terminal nub is 2 line widths wide and starts at the outline's right edge.
        // It is inset vertically by a quarter of 凸起边距; for example, 15px shifted right by 2 gives
        // 3px.
        电池内边框.left = 电池外边框.right;
        电池内边框.right = 电池内边框.left + 电池线宽 * 2;
        电池内边框.top = 电池内边框.top + (凸起边距 >> 2);
        电池内边框.bottom = 电池内边框.bottom - (凸起边距 >> 2);
        c.drawRect(电池内边框, 电池画笔);

        String 字 = 当前页.页码 + "/" + 当前页.总页码 + "   " + 阅读进度格式.format(阅读进度 * 100f) + "%";
        // Measuring the text with two trailing spaces leaves that much gap from the right edge
        // when the text is right-aligned.
        宽度 = (int) 电池画笔.measureText(字 + "  ");
        c.drawText(字, 页宽 - 宽度, 页高 - 底边距, 电池画笔);
    }

    private void 绘制页面(Bitmap bitmap, Page page) {

        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        // Each page starts as a copy of the background built by 设置颜色, which covers the previous
        // drawing.
        canvas.drawBitmap(bg, 0, 0, null);

        // Non-content pages show the widget's operation overlay and draw the lpo blocks, with the
        // footer at full progress. Content pages hide the overlay.
        if (page instanceof NonContentPage) {
            非内容页 pa = (非内容页) page;
            pw.showPageOperate(pa.章节信息, true);
            lpo.版权申明信息(canvas, util);
            lpo.点赞打赏(canvas, pw, pa);
            lpo.评论部分(canvas, pw, util, pa);
            绘制附属信息(canvas, pa.章节信息.name, 1.0f);
        } else {
            pw.showPageOperate(null, false);
            绘制页面(canvas, (ContentPage) page);
        }
        pw.postInvalidate();
    }

    private void 计算行数() {
        // Counts only whole lines. For example, a content height of 1600 with font size 40 and
        // line spacing 10 gives 32 lines.
        页行数 = (int) (内容高度 / (内容字体大小 + 行间距));
    }

    public enum Status {
        OPENING, FINISH, FAIL
    }
}
