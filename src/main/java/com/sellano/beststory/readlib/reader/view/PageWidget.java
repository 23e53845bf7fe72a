/*
 * Renders a paged reader view that turns pages with a swappable animation provider drawn over two
 * full-screen bitmaps, the current page and the next page. Touches flow through onTouchEvent: a
 * drag past the touch slop picks a direction once and asks the PageTouchListener for the next or
 * previous page, then each touch point is fed to the provider. On release, the Scroller drives the
 * rest of the motion, and computeScroll forwards its positions until the final point clears
 * isRuning. A tap without a drag is hit-tested against six button rectangles and a central zone
 * before it falls back to a left or right page turn. Resizing for an ad band rebuilds both
 * bitmaps, the Scroller and the provider together, so the provider is built on the new bitmaps and
 * size.
 */
package com.sellano.beststory.readlib.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.readlib.NewChapterBean;
import com.sellano.beststory.readlib.reader.PageCallBack;
import com.sellano.beststory.readlib.reader.PageFactory;
import com.sellano.beststory.readlib.reader.animation.AnimationProvider;
import com.sellano.beststory.readlib.reader.animation.CoverAnimation;
import com.sellano.beststory.readlib.reader.animation.NoneAnimation;
import com.sellano.beststory.readlib.reader.animation.SimulationAnimation;
import com.sellano.beststory.readlib.reader.animation.SlideAnimation;

public class PageWidget extends View {
    /**
     * 屏幕宽 and 屏幕高 size both page bitmaps and the tap zones; 屏幕高 starts as the display height plus
     * the navigation bar height and is reduced by setAdShow.
     */
    private int 屏幕宽 = 0, 屏幕高 = 0;
    /**
     * Display height without the navigation bar; reSetAdShow sets 屏幕高 back to this value.
     */
    private int SCREEN_HEIGHT;
    /**
     * Becomes true once a move exceeds the touch slop and stays true until the next ACTION_DOWN.
     */
    private boolean isMove = false;
    private boolean isNext = false;
    /**
     * Set while the latest drag step runs against the chosen direction; on release it makes the
     * listener's cancel run.
     */
    private boolean cancelPage = false;
    /**
     * True when the listener reports no page in the chosen direction, which skips the release
     * animation.
     */
    private boolean noNext = false;
    private AnimationProvider mAnimationProvider;
    /**
     * downX/downY hold the press point; moveX/moveY hold the last drag point, and both being zero
     * means the direction has not yet been chosen for this gesture.
     */
    private int downX = 0, downY = 0, moveX = 0, moveY = 0;
    /**
     * Picks drawMove or drawStatic in onDraw.
     */
    private boolean isRuning = false;

    /**
     * Both bitmaps are handed to the animation provider; callers draw page content into them
     * through getCurPage and getNextPage.
     */
    Bitmap mCurPageBitmap = null;
    Bitmap mNextPageBitmap = null;

    Scroller mScroller;
    private PageTouchListener mTouchListener;

    /**
     * Alpha is zero, so with the default blend mode the background fill leaves the canvas
     * unchanged until setBgColor supplies an opaque color.
     */
    private int mBgColor = 0x00FFFFFF;

    public PageCallBack callBack;
    /**
     * Gates all six button hit tests in onTouchEvent.
     */
    boolean showPageOperate = false;

    /**
     * Each array is a rectangle as left, top, right, bottom; hit tests use strict comparisons, so
     * a press exactly on an edge misses.
     */
    float[] btn1 = new float[4];
    float[] btn2 = new float[4];
    float[] btn3 = new float[4];
    float[] btn4 = new float[4];
    float[] btn5 = new float[4];
    float[] btn6 = new float[4];
    NewChapterBean chapter;
    private final Context mContext;

    /**
     * Chooses whether btn4 is tested or the btn3, btn5 and btn6 group is tested instead.
     */
    boolean showBtn4 = false;

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initPage must run before the provider is created, because the provider receives the bitmaps
     * and sizes that initPage sets.
     */
    public PageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPage();
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        mAnimationProvider = new SimulationAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
    }

    /**
     * Example: a 1080x1920 display with a 120 px navigation bar gives 屏幕高 2040 and SCREEN_HEIGHT
     * 1920; at RGB_565, two bytes per pixel, each bitmap then takes about 4.4 MB.
     */
    private void initPage() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics); // 为获取屏幕宽、高
        屏幕宽 = displayMetrics.widthPixels;
        SCREEN_HEIGHT=displayMetrics.heightPixels;
        屏幕高 = displayMetrics.heightPixels + Screen.get().getNavigationBarHeight(mContext);

        mCurPageBitmap = Bitmap.createBitmap(屏幕宽, 屏幕高, Bitmap.Config.RGB_565);
        mNextPageBitmap = Bitmap.createBitmap(屏幕宽, 屏幕高, Bitmap.Config.RGB_565);


    }

    public int getPageWidth() {
        return 屏幕宽;
    }

    public int getPageHeight() {
        return 屏幕高;
    }

    /**
     * Does nothing when the scroller is idle; otherwise it jumps the provider to the scroller's
     * final point, so an interrupted turn is drawn at its destination rather than midway.
     */
    public void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            mAnimationProvider.setTouchPoint(mScroller.getFinalX(), mScroller.getFinalY());
            this.postInvalidate();
        }
    }

    /**
     * The framework calls this while drawing; each call forwards the scroller position to the
     * provider and posts another invalidate, which keeps frames coming until computeScrollOffset
     * returns false.
     */
    @Override
    public void computeScroll() {
        // 调用startScroll的时候scroller.computeScrollOffset()返回true，
        if (mScroller.computeScrollOffset()) {

            float x = mScroller.getCurrX();
            float y = mScroller.getCurrY();

            mAnimationProvider.setTouchPoint(x, y);
            // Both sides come from int positions, so the float comparison is exact; reaching the
            // final point clears isRuning so the next frame uses drawStatic.
            if (mScroller.getFinalX() == x && mScroller.getFinalY() == y) {
                isRuning=false;
            }
            postInvalidate();

        }
        super.computeScroll();
    }


    /**
     * Returns the live field; setAdShow and reSetAdShow replace it, so callers must fetch it again
     * after either one.
     */
    public Bitmap getCurPage() {
        return mCurPageBitmap;
    }

    public Bitmap getNextPage() {
        return mNextPageBitmap;
    }

    public boolean isRunning() {
        return isRuning;
    }

    @Override
    protected void onDraw(Canvas canvas) {//用于填充状态栏和导航栏

        canvas.drawColor(mBgColor);

        /** 绘制翻页效果 */
        if (isRuning) {
            mAnimationProvider.drawMove(canvas);
        } else {
            mAnimationProvider.drawStatic(canvas);
        }
    }


    /**
     * Always returns true so the view keeps receiving the rest of the gesture; while PageFactory
     * reports OPENING, every event is consumed and nothing moves.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (PageFactory.getStatus()== PageFactory.Status.OPENING) {
            return true;
        }

        //模拟翻盖动画
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Every event's point reaches the provider before the action is checked, so drag frames
        // follow the finger.
        mAnimationProvider.setTouchPoint(x, y);
        // A new press resets all gesture state and aborts any running turn, which finishes the
        // previous animation at its end point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            moveX = 0;
            moveY = 0;
            isMove = false;
            noNext = false;
            isNext = false;
            isRuning = false;

            mAnimationProvider.setStartPoint(downX, downY);

            abortAnimation();


        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 移动距离超过系统阈值才算滑动
            int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // The slop test runs only until it first passes; after that, isMove stays true for the
            // gesture.
            if (!isMove) {
                isMove = Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop;
            }
            if (isMove) {
                isMove = true;

                // The first move past the slop fixes the direction from the horizontal offset.
                // Example: downX 500 and x 440 give -60, which is not above zero, so isNext is
                // true; a purely vertical drag, offset zero, also counts as next.
                if (moveX == 0 && moveY == 0) {
                    isNext = !((x - downX) > 0);
                    cancelPage = false;
                    if (isNext) {
                        // The listener prepares the page bitmaps; false means there is no page
                        // that way, so noNext is set and the release skips the animation.
                        boolean hasNext = mTouchListener.nextPage();
                        mAnimationProvider.setDirection(AnimationProvider.Direction.next);
                        if (!hasNext) {
                            noNext =true;
                            return true;
                        }
                    } else {

                        boolean hasPrev = mTouchListener.prePage();
                        mAnimationProvider.setDirection(AnimationProvider.Direction.pre);

                        if (!hasPrev) {
                            noNext =true;
                            return true;
                        }
                    }
                } else {
                    // Later moves compare with the previous move point, not the press point.
                    // Example for next: moveX 440 and x 450 give 10, which marks cancel; a
                    // following leftward step clears it again, so only the last step counts.
                    if (isNext) {

                        float dis = x - moveX;
                        if (dis > 0) {
                            cancelPage = true;
                            mAnimationProvider.setCancel(true);
                        } else {
                            cancelPage = false;
                            mAnimationProvider.setCancel(false);
                        }

                    } else {
                        float dis = x - moveX;
                        if (dis < 0) {
                            mAnimationProvider.setCancel(true);
                            cancelPage = true;
                        } else {
                            mAnimationProvider.setCancel(false);
                            cancelPage = false;
                        }
                    }
                }
                // Storing a nonzero point here keeps the direction block from running again within
                // the gesture.
                moveX = x;
                moveY = y;
                isRuning = true;
                this.postInvalidate();

            }


        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap without a drag is hit-tested in order, and the first matching button consumes
            // it without any page animation.
            if (!isMove) {
                if (showPageOperate && downX > btn1[0] && downX < btn1[2] && downY > btn1[1] && downY < btn1[3]) {
                    // 点赞 is called only when haveZan is 0; the tap is consumed either way.
                    if (chapter.haveZan == 0) {
                        callBack.点赞(chapter.curId);
                    }
                    return true;
                } else if (showPageOperate && downX > btn2[0] && downX < btn2[2] && downY > btn2[1] && downY < btn2[3]) {
                    callBack.打赏();
                    return true;
                } else if (showPageOperate && showBtn4 && downX > btn4[0] && downX < btn4[2] && downY > btn4[1] && downY < btn4[3]) {
                    callBack.去评论(chapter.curId);
                    return true;
                } else if (showPageOperate && !showBtn4 && downX > btn3[0] && downX < btn3[2] && downY > btn3[1] && downY < btn3[3]) {
                    callBack.看评论(chapter.curId);
                    return true;
                } else if (showPageOperate && !showBtn4 && downX > btn5[0] && downX < btn5[2] && downY > btn5[1] && downY < btn5[3]) {

                    // Any exception from reading the comment list, such as an empty list, is
                    // printed and the tap is still consumed.
                    try {
                        callBack.举报评论(chapter.komentars.get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                } else if (showPageOperate && !showBtn4 && downX > btn6[0] && downX < btn6[2] && downY > btn6[1] && downY < btn6[3]) {

                    try {
                        callBack.举报评论(chapter.komentars.get(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
                cancelPage = false;
                // The center zone is the middle three fifths across and the middle third down.
                // Example with 1080x2040: x between 216 and 864 and y between 680 and 1360, both
                // exclusive, opens center().
                if (downX > 屏幕宽 / 5 && downX < 屏幕宽 * 4 / 5 && downY > 屏幕高 / 3 && downY < 屏幕高 * 2 / 3) {
                    if (mTouchListener != null) {
                        mTouchListener.center();
                    }
                    return true;
                }

                // The release x decides the direction: with 屏幕宽 1080, x 540 or more turns to the
                // next page.
                isNext = x >= 屏幕宽 / 2;
                if (isNext) {
                    boolean hasNext = mTouchListener.nextPage();
                    mAnimationProvider.setDirection(AnimationProvider.Direction.next);
                    if (!hasNext)
                        return true;
                } else {
                    boolean hasPrev = mTouchListener.prePage();
                    mAnimationProvider.setDirection(AnimationProvider.Direction.pre);
                    if (!hasPrev) {
                        return true;
                    }
                }
            }
            // Reached after a drag or a side tap; the listener is told to cancel only if the last
            // drag step reversed the direction.
            if (cancelPage) {
                if (mTouchListener != null)
                    mTouchListener.cancel();
            }
            // startAnimation hands the motion to the scroller, and computeScroll then drives the
            // frames until the final point.
            if (!noNext) {
                isRuning = true;
                mAnimationProvider.startAnimation(mScroller);
                postInvalidate();
            }
        }

        return true;
    }

    /**
     * Restores 屏幕高 to SCREEN_HEIGHT and rebuilds the bitmaps, scroller and provider as setAdShow
     * does; an exception is printed, and any steps already done stay applied.
     */
    public void reSetAdShow() {
        try {
            屏幕高 =SCREEN_HEIGHT;
            mCurPageBitmap = Bitmap.createBitmap(屏幕宽, 屏幕高, Bitmap.Config.RGB_565);
            mNextPageBitmap = Bitmap.createBitmap(屏幕宽, 屏幕高, Bitmap.Config.RGB_565);

            // A new Scroller drops any scroll still in flight.
            mScroller = new Scroller(getContext(), new LinearInterpolator());

            // Keeps the current animation type through instanceof checks; any other type is
            // rebuilt as SimulationAnimation.
            if (mAnimationProvider instanceof CoverAnimation) {
                mAnimationProvider = new CoverAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
            } else if (mAnimationProvider instanceof SlideAnimation) {
                mAnimationProvider = new SlideAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
            } else if (mAnimationProvider instanceof NoneAnimation) {
                mAnimationProvider = new NoneAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
            } else {
                mAnimationProvider = new SimulationAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts abc from the current 屏幕高, so repeated calls add up: 2040 with abc 150 gives 1890,
     * and a second call gives 1740.
     */
    public void setAdShow(boolean showAd, int abc) {
        屏幕高 = 屏幕高 - abc;
        mCurPageBitmap = Bitmap.createBitmap(屏幕宽, 屏幕高, Bitmap.Config.RGB_565);
        mNextPageBitmap = Bitmap.createBitmap(屏幕宽, 屏幕高, Bitmap.Config.RGB_565);

        mScroller = new Scroller(getContext(), new LinearInterpolator());

        if (mAnimationProvider instanceof CoverAnimation) {
            mAnimationProvider = new CoverAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
        } else if (mAnimationProvider instanceof SlideAnimation) {
            mAnimationProvider = new SlideAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
        } else if (mAnimationProvider instanceof NoneAnimation) {
            mAnimationProvider = new NoneAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
        } else {
            mAnimationProvider = new SimulationAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
        }

    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    public void setBtn1(float x1, float y1, float x2, float y2) {

        btn1[0] = x1;
        btn1[1] = y1;
        btn1[2] = x2;
        btn1[3] = y2;
    }

    public void setBtn2(float x1, float y1, float x2, float y2) {
        btn2[0] = x1;
        btn2[1] = y1;
        btn2[2] = x2;
        btn2[3] = y2;
    }

    public void setBtn3(float x1, float y1, float x2, float y2) {
        btn3[0] = x1;
        btn3[1] = y1;
        btn3[2] = x2;
        btn3[3] = y2;
    }

    public void setBtn4(float x1, float y1, float x2, float y2) {
        btn4[0] = x1;
        btn4[1] = y1;
        btn4[2] = x2;
        btn4[3] = y2;
    }

    public void setBtn5(float x1, float y1, float x2, float y2) {
        btn5[0] = x1;
        btn5[1] = y1;
        btn5[2] = x2;
        btn5[3] = y2;
    }

    public void setBtn6(float x1, float y1, float x2, float y2) {
        btn6[0] = x1;
        btn6[1] = y1;
        btn6[2] = x2;
        btn6[3] = y2;
    }

    public void setPageCallBack(PageCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Mode 0 is NoneAnimation, 2 is CoverAnimation and 4 is SlideAnimation; 1, 3 and any other
     * value give SimulationAnimation. The provider is built on the current bitmaps and size.
     */
    public void setPageMode(int pageMode) {

        switch (pageMode) {
            case 0:
                mAnimationProvider = new NoneAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
                break;
            case 1:
                mAnimationProvider = new SimulationAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
                break;
            case 2:
                mAnimationProvider = new CoverAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
                break;
            case 4:
                mAnimationProvider = new SlideAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
                break;
            case 3:
            default:
                mAnimationProvider = new SimulationAnimation(mCurPageBitmap, mNextPageBitmap, 屏幕宽, 屏幕高);
                break;
        }
    }

    public void setTouchListener(PageTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    public void showBtn4(boolean show) {
        showBtn4 = show;
    }

    /**
     * When b is true, chapter must be non-null, because the button hit tests read curId, haveZan
     * and komentars from it.
     */
    public void showPageOperate(NewChapterBean chapter, boolean b) {
        this.chapter = chapter;
        showPageOperate = b;
    }

    /**
     * Turns a page without touch by simulating a press at a bottom corner, the right edge for next
     * or the left edge for previous, then follows the same listener and direction steps as a drag
     * before starting the animation.
     */
    public void videoUpPage(boolean next) {
        isRuning = false;

        if (PageFactory.getStatus() == PageFactory.Status.OPENING) {
            return;
        }

        // The corner comes from Screen's size rather than 屏幕宽 and 屏幕高.
        int width = Screen.get().getWidth();
        int height = Screen.get().getHeight();

        int x = 0;
        if (next) {
            x = width;
        }
        int y = height;

        mAnimationProvider.setTouchPoint(x, y);
        noNext = false;
        mAnimationProvider.setStartPoint(x, y);

        abortAnimation();

        if (next) {
            boolean hasNext = mTouchListener.nextPage();
            mAnimationProvider.setDirection(AnimationProvider.Direction.next);
            if (!hasNext) {
                noNext = true;
                return;
            }
        } else {
            boolean hasPrev = mTouchListener.prePage();
            mAnimationProvider.setDirection(AnimationProvider.Direction.pre);
            if (!hasPrev) {
                noNext = true;
                return;
            }
        }

        // noNext is always false here, since both failing branches return early, so the animation
        // starts whenever the listener has a page.
        if (!noNext) {
            mAnimationProvider.startAnimation(mScroller);
            postInvalidate();
            isRuning = true;

        }
    }
}
