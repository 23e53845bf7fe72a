/*
 * Draws a closing reader page onto a Canvas: a like/tip button pair, then either an empty-comment
 * placeholder or up to two comment cards with a "more" button. It reports each button's bounds to
 * the PageWidget. All sections share one Paint, one RectF and the cursor y, which each section
 * uses as its top and advances past what it drew. 版权申明信息 is the only method that resets y, so it
 * must run first; each section also inherits the text size and colour left on the Paint by the
 * previous one.
 */
package com.sellano.beststory.readlib.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.readlib.reader.view.PageWidget;

import java.util.ArrayList;
import java.util.List;

public class LastPageOperate {

    Context mContext;
    private final float W0;
    private final float H0;
    /**
     * Content width: the screen width minus the margin x on both sides, so X..X+W is centred on
     * screen.
     */
    private final float W;
    private final float X;
    private final float Y;
    private final Paint paint;
    private float y;

    /**
     * Reused for every box; after a 画框 call it holds the last rectangle drawn, which callers pass
     * on as button bounds.
     */
    private final RectF rectF;

    public LastPageOperate(Context context,float x,float y){
        mContext = context;
        W0 = Screen.get().getWidth();
        H0 = Screen.get().getHeight();
        W = W0 - x*2;
        X = x;
        Y = y;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setSubpixelText(true);

        rectF = new RectF();
    }



    private float dp(float dp){
        return Screen.get().dpToPx(dp);
    }

    private int dpToPxI(float dp){
        return Screen.get().dpToPxInt(dp);
    }

    private float sp(float sp){
        return Screen.get().spToPx(sp);
    }

    public void 点赞打赏(Canvas canvas, PageWidget view, 非内容页 nonContentPage) {
        y+=dp(30);

        // Each button is (W-50dp)/2 wide, with 10dp outer margins and a 30dp gap; W=340dp gives
        // w=145dp, boxes at X+10..X+155 and X+185..X+330. Icons sit 40dp and labels 20dp left of
        // each button's centre.
        float w = (W-dp(50) )/2f;

        float x = X+dp(10);
        画框(canvas,rectF,x,y,x+w,y+dp(30),dp(15));
        // rectF now holds the white inner box inset by 1px, so the hit area excludes the grey
        // border.
        view.setBtn1(rectF.left,rectF.top,rectF.right,rectF.bottom);

        x+=w+dp(30);
        画框(canvas,rectF,x,y,x+w,y+dp(30),dp(15));
        view.setBtn2(rectF.left,rectF.top,rectF.right,rectF.bottom);

        Bitmap zan;
        // A haveZan of 0 shows the plain icon; any other value shows the red one.
        if (nonContentPage.章节信息.haveZan==0)
            zan = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_zan);
        else
            zan = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_zan_red);
        canvas.drawBitmap(zan,X+dp(10)+w/2f-dp(40),y+dp(9),paint);

        Bitmap shang = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_shang);
        canvas.drawBitmap(shang,X+dp(10)+w+dp(30)+w/2f-dp(40),y+dp(9),paint);

        paint.setColor(Color.parseColor("#333333"));
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawText(String.format(mContext.getString(R.string.btn_dz_n),nonContentPage.章节信息.zan),X+dp(10)+w/2f-dp(20),y+dp(20),paint);
        canvas.drawText(mContext.getString(R.string.btn_sh),X+dp(10)+w+dp(30)+w/2f-dp(20),y+dp(20),paint);
        y+=dp(30);
    }

    /**
     * Text is centred on W0/2, which matches the box centre because W leaves equal margins.
     */
    private void 更多按钮(Canvas canvas, PageWidget view) {
        画框(canvas,rectF,X,y,X+W,y+dp(40),dp(20));
        view.setBtn3(rectF.left,rectF.top,rectF.right,rectF.bottom);

        paint.setColor(Color.parseColor("#333333"));
        paint.setStrokeWidth(1);
        paint.setTextSize(sp(15f));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        String str = mContext.getString(R.string.btn_more);
        float x_start = W0/2-paint.measureText(str)/2;
        // Baseline = top + (box height − text size)/2 + text size, treating the text size as glyph
        // height.
        float y_start =rectF.top+(rectF.bottom-rectF.top-paint.getTextSize())/2+paint.getTextSize();

        canvas.drawText(str,x_start,y_start,paint);

    }

    /**
     * Draws nothing: it sets the small grey text style and resets y to 45dp below Y.
     */
    public void 版权申明信息(Canvas canvas, PageUtil pageUtil) {
        paint.setTextSize(sp(12));
        paint.setColor(Color.parseColor("#999999"));
        paint.setStyle(Paint.Style.FILL);
        y = Y+dp(45);
    }

    /**
     * With no first comment it shows the placeholder; otherwise it hides button 4, draws one or
     * two cards 10dp apart and puts the "more" button 30dp below.
     */
    public void 评论部分(Canvas canvas, PageWidget view, PageUtil pageUtil, 非内容页 data) {
        y += dp(20);

        if (data.评论1==null)
            空评论部分(canvas,view);
        else {
            view.showBtn4(false);
        评论部分(canvas,view,rectF,pageUtil,1,data.评论1,data.user1);
            if (data.评论2!=null) {
                y += dp(10);
                评论部分(canvas,view,rectF,pageUtil,2,data.评论2,data.user2);
            }
            y += dp(30);
            更多按钮(canvas,view);
        }

    }

    /**
     * Button 4's hit area spans the middle half of the screen width, from the image top to the
     * caption baseline.
     */
    private void 空评论部分(Canvas canvas, PageWidget view) {
        view.showBtn4(true);
        Bitmap notComment = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.nri_comment_not);
        canvas.drawBitmap(notComment, W0/2-notComment.getWidth()/2f, y+dp(30) ,paint);

        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(sp(13));
        String str = mContext.getString(R.string.no_comment);
        int strW = (int)paint.measureText(str);
        canvas.drawText(str,W0/2-strW/2f,y+dp(30) + notComment.getHeight() + dp(10)+paint.getTextSize(),paint);

        view.setBtn4(W0/4,y+dp(30),W0*3/4,y+dp(30) + notComment.getHeight() + dp(10)+paint.getTextSize());
    }

    private void 画框(Canvas canvas,RectF rectF,float x_start,float y_start,float x_end,float y_end,float round,int color ) {
        paint.setColor(color);
        rectF.set(x_start,y_start,x_end,y_end);
        canvas.drawRoundRect(rectF,round,round,paint);
    }

    /**
     * A grey box under a white one inset by 1px leaves a 1px grey border.
     */
    private void 画框(Canvas canvas,RectF rectF,float x_start,float y_start,float x_end,float y_end,float round) {
        paint.setColor(Color.parseColor("#CBCBCB"));
        rectF.set(x_start,y_start,x_end,y_end);
        canvas.drawRoundRect(rectF,round,round,paint);

        paint.setColor(Color.WHITE);
        rectF.set(x_start+1,y_start+1,x_end-1,y_end-1);
        canvas.drawRoundRect(rectF,round,round,paint);
    }

    /**
     * Computes the card height first, so the background is drawn before the avatar, nickname,
     * stars, text, optional reply box and time row; index 1 sets button 5, any other index sets
     * button 6.
     */
    private void 评论部分(Canvas canvas, PageWidget view, RectF rectF,
                      PageUtil pageUtil, int index, Komentar comment, Bitmap user) {

        float y_start = y;

        paint.setTextSize(sp(13));
        // Wrapped at the 13sp drawing size with 15dp padding per side, then cut to two lines.
        List<String> content = pageUtil.切行(comment.content,paint,W-dp(30));
        paint.setTextSize(sp(12));
        if (content.size()>2) {
            content = content.subList(0, 2);
        }

        float y_content_end = (sp(13)+dp(5))*content.size();

        float y_content_admin_end = 0;
        List<String> administrator = new ArrayList<>();
        String administrator_str="";
        float y_content_admin_dith = 0;
        if (comment.have_admin_reply==1) {
            administrator_str = comment.admin_name;
            if (TextUtils.isEmpty(administrator_str)) {
                administrator_str = mContext.getString(R.string.app_name);
            }
            // The name width is measured at 12sp so the first reply line can be shifted right past
            // the separately coloured name.
            y_content_admin_dith = paint.measureText(administrator_str);

            administrator = pageUtil.切行(administrator_str+":"+comment.admin_reply,paint,W-dp(50));
            if (administrator.size()>2)
                administrator = administrator.subList(0,2);

            y_content_admin_end = dp(5)+ (sp(11)+dp(4))*administrator.size();
        }

        // Card height is 45dp header + content + 10dp + reply box + 10dp + 10sp time row + 15dp
        // padding; two lines and no reply give 45+36+10+0+10+10+15 = 126dp when sp equals dp.
        float y_user_end = dp(45)+y_content_end  + dp(10)+y_content_admin_end + dp(10) + sp(10) + dp(15);
        画框(canvas,rectF,X,y_start, X+W,y_start + y_user_end,dp(10));

        // 正文从头像区域下方开始
        float y_now = y_start+dp(45);
        canvas.drawBitmap(user,rectF.left + dp(15), rectF.top+dp(15),paint);


        paint.setColor(Color.parseColor("#333333"));
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextSize(sp(13));
        canvas.drawText(comment.nickname,rectF.left + dp(45), rectF.top + dp(15)+ paint.getTextSize(), paint);
        Bitmap star;
        for (int i1 = 0; i1 < 5 ; i1++) {
            // Stars below the score are filled, so a score of 3 fills three; the fifth ends 15dp
            // from the right edge.
            if (i1<comment.score)
                star = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.comment_star);
            else
                star = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.comment_star_default);
            canvas.drawBitmap(star, rectF.right - dp(15)-(5-i1)*star.getWidth(), rectF.top+dp(15),paint);
        }
        paint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < content.size() ; i++) {
            y_now += paint.getTextSize()+dp(5);
            canvas.drawText(content.get(i), rectF.left + dp(15), y_now, paint);
        }

        y_now+=dp(10);

        if (comment.have_admin_reply==1) {

            // From here rectF holds the reply box, so the name and the later reply row use its
            // edges.
            画框(canvas, rectF, X+dp(15), y_now, X+W-dp(15), y_now + y_content_admin_end, dp(5),
                    Color.parseColor("#80aeaeae"));
            paint.setTextSize(sp(11));
            paint.setColor(mContext.getResources().getColor(R.color.colorPrimary));
            canvas.drawText(administrator_str, rectF.left + dp(10), rectF.top + dp(4) + paint.getTextSize(), paint);

            paint.setColor(Color.parseColor("#FFB6A3"));
            for (int i = 0; i < administrator.size(); i++) {
                y_now += paint.getTextSize() + dp(4);
                // The first wrapped line still begins with the name, so the name is stripped and
                // the text is drawn after its width.
                if (i == 0)
                    canvas.drawText(administrator.get(i).replace(administrator_str, ""), rectF.left + dp(11) + y_content_admin_dith, y_now, paint);
                else
                    canvas.drawText(administrator.get(i), rectF.left + dp(10), y_now, paint);
            }
            y_now+=dp(5);
        }

        y_now+=dp(10);

        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(sp(10));
        canvas.drawText(comment.getTime(),X+dp(15),y_now+ paint.getTextSize(),paint);//时间

        paint.setTextSize(sp(12));
        String str = mContext.getString(R.string.do_pl);
        float text_w = paint.measureText(str);
        canvas.drawText(str,rectF.right - text_w - dp(15),y_now+ paint.getTextSize(),paint);

        Bitmap comment07 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.comment_07);
        canvas.drawBitmap(comment07, rectF.right - text_w -dp(40),y_now ,paint);

        if (index==1)
            view.setBtn5(rectF.right - text_w -dp(40),y_now,rectF.right - dp(15),y_now+comment07.getHeight());
        else
            view.setBtn6(rectF.right - text_w -dp(40),y_now,rectF.right - dp(15),y_now+comment07.getHeight());

        // Advances by the precomputed height, not y_now.
        y+=y_user_end;
    }

}
