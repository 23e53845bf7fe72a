/*
 * Builds the panel shown after a chapter and turns taps on it into page-turn calls on a
 * PageTouchListener. The panel has the chapter name, a like button with its count, a reward
 * button, and up to two reader comments with stars and an admin reply. setListener stores the book
 * and the like callback; setChapterOperate then fills the views from a NewChapterBean and calls
 * setKomentar. setListener has to come first, because setChapterOperate passes the stored book to
 * setKomentar and the click handlers read bookInfoBean and listener when tapped. Drags are not
 * tracked, so every release counts as a tap.
 */
package com.sellano.beststory.readlib.reader.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.bean.列表书籍;
import com.sellano.beststory.databinding.LayoutChapterOperateBinding;
import com.sellano.beststory.readlib.NewChapterBean;
import com.sellano.beststory.ui.activity.KomentarActivity;
import com.sellano.beststory.ui.activity.KomentarListActivity;
import com.sellano.beststory.ui.activity.RewardListActivity;
import com.sellano.beststory.utils.NoDoubleClickListener;
import com.sellano.beststory.utils.RankTextHelper;

import java.util.ArrayList;
import java.util.List;

public class PageOperate extends LinearLayout {
    private final Context mContext;

    LayoutChapterOperateBinding mBinding;
    private PageTouchListener mTouchListener;
    //屏幕的宽高
    private int 屏幕宽 = 0;
    private int 屏幕高 = 0;
    private boolean isMove = false;
    private boolean isNext = false;
    private boolean cancelPage = false;

    private int downX = 0;
    private int downY = 0;
    private int moveX = 0;
    private int moveY = 0;
    /**
     * Called when the like button is pressed for a chapter not yet liked. It may be null, which
     * skips the call.
     */
    POCallBack listener;
    列表书籍 bookInfoBean;
    /**
     * starIvs1 and starIvs2 hold the five star views of the first and second comment in order, so
     * list position i is star i+1.
     */
    List<ImageView> starIvs1;
    List<ImageView> starIvs2;

    public PageOperate(Context context) {
        this(context, null);
    }

    public PageOperate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PageOperate(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        mBinding = LayoutChapterOperateBinding.inflate(LayoutInflater.from(mContext), this);
        initPage();
        hide();
    }

    private void initPage() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // 最全的分辨率获取
        wm.getDefaultDisplay().getMetrics(dm);
        屏幕宽 = dm.widthPixels;
        // 屏幕高 adds the navigation bar height, as PageAd does, so both views share the same tap
        // zones.
        屏幕高 = dm.heightPixels + Screen.get().getNavigationBarHeight(mContext);

        starIvs1 = new ArrayList<>();
        starIvs1.add(mBinding.star1Iv1);
        starIvs1.add(mBinding.star2Iv1);
        starIvs1.add(mBinding.star3Iv1);
        starIvs1.add(mBinding.star4Iv1);
        starIvs1.add(mBinding.star5Iv1);

        starIvs2 = new ArrayList<>();
        starIvs2.add(mBinding.star1Iv2);
        starIvs2.add(mBinding.star2Iv2);
        starIvs2.add(mBinding.star3Iv2);
        starIvs2.add(mBinding.star4Iv2);
        starIvs2.add(mBinding.star5Iv2);
    }

    /**
     * A null or empty list shows the empty layout, whose button opens KomentarActivity with
     * book_id and chapter_id extras. Otherwise the first two comments are shown, and the more
     * button opens KomentarListActivity with the same extras.
     */
    private void setKomentar(列表书籍 bookInfoBean, int chapterId, List<Komentar> list) {
        if (list == null || list.size() == 0) {
            mBinding.komentarLay.setVisibility(GONE);
            mBinding.komentarEmptyLay.setVisibility(VISIBLE);
            mBinding.komentarBtnIv.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mContext.startActivity(new Intent(mContext, KomentarActivity.class)
                            .putExtra("book_id", bookInfoBean.id)
                            .putExtra("chapter_id", chapterId));
                }
            });
        } else {
            mBinding.komentarEmptyLay.setVisibility(GONE);
            mBinding.komentarLay.setVisibility(VISIBLE);

            mBinding.komentarMoreBtn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mContext.startActivity(new Intent(mContext, KomentarListActivity.class)
                            .putExtra("book_id", bookInfoBean.id)
                            .putExtra("chapter_id", chapterId));
                }
            });

            mBinding.komentar1Lay.setVisibility(VISIBLE);
            mBinding.komentarHeadIv1.setAvatar(list.get(0).avatar);
            mBinding.komentarNameTv1.setText(list.get(0).nickname);
            mBinding.komentarTimeTv1.setText(list.get(0).getTime());
            mBinding.komentarContentTv1.setText(list.get(0).content);

            // The admin reply line appears only when have_admin_reply is nonzero, prefixed with
            // admin_name in app_color.
            if (list.get(0).have_admin_reply == 0) {
                mBinding.replyContentTv1.setVisibility(GONE);
            } else {
                mBinding.replyContentTv1.setVisibility(VISIBLE);
                RankTextHelper.setPrefixedText(mBinding.replyContentTv1, list.get(0).admin_name, list.get(0).admin_reply, getResources().getColor(R.color.app_color));
            }
            // Star i is selected when i < score, so a score of 3 lights the first three and leaves
            // two off. A score of 0 or less lights none, and 5 or more lights all.
            for (int i = 0; i < starIvs1.size(); i++) {
                starIvs1.get(i).setSelected(i < list.get(0).score);
            }

            if (list.size() > 1) {
                mBinding.komentar2Lay.setVisibility(VISIBLE);
                mBinding.komentarHeadIv2.setAvatar(list.get(1).avatar);
                mBinding.komentarNameTv2.setText(list.get(1).nickname);
                mBinding.komentarTimeTv2.setText(list.get(1).getTime());
                mBinding.komentarContentTv2.setText(list.get(1).content);
                if (list.get(1).have_admin_reply == 0) {
                    mBinding.replyContentTv2.setVisibility(GONE);
                } else {
                    mBinding.replyContentTv2.setVisibility(VISIBLE);
                    RankTextHelper.setPrefixedText(mBinding.replyContentTv2, list.get(1).admin_name, list.get(1).admin_reply, getResources().getColor(R.color.app_color));
                }
                for (int i = 0; i < starIvs2.size(); i++) {
                    starIvs2.get(i).setSelected(i < list.get(1).score);
                }
            } else {
                // With a single comment, the second block is hidden so a second comment from an
                // earlier fill does not stay on screen.
                mBinding.komentar2Lay.setVisibility(GONE);
            }
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Only GONE counts as hidden; INVISIBLE returns false.
     */
    public boolean isHide() {
        return getVisibility() == GONE;
    }

    /**
     * With no ACTION_MOVE branch, a release is a tap however far the finger moved. The middle zone
     * is tested on the down point and the side on the release x: less than half the width turns
     * back, otherwise forward. Returns true for every event so the release of a gesture begun here
     * is delivered.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int x = (int) event.getX();
        event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            moveX = 0;
            moveY = 0;
            isMove = false;
            isNext = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //设置中间区域范围
            cancelPage = false;
            if (downX > 屏幕宽 / 5 && downX < 屏幕宽 * 4 / 5 && downY > 屏幕高 / 3 && downY < 屏幕高 * 2 / 3) {
                if (mTouchListener != null) {
                    mTouchListener.center();
                }
                return true;
            }
            if (x < 屏幕宽 / 2) {
                if (!mTouchListener.prePage()) return true;
            } else {
                if (!mTouchListener.nextPage()) return true;
            }
            if (cancelPage) if (mTouchListener != null) mTouchListener.cancel();
        }

        return true;
    }

    public void setTouchListener(PageTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    public interface POCallBack {
        void callback(NewChapterBean bean);
    }

    /**
     * Styles 1 to 5 pick chapter_op_1 to chapter_op_5. Any other value keeps the chapter_op_1
     * default set before the switch.
     */
    public void setBackGround(int style) {

        int bgColor = getResources().getColor(R.color.chapter_op_1);
        switch (style) {
            case 1:
                bgColor = getResources().getColor(R.color.chapter_op_1);
                break;
            case 2:
                bgColor = getResources().getColor(R.color.chapter_op_2);
                break;
            case 3:
                bgColor = getResources().getColor(R.color.chapter_op_3);
                break;
            case 4:
                bgColor = getResources().getColor(R.color.chapter_op_4);
                break;
            case 5:
                bgColor = getResources().getColor(R.color.chapter_op_5);
                break;
            default:
                break;
        }
        mBinding.getRoot().setBackgroundColor(bgColor);
    }

    public void setListener(列表书籍 bookInfoBean, POCallBack listener) {
        this.bookInfoBean = bookInfoBean;
        this.listener = listener;
    }

    public void setChapterOperate(NewChapterBean bean) {
        mBinding.chapterNameTv.setText(bean.name);

        // The liked icon shows whenever haveZan is nonzero. The count text is the
        // chapter_like_num_tip format filled with zan.
        if (bean.haveZan == 0) {
            mBinding.chapterLikeNumIv.setImageResource(R.drawable.icon_chapter_dz);
        } else {
            mBinding.chapterLikeNumIv.setImageResource(R.drawable.icon_chapter_dz2);
        }
        mBinding.chapterLikeNumTv.setText(String.format(mContext.getString(R.string.chapter_like_num_tip), bean.zan));

        // A tap acts only while haveZan is 0. It reports the bean to listener, then updates the
        // bean and views locally, so a zan of 12 becomes 13 and later taps do nothing. The local
        // update happens even when listener is null.
        mBinding.likeBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bean.haveZan == 0) {
                    if (listener != null) {
                        listener.callback(bean);
                    }
                    mBinding.chapterLikeNumIv.setImageResource(R.drawable.icon_chapter_dz2);
                    bean.zan++;
                    bean.haveZan = 1;
                    mBinding.chapterLikeNumTv.setText(String.format(mContext.getString(R.string.chapter_like_num_tip), bean.zan));
                }
            }
        });

        // bookInfoBean is read at tap time, so this opens RewardListActivity for whichever book
        // was set last.
        mBinding.rewardBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mContext.startActivity(new Intent(mContext, RewardListActivity.class)
                        .putExtra("book_id", bookInfoBean.id));
            }
        });

        // bean.curId becomes the chapter_id extra sent by both comment buttons.
        setKomentar(bookInfoBean, bean.curId, bean.komentars);

    }

}
