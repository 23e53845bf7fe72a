/*
 * Displays one book as a vertically scrolling list of chapters and handles the reader's menus, its
 * chapter directory and unlocking. getContentData either rebuilds a chapter from the local
 * ChapterInfoModel cache or calls toCharNetData, which posts to the server and records the
 * current, previous and next chapter ids and the prices. Both routes hand a NewChapterBean to
 * DecryptTask, whose onPostExecute inserts it through adapter.setData and scrolls according to
 * getDataTag1. Scrolling to the bottom or pulling down at the top posts mHandler message 1 or -1,
 * which loads the neighbouring chapter, and the getDataing flag keeps these loads from
 * overlapping. Pause and destroy report reading time and progress, save a scroll record and
 * broadcast that the reader closed.
 */
package com.sellano.beststory.readlib;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rewardedads.RewardedAdManager;
import core.base.app.local.CacheManager;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.adapter.ChapterAdapter;
import com.sellano.beststory.store.BookShelfDb;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import perfect.planet.reader.ChapterCipher;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.readlib.db.ChapterInfoModel;
import com.sellano.beststory.readlib.db.RecordModel;
import com.sellano.beststory.ui.activity.KomentarListActivity;
import com.sellano.beststory.ui.activity.UrgeActivity;
import com.sellano.beststory.view.AppDialog;
import com.sellano.beststory.view.PageStatusLayout;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;
import org.xutils.common.util.MD5;

/**
 * Shared state lives in fields that the network callbacks, scroll listeners, handler messages and
 * DecryptTask all read and overwrite, so the order in which these callbacks arrive decides which
 * chapter ids are current.
 */
@SuppressLint("InlinedApi")
public class ReaderActivity extends AppCompatActivity {
    /**
     * Clock text shown in timeTv in "HH:mm" form; the time-tick broadcast replaces it only when
     * the newly formatted minute differs.
     */
    String date;
    SimpleDateFormat sdf;
    /**
     * Intent extra "from"; any nonzero value makes onDestroy call LitePal deleteAll on the
     * ChapterInfo table.
     */
    private int from;
    /**
     * Book id from the intent, -1 if the extra is missing; it is sent with every chapter, unlock
     * and reporting request.
     */
    private int bookId;
    /**
     * The scroll listener, server replies, directory jumps and pull-down handling all overwrite
     * it; getContentData treats 0 as no chapter.
     */
    private int currChapterId; // 0 暂无数据
    private BookInfoBean bookInfoBean;
    /**
     * Pixel offset inside the opening chapter; on the first load DecryptTask scrolls to the
     * chapter with offset -progress, so 350 puts the chapter's top 350 px above the list top.
     */
    private int progress;
    private int lastChapterId; // 上一章节id
    private int nextChapterId; // 下一章节id
    private RelativeLayout menuLay;
    private FrameLayout menuFT, menuFB;
    private TextView timeTv, menuChapterNameTv;
    View notchTopView, notchBottomView;
    private LinearLayout menuLay1, menuLay2; // menu
    private TextView menu2Tv12; // 字体大小
    private ImageView menu1Btn11, menu1Btn12, menu1Btn13, menu1Btn14; // 目录、日夜模式切换
    private RadioButton menu2Btn30, menu2Btn31, menu2Btn32, menu2Btn33, menu2Btn34; // 背景选择
    private ReaderConfig config;
    /**
     * True while the reading menu or the chapter directory is open; a tap in the middle band
     * toggles the menu on it and the back key checks it first.
     */
    private boolean isShow = false;
    /**
     * Drawables for the top bar and the two bottom rows; the day/night choice picks the black or
     * the half variants, and showMenu reapplies them each time.
     */
    private int bottomBgRes1, bottomBgRes2, topBgRes;
    private LinearLayout chapterLayout;
    private CheckBox chapterSortCb;
    private ImageView cBookCoverIv;
    private TextView cBookNameTv, cBookChaptersTv, cBookTagTv;
    private RecyclerView chapterRv;
    private ChapterAdapter chapterAdapter;
    private SwipeRefreshLayout chapterSrLay;
    private RecyclerView readerRv;
    private ReaderAdapter adapter;
    private ProgressBar batteryPb;
    private View decorView;// 全屏
    /**
     * Filled by calculationTimeDifference on menu touches, directory drags and taps on the
     * transparent directory area; onPause caps the reading time it adds at one minute when this
     * gap is over a minute.
     */
    private long touchDifferenceTime;  //两次点击屏幕的差值的时间
    /**
     * Set in onResume; onPause subtracts it from the current time when the last interaction gap is
     * one minute or less.
     */
    private long readResumeTime;   //恢复阅读时的时间
    /**
     * Milliseconds of reading built up over pause cycles; onDestroy sends it through postReadTime.
     */
    private long readTime;   //此次阅读时长
    /**
     * Chapter id that is reported to the server as read; it is set only by full (non-preview)
     * loads, by unlocks and by the scroll listener when one chapter fills the screen.
     */
    private int postReadChapter;  //记录打开的章节
    private long firstTouchTime;
    private long nextTouchTime;
    private PageStatusLayout pageStatus;
    /**
     * Value 3 is also used, by unlocks and by the coupon broadcast; DecryptTask reads this field,
     * not the argument, to choose the scroll after insertion, so a later request can change how an
     * earlier result is placed.
     */
    private int getDataTag1;// -1 刷新 0默认 1下一章 2切换章节
    /**
     * True from the moment a neighbour-chapter load starts until DecryptTask finishes or a failure
     * branch resets it; while it is set, reaching the top or bottom starts no new request.
     */
    private boolean getDataing;
    /**
     * Recomputed on every scroll from canScrollVertically; the touch listener reads isTop and the
     * scroll listener reads isBottom.
     */
    boolean isBottom;
    boolean isTop;

    /**
     * Latest chapter model; the unlock callbacks replace it with the adapter's bean, and the
     * unlock responses then overwrite its content and fields before decrypting it again.
     */
    NewChapterBean chapterBean;
    /**
     * Coin price of the last chapter fetched; toCharNetData overwrites it from need_coupon.
     */
    private int currChapterPrice0 = 3;
    /**
     * Balance price; onCreate seeds it from bookInfo.chapter.coupon_float, and each chapter fetch
     * replaces it. Paid unlocks log it as spend and subtract it from the local coupon balance when
     * it is above 0.
     */
    private double currChapterPrice = 3.0;
    private AppDialog dialog;
    /**
     * Created in initReader with argument 10; initAd builds one only while it is null. It is
     * released in onDestroy and when the back key closes the ad overlay.
     */
    RewardedAdManager adManager;
    /**
     * A checked box shows chapterList1, the reversed copy, and an unchecked box shows chapterList
     * in server order; message 111 then brings the selected chapter back into view.
     */
    private void onChapterSortChanged(CompoundButton buttonView, boolean b) {
        if (b) {
            chapterAdapter.setChapters(chapterList1, currChapterId);
        } else {
            chapterAdapter.setChapters(chapterList, currChapterId);
        }
        mHandler.sendEmptyMessage(111);
    }
    /**
     * Retry action for the network-error page: it shows the loading page and repeats the same
     * chapter request with the same tag, so the result is placed as the first attempt would have
     * been.
     */
    private void retryLoadChapter(int chapterId, int getDataTag1, View i) {
        try {
            pageStatus.showPage(0);
            toCharNetData(chapterId, getDataTag1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Pull-to-refresh on the directory only stops the spinner; it does not refetch the chapter
     * list.
     */
    private void hideChapterRefresh() {
        chapterSrLay.setRefreshing(false);
    }
    /**
     * Guests are sent to login first. On error 0 the book is added to the local shelf, a shelf
     * refresh is broadcast and the collection is logged; finish runs in every onSuccess, even when
     * parsing throws, while onError only shows a toast.
     */
    private void addBookShelf(int id, int chapterId) {
        if (toLogin()) return;

        HttpHelper.postWithParams(ApiUrls.ADD_BOOKSHELF, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        BookShelfDb.getInstance().addBook(bookInfoBean); // 成功加入书架
                        sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
                        AnalyticsTracker.getInstance().logCollection(ReaderActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.show(getString(R.string.publicError_tips));
            }
        }, "fcm_token", CacheManager.getInstance().getString("fcm_token"), "book_id", String.valueOf(id), "chapter_id", String.valueOf(chapterId));
    }
    /**
     * The local auto-buy flag changes only after the server answers with error 0, so a failed
     * request leaves the UI and the stored flag as they were.
     */
    private void autoBuyCharpet(int type) {
        pageStatus.hide();
        HttpHelper.postWithParams(ApiUrls.AUTO_BUY, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        UserInfo.changeAutoBuy(type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        }, "type", String.valueOf(type));
    }
    /**
     * Tag 2 makes DecryptTask scroll the reader to the inserted chapter at offset 0; the directory
     * list is also moved to the adapter's selected row.
     */
    private void jumpToChapter(int chapterId, int position) {
        currChapterId = chapterId;
        closeMenuChapter();
        getContentData(currChapterId, 2);
        LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) chapterRv.getLayoutManager();
        linearLayoutManager1.scrollToPositionWithOffset(chapterAdapter.getSelectedPosition(), 0);
    }
    /**
     * The first call only stores a timestamp; later calls record the gap since the previous one.
     * Touches at 10,000 ms and 85,000 ms give 75,000 ms, which is over one minute, so onPause adds
     * only 60,000 ms of reading.
     */
    private void calculationTimeDifference() {
        try {
            nextTouchTime = System.currentTimeMillis();
            if (firstTouchTime > 0) {
                touchDifferenceTime = nextTouchTime - firstTouchTime;
            }
            firstTouchTime = nextTouchTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears isShow and hides the directory with its exit animation; it does not touch the reading
     * menu.
     */
    private void closeMenuChapter() {
        isShow = false;
        Animation c_animation = AnimationUtils.loadAnimation(ReaderActivity.this, R.anim.out_top_to_down1);
        chapterLayout.setAnimation(c_animation);
        chapterLayout.setVisibility(View.GONE);
    }
    /**
     * Used when the next id is 0: the server reports whether another chapter exists. has_next 1
     * loads it with tag 1, which appends it; has_next 0, a parse exception or a network error
     * opens UrgeActivity, and any other error code only resets the loading state.
     */
    private void contentNext(int id, int chapterId) {
        HttpHelper.postWithParams(ApiUrls.CONTENT_NEXT, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        JSONObject jsonObject = object.optJSONObject("data");
                        if (jsonObject.getInt("has_next") == 1) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("next");
                            int nextIdTemp = jsonObject1.getInt("id");
                            toCharNetData(nextIdTemp, 1);
                        } else {
                            toUrgeActivity(id);
                        }
                    } else {
                        getDataing = false;
                        adapter.setLoading(false, false);
                        pageStatus.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toUrgeActivity(id);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                toUrgeActivity(id);
            }
        }, "book_id", String.valueOf(id), "chapter_id", String.valueOf(chapterId));
    }
    /**
     * Skipped when the user id is 0, the value toLogin treats as not logged in; the reply is
     * parsed, but nothing on screen changes here.
     */
    private void dig(int chapterId) {
        if (CCC.user().id == 0) return;

        HttpHelper.postWithParams(ApiUrls.CHAPTER_LIKE, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(chapterId));
    }
    /**
     * The selected state follows both check and uncheck so the button drawable can reflect it;
     * only the checked transition changes the reader mode and stores background type 0.
     */
    private void onBgType0Checked(CompoundButton buttonView, boolean isChecked) {
        menu2Btn30.setSelected(isChecked);
        if (isChecked) {
            adapter.setReaderMode(0, true);
            config.setBookBgType(0);
        }
    }
    private void onBgType1Checked(CompoundButton buttonView, boolean isChecked) {
        menu2Btn31.setSelected(isChecked);
        if (isChecked) {
            adapter.setReaderMode(1, true);
            config.setBookBgType(1);
        }
    }
    /**
     * On success canGetChapter is cleared first, so later toCharNetData replies stop refetching
     * the directory. The list is rebuilt, saved on a separate thread and copied in reverse into
     * chapterList1, and the adapter gets the server order regardless of the sort box.
     */
    private void getChapter(int id) {
        HttpHelper.postWithParams(ApiUrls.CHAPTER_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    canGetChapter = false;
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        JSONObject jsonObjectTemp = object.optJSONObject("data");
                        JSONArray array = jsonObjectTemp.optJSONArray("chapter");
                        chapterList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject subJson = array.optJSONObject(i);
                            ChapterInfo chapterInfo = new ChapterInfo();
                            chapterInfo.setData(subJson);
                            chapterList.add(chapterInfo);
                        }
                        new Thread(() -> saveChapters(id)).start();

                        chapterList1.clear();
                        chapterList1.addAll(chapterList);
                        Collections.reverse(chapterList1);
                        chapterAdapter.setChapters(chapterList, currChapterId);
                        mHandler.sendEmptyMessage(111);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.show(getString(R.string.publicError_tips));
            }

            /**
             * 保存章节列表
             * @param id book id
             */
            private void saveChapters(int id) {
                // The stored list is replaced only when it is shorter than the fetched one: 40
                // stored and 42 fetched triggers deleteAll on ChapterInfo and a fresh save, while
                // 42 stored and 42 fetched keeps the rows.
                try {
                    int size = DbOpterUtil.getChapterList(id).size();
                    if (size < chapterList.size()) {
                        DataSupport.deleteAll(ChapterInfo.class, "");
                        DbOpterUtil.saveChapterList(id, chapterList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "book_id", String.valueOf(id));
    }
    /**
     * A cached ChapterInfoModel marked ad-unlocked holds full content, so the chapter is rebuilt
     * from it (comments parsed from JSON with Gson, the balance taken from the current user) and
     * decrypted with no request. Otherwise a nonzero id goes to the network, and id 0 with tag 1
     * asks contentNext. Id 0 with any other tag, for example pulling down on the first chapter
     * with tag -1, shows an error toast and clears getDataing.
     */
    private void getContentData(int chapterId, int getDataTag) {
        try {
            List<ChapterInfoModel> infos = DbOpterUtil.getChapterInfos(bookId, chapterId);
            if (OtherUtil.isListNotEmpty(infos)) {
                ChapterInfoModel model = infos.get(0);
                if (model.isAdUnlock()) { // 这章节解锁后完整阅读
                    this.getDataTag1 = getDataTag;
                    this.lastChapterId = model.getLastIndex();
                    this.nextChapterId = model.getNextIndex();
                    this.currChapterId = model.getChapterId();
                    Type type = new TypeToken<ArrayList<Komentar>>() {}.getType();
                    List<Komentar> ks = (List<Komentar>) new Gson().fromJson(model.getKomentarStr(), type);
                    chapterBean = new NewChapterBean(currChapterId, lastChapterId, nextChapterId, model.getChapterTitle(),
                            model.getChapterContent(), CCC.user().coupon_float, model.getNeedCoupon(), model.getNeedCouponF(),
                            0, 0, 0, 0, model.getHaveZan(), model.getZan(), ks);
                    startDecryptTask(chapterBean);
                    return;
                }
            }
            if (chapterId != 0) { // 加载章节数据
                // Only initial loads and directory jumps cover the page with the full loading
                // view; neighbour loads rely on the adapter's top or bottom loading row.
                if (getDataTag == 0 || getDataTag == 2) {
                    pageStatus.showPage(-1, true);
                }
                toCharNetData(chapterId, getDataTag);
            } else if (getDataTag == 1) { // 下一章节0表示无数据
                contentNext(bookId, currChapterId);
            } else {
                ToastUtils.show(getResources().getString(R.string.error_publicTips0));
                pageStatus.hide();
                getDataing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Resets the menu to its first row so the next showMenu opens there, then applies immersive
     * sticky flags that hide both the status bar and the navigation bar while reading.
     */
    private void hideMenu() {
        isShow = false;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.menu_out);
        menuLay.startAnimation(animation);
        statusbar.startAnimation(animation);
        menuLay1.setVisibility(View.VISIBLE);
        menuLay2.setVisibility(View.GONE);
        menuLay.setVisibility(View.GONE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
    /**
     * Same pattern as the other background buttons: selection follows the check state, and only a
     * check applies and stores background type 2.
     */
    private void onBgType2Checked(CompoundButton buttonView, boolean isChecked) {
        menu2Btn32.setSelected(isChecked);
        if (isChecked) {
            adapter.setReaderMode(2, true);
            config.setBookBgType(2);
        }
    }

    /**
     * When it creates the manager, it resets the adapter's ad label to 0; loadAd starts a load
     * only while the adapter's labelStatus is 0 or 3.
     */
    private void initAd() {
        if(adManager == null) {
            adManager = new RewardedAdManager(this, 10);
            adapter.changeLabel(0, "");
        }
        loadAd();
    }
    /**
     * Builds the chapter directory panel. Its list area is 8/9 of the screen width, so a 1080 px
     * screen gives 960 px, and the transparent strip beside it closes the panel.
     */
    private void initChapterView() {
        chapterLayout = findViewById(R.id.id_rv_chapter_layout);
        View readChapterTransparentTv = chapterLayout.findViewById(R.id.id_chapter_transparent_tv);
        RelativeLayout readChapterRelativeLay = chapterLayout.findViewById(R.id.id_chapter_title_rlay);
        cBookCoverIv = readChapterRelativeLay.findViewById(R.id.id_book_cover_iv);
        cBookTagTv = readChapterRelativeLay.findViewById(R.id.id_book_name_tag_tv);
        cBookNameTv = chapterLayout.findViewById(R.id.id_book_name_tv);
        cBookChaptersTv = chapterLayout.findViewById(R.id.id_book_chapters_tv);
        chapterSortCb = chapterLayout.findViewById(R.id.id_chapter_sort_cb);
        chapterSrLay = chapterLayout.findViewById(R.id.id_chapter_srlay);
        chapterRv = chapterLayout.findViewById(R.id.id_chapter_rv);
        chapterSrLay.setColorSchemeColors(getResources().getColor(R.color.colorFF8C00));
        chapterRv.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        chapterRv.setLayoutManager(linearLayoutManager);
        chapterAdapter = new ChapterAdapter(this);
        chapterRv.setAdapter(chapterAdapter);
        LinearLayout.LayoutParams linearLp = (LinearLayout.LayoutParams) chapterSrLay.getLayoutParams();
        float chaptersWidth = DimenUtil.getScreenWidth() * 8f / 9f;
        linearLp.width = (int) chaptersWidth;
        chapterSrLay.setLayoutParams(linearLp);
        /**
         * 透明点击事件
         */
        readChapterTransparentTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                calculationTimeDifference();
                closeMenuChapter();
            }
        });
        chapterSrLay.setOnRefreshListener(this::hideChapterRefresh);
        // A drag on the directory counts as user activity in the reading-time gap.
        chapterRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    calculationTimeDifference();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // A tap on a directory row loads that chapter through jumpToChapter.
        chapterAdapter.setOnChapterClickListener(this::jumpToChapter);
        chapterLayout.setVisibility(View.GONE);
    }

    /**
     * Wires the top and bottom menu bars. The background setChecked calls near the end fire their
     * listeners, which call adapter.setReaderMode, so initViews must run initReader before this;
     * the closing hideMenu starts reading in immersive mode.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMenuView() {

        statusbar = findViewById(R.id.id_statusbar);
        // 布局
        menuLay = findViewById(R.id.id_menu_layout);
        // 顶
        ImageView menuToFinish = menuLay.findViewById(R.id.id_back_iv);
        menuFT = menuLay.findViewById(R.id.id_top_lay);
        menuChapterNameTv = menuLay.findViewById(R.id.id_chapter_name_tv);
        View menuToB = menuLay.findViewById(R.id.id_shadow_down_lay);
        // 底
        menuFB = menuLay.findViewById(R.id.id_bottom_lay);
        menuLay1 = menuLay.findViewById(R.id.id_menu1_lay);
        menu1Btn11 = menuLay.findViewById(R.id.id_0pen_chapter_iv);
        menu1Btn12 = menuLay.findViewById(R.id.id_setting_mode_iv);
        menu1Btn13 = menuLay.findViewById(R.id.id_bookmarker_iv);
        menu1Btn14 = menuLay.findViewById(R.id.id_megazine_list_iv);
        menuLay2 = menuLay.findViewById(R.id.id_menu2_lay);
        SeekBar bar = menuLay.findViewById(R.id.id_seekbar);
        TextView menu2Btn11 = menuLay.findViewById(R.id.id_character_small_btn);
        menu2Tv12 = menuLay.findViewById(R.id.id_character_size_tv);
        TextView menu2Btn12 = menuLay.findViewById(R.id.id_character_large_btn);
        menu2Btn30 = menuLay.findViewById(R.id.id_bg_rb_while_0);
        menu2Btn31 = menuLay.findViewById(R.id.id_bg_rb_while_1);
        menu2Btn32 = menuLay.findViewById(R.id.id_bg_rb_while_2);
        menu2Btn33 = menuLay.findViewById(R.id.id_bg_rb_green);
        menu2Btn34 = menuLay.findViewById(R.id.id_bg_rb_while_4);
        // 默认
        menuLay.setVisibility(View.GONE);
        menuLay2.setVisibility(View.GONE);
        /**
         * 顶
         */
        menuToFinish.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideMenu();
                toFinish();
            }
        });
        menuToB.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideMenu();
            }
        });
        /**
         * 底，第一列
         */
        menu1Btn11.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideMenu();
                showMenuChapter();
            }
        });
        // When getDayOrNight() is true the black menu backgrounds are in use; a click flips the
        // flag, swaps the four icons and the background drawables, and reapplies the stored
        // background type so the text area repaints in the new mode.
        menu1Btn12.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                boolean isDet = true;
                if (config.getDayOrNight()) {
                    isDet = false;
                    menu1Btn11.setImageResource(R.mipmap.menu_btn_mode0);
                    menu1Btn12.setImageResource(R.mipmap.menu_btn_mode2);
                    menu1Btn13.setImageResource(R.mipmap.menu_btn_mode4);
                    menu1Btn14.setImageResource(R.mipmap.menu_btn_mode1);
                    topBgRes = R.drawable.menu_top_bg_half;
                    bottomBgRes1 = R.drawable.menu_bottom_bg_half;
                    bottomBgRes2 = R.drawable.menu_bottom2_bg_half;
                    menuChapterNameTv.setTextColor(Color.parseColor("#333333"));
                } else {
                    menu1Btn11.setImageResource(R.mipmap.menu_btn_mode0n);
                    menu1Btn12.setImageResource(R.mipmap.menu_btn_mode2n);
                    menu1Btn13.setImageResource(R.mipmap.menu_btn_mode4n);
                    menu1Btn14.setImageResource(R.mipmap.menu_btn_mode1n);
                    topBgRes = R.drawable.menu_top_bg_black;
                    bottomBgRes1 = R.drawable.menu_bottom_bg_black;
                    bottomBgRes2 = R.drawable.menu_bottom2_bg_black;
                    menuChapterNameTv.setTextColor(Color.parseColor("#5A5A5A"));
                }
                menuFT.setBackgroundResource(topBgRes);
                menuFB.setBackgroundResource(bottomBgRes1);
                config.setDayOrNight(isDet);
                adapter.setReaderMode(config.getBookBgType(), true);
            }
        });
        // Start-up state applies only the mode button's icon and the background drawables; the
        // other three icons keep their layout defaults.
        if (config.getDayOrNight()) {
            menu1Btn12.setImageResource(R.mipmap.menu_btn_mode2n);
            topBgRes = R.drawable.menu_top_bg_black;
            bottomBgRes1 = R.drawable.menu_bottom_bg_black;
            bottomBgRes2 = R.drawable.menu_bottom2_bg_black;
            menuChapterNameTv.setTextColor(Color.parseColor("#5A5A5A"));
        } else {
            menu1Btn12.setImageResource(R.mipmap.menu_btn_mode2);
            topBgRes = R.drawable.menu_top_bg_half;
            bottomBgRes1 = R.drawable.menu_bottom_bg_half;
            bottomBgRes2 = R.drawable.menu_bottom2_bg_half;
            menuChapterNameTv.setTextColor(Color.parseColor("#333333"));
        }
        // Switches the bottom area to the second row (brightness, font size, backgrounds) and
        // gives it the matching bottomBgRes2 drawable.
        menu1Btn13.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                menuLay2.setVisibility(View.VISIBLE);
                menuLay1.setVisibility(View.GONE);
                menuFB.setBackgroundResource(bottomBgRes2);
            }
        });
        // 打开评论区
        menu1Btn14.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(ReaderActivity.this, KomentarListActivity.class)
                        .putExtra("book_id", bookId)
                        .putExtra("chapter_id", currChapterId));
            }
        });
        /**
         * 底，第二列
         */
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Stores the raw progress and sets the window brightness to progress / 100, so 45
            // becomes 0.45.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //调节screen
                config.setLight(progress);
                float light = (float) progress / 100;
                BrightnessUtil.setBrightness(ReaderActivity.this, light);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Restoring the saved value can fire onProgressChanged, which reapplies the saved
        // brightness when the reader opens.
        bar.setProgress((int) config.getLight());
        // Decreases the font size by 2 with a floor of 36: 40 becomes 38, 38 becomes 36, and 36
        // stays 36; the value is stored in config and pushed to the adapter.
        menu2Btn11.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int sizeTemp = (int) config.getFontSize();
                if (sizeTemp > 36) {
                    sizeTemp -= 2;
                } else {
                    sizeTemp = 36;
                }
                menu2Tv12.setText(String.valueOf(sizeTemp));
                config.setFontSize(sizeTemp);
                adapter.setFontSize(sizeTemp);
            }
        });
        // Increases the font size by 2 with a ceiling of 64: 60 becomes 62, 62 becomes 64, and 64
        // stays 64.
        menu2Btn12.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int sizeTemp = (int) config.getFontSize();
                if (sizeTemp < 64) {
                    sizeTemp += 2;
                } else {
                    sizeTemp = 64;
                }
                menu2Tv12.setText(String.valueOf(sizeTemp));
                config.setFontSize(sizeTemp);
                adapter.setFontSize(sizeTemp);
            }
        });
        menu2Tv12.setText(String.valueOf((int) config.getFontSize()));
        // bg check
        menu2Btn30.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBgType0Checked(buttonView, isChecked);
        });
        menu2Btn31.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBgType1Checked(buttonView, isChecked);
        });
        menu2Btn32.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBgType2Checked(buttonView, isChecked);
        });
        menu2Btn33.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBgType3Checked(buttonView, isChecked);
        });
        menu2Btn34.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBgType4Checked(buttonView, isChecked);
        });
        // Checks the button for the stored type; any value outside 1 to 4 falls to the default
        // branch and selects type 0.
        int bookBgType = config.getBookBgType();
        switch (bookBgType) {
            case 0:
            default:
                menu2Btn30.setChecked(true);
                break;
            case 1:
                menu2Btn31.setChecked(true);
                break;
            case 2:
                menu2Btn32.setChecked(true);
                break;
            case 3:
                menu2Btn33.setChecked(true);
                break;
            case 4:
                menu2Btn34.setChecked(true);
                break;
        }
        // Touches on the menu overlay only count as activity and return false; the top and bottom
        // bars consume every touch so taps on them stay inside the bars.
        menuLay.setOnTouchListener((view, motionEvent) -> onMenuTouch(view, motionEvent));
        menuFT.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
        menuFB.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
        hideMenu();
    }
    /**
     * Creates the adapter and its callbacks. Each unlock callback first stores the adapter's
     * NewChapterBean in chapterBean because the unlock replies write content into that same
     * object; borrowing calls unlockChapterByTask with ad channel 0 and read type 4.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initReader() {
        adManager = new RewardedAdManager(this, 10);
        readerRv = findViewById(R.id.id_reader_rv);
        adapter = new ReaderAdapter(this, config, bookInfoBean, new ReaderClickListener() {
            @Override
            public void autoBuy(int type) {
                autoBuyCharpet(type);
            }

            @Override
            public void like(int chapterId1) {
                dig(chapterId1);
            }

            @Override
            public void unlockByAds(NewChapterBean chapterBean1, int labelStatus) {
                chapterBean = chapterBean1;
                showAd(labelStatus);
            }

            @Override
            public void unlockByCoins(int bookId, NewChapterBean chapterBean1) {
                chapterBean = chapterBean1;
                unlockChapterByCoins(bookId, chapterBean.curId);
            }

            @Override
            public void unlockByJieYue(int bookId, NewChapterBean chapterBean1) {
                chapterBean = chapterBean1;
                unlockChapterByTask(0, bookId, chapterBean.curId, 4);
            }
        });
        // canScrollVertically is forced to true, so the reader list can scroll whatever the flag
        // says.
        LinearLayoutManager ll = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            boolean canScrool = true;
            @Override
            public boolean canScrollVertically() {
                canScrool = true;
                return canScrool;
            }
        };
        ll.setOrientation(RecyclerView.VERTICAL);
        readerRv.setNestedScrollingEnabled(false);
        readerRv.setLayoutManager(ll);
        readerRv.setAdapter(adapter);
        // Separates taps from drags with the system touch slop. A tap between 1/5 and 4/5 of the
        // screen height, for example between 400 and 1600 px on a 2000 px screen, toggles the
        // menu; touches are ignored while the page-status overlay is up, and false is returned so
        // the list still scrolls.
        readerRv.setOnTouchListener(new View.OnTouchListener() {
            float downY = 0;
            float moveY;
            boolean isMove;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if(pageStatus.isShow()) {
                    return false;
                }

                float y = motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = motionEvent.getY();
                    moveY = 0;
                    isMove = false;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!isMove) {
                        float slop = ViewConfiguration.get(ReaderActivity.this).getScaledTouchSlop();
                        isMove = Math.abs(downY - y) > slop;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (isMove) { // 移动事件
                        // moveY keeps this value until the next ACTION_DOWN, and a positive value
                        // means the finger moved down.
                        moveY = y - downY;
                    } else { // 点击事件
                        float h1 = DimenUtil.getScreenHeight() / 5f;
                        float h2 = DimenUtil.getScreenHeight() * 4 / 5f;
                        if (h1 < y && y < h2) {
                            if (isShow) {
                                hideMenu();
                            } else {
                                showMenu();
                            }
                        }
                    }
                }

                // A downward drag at the top loads the previous chapter after 500 ms using the
                // first adapter item's ids. The loading row appears only when a previous chapter
                // exists, but message -1 is sent anyway; getContentData then handles id 0 with a
                // toast and clears getDataing.
                if (!getDataing) {
                    if (isTop && moveY > 0) { // 手指下移
                        getDataing = true;
                        NewChapterBean _chapterBean = adapter.getChapter(0);
                        lastChapterId = _chapterBean.preId;
                        nextChapterId = _chapterBean.nextId;
                        currChapterId = _chapterBean.curId;
                        if (lastChapterId != 0) {
                            adapter.setLoading(true, false);
                        }

                        mHandler.sendEmptyMessageDelayed(-1, 500);
                    }
                }
                return false;
            }
        });
        // Whenever a single chapter fills the screen (first and last visible positions match), the
        // current ids, postReadChapter and the menu title follow it. Reaching the bottom with no
        // load running shows the bottom loading row, takes the ids from the last item and posts
        // message 1 after 500 ms.
        readerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    isTop = !recyclerView.canScrollVertically(-1);
                    isBottom = !recyclerView.canScrollVertically(1);
                    int position = ll.findFirstVisibleItemPosition();
                    if (position == ll.findLastVisibleItemPosition()) {
                        NewChapterBean _chapterBean = adapter.getChapter(position);
                        lastChapterId = _chapterBean.preId;
                        nextChapterId = _chapterBean.nextId;
                        currChapterId = _chapterBean.curId;
                        postReadChapter = currChapterId;
                        menuChapterNameTv.setText(_chapterBean.name);
                    }
                    if (isBottom && !getDataing) {
                        adapter.setLoading(false, true);
                        getDataing = true;
                        NewChapterBean _chapterBean = adapter.getChapter(adapter.getItemCount() - 1);
                        lastChapterId = _chapterBean.preId;
                        nextChapterId = _chapterBean.nextId;
                        currChapterId = _chapterBean.curId;
                        mHandler.sendEmptyMessageDelayed(1, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fits the notch, then binds the header views and the first-run tips, which stay visible until
     * their close icon stores "reader_page_tips_is_show". The init order matters: config before
     * initReader, initReader before initMenuView, and the initial load uses tag 0 so the saved
     * progress offset is applied.
     */
    @SuppressLint("CutPasteId")
    private void initViews() {
        try {
            NotchFit.applyNotch(this, true);
            // 获取项目中布局(View类),用于更新布局
            notchTopView = findViewById(R.id.id_notch_top_view);
            notchBottomView = findViewById(R.id.id_menu_layout).findViewById(R.id.id_statusbar);
            // 更新布局
            RelativeLayout.LayoutParams paramsUp = (RelativeLayout.LayoutParams) notchTopView.getLayoutParams();
            RelativeLayout.LayoutParams paramsDown = (RelativeLayout.LayoutParams) notchBottomView.getLayoutParams();
            // adjustForNotch gets the notch property from NotchFit and resizes the two spacer
            // views.
            NotchFit.fit(this, NotchScreenType.CUSTOM, property -> adjustForNotch(paramsUp, paramsDown, property));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView bookNameTv = findViewById(R.id.id_book_name_tv);
        batteryPb = findViewById(R.id.id_battery_pb);
        timeTv = findViewById(R.id.id_date_tv);
        if (bookInfoBean != null) {
            bookNameTv.setText(bookInfoBean.title);
        }
        timeTv.setText(date);

        pageStatus = findViewById(R.id.id_readChapter_readerPageStatusLayout);
        RelativeLayout tipsLay = findViewById(R.id.id_reader_tips_lay);
        boolean isShow = CacheManager.getInstance().getBoolean("reader_page_tips_is_show", false);
        if(!isShow) {
            tipsLay.setVisibility(View.VISIBLE);
        } else {
            tipsLay.setVisibility(View.GONE);
            CacheManager.getInstance().putBoolean("reader_page_tips_is_show", true);
        }
        findViewById(R.id.id_tips_iv).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                tipsLay.setVisibility(View.GONE);
                CacheManager.getInstance().putBoolean("reader_page_tips_is_show", true);
            }
        });
        config = ReaderConfig.getInstance();
        this.initReader();
        this.initMenuView();
        this.initChapterView();
        getContentData(currChapterId, 0);
    }

    private void onBgType3Checked(CompoundButton buttonView, boolean isChecked) {
        menu2Btn33.setSelected(isChecked);
        if (isChecked) {
            adapter.setReaderMode(3, true);
            config.setBookBgType(3);
        }
    }

    /**
     * Starts loading only when the adapter's label is 0 or 3. The label moves to 1 while loading;
     * onAdLoadStatus then sets 2 for loadStatus 1 and 3 for anything else. showAd reads these
     * values: 1 shows a wait toast, 2 shows the ad, and 3 retries the load.
     */
    private void loadAd() {
        try {
            Log.e("zzs", "loadAd().labelStatus == " + adapter.labelStatus);
            if(adapter.labelStatus == 0 || adapter.labelStatus == 3) {
                adapter.changeLabel(1, "");
                int channel = adManager.startLoadV3((channelCode, loadStatus) -> onAdLoadStatus(channelCode, loadStatus));
                AnalyticsTracker.getInstance().logAdClick(this, channel, "read");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onBgType4Checked(CompoundButton buttonView, boolean isChecked) {
        menu2Btn34.setSelected(isChecked);
        if (isChecked) {
            adapter.setReaderMode(4, true);
            config.setBookBgType(4);
        }
    }
    /**
     * Counts a press on the menu overlay as activity and returns false so other handlers still see
     * it.
     */
    private boolean onMenuTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            calculationTimeDifference();
        }
        return false;
    }
    /**
     * Reports the read chapter; a successful reply is ignored and only errors show a toast.
     */
    private void postReadChapter(int id, int chapterId) {
        HttpHelper.postWithParams(ApiUrls.READ_CHAPTER, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.show(getString(R.string.publicError_tips));
            }
        }, "book_id", String.valueOf(id), "chapter_id", String.valueOf(chapterId));
    }
    /**
     * Splits the accumulated time into whole minutes and leftover seconds: 185,000 ms gives 185 s,
     * which is sent as rtime 3 and read_second 5. The sign is the MD5 of the user id, the minutes
     * and the literal "rtime", so user 12 with 3 minutes hashes "123rtime"; guests (id 0) send
     * nothing.
     */
    private void postReadTime() {
        if (CCC.user().id == 0) return;

        int s = (int) (readTime / 1000);
        int min = s / 60;
        int sed = s % 60;
        // 签名
        String str = CCC.user().id + "" + min + "rtime";
        String sign = MD5.md5(str);
        HttpHelper.postWithParams(ApiUrls.READ_TIME, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        readTime = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        }, "book_id", String.valueOf(bookId), "rtime", String.valueOf(min), "read_second", String.valueOf(sed), "sign", sign);
    }
    /**
     * Runs after the login broadcast. It sets canGetChapter so the next chapter reply also
     * refreshes the directory, and on error 0 it reloads the current chapter with tag 2.
     */
    private void refushAdsUnlock() {
        if (toLogin()) return;

        canGetChapter = true;
        HttpHelper.postWithParams(ApiUrls.REFRESH_UNLOCK, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    BookBean bookBean = new Gson().fromJson(data, BookBean.class);
                    if (bookBean.error == 0) {
                        toCharNetData(currChapterId, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        }, "page", "1");
    }
    /**
     * A nonzero notch height goes to the top spacer and the menu's status spacer is set to 0; with
     * no notch the menu spacer is set to 25 dp.
     */
    private void adjustForNotch(RelativeLayout.LayoutParams params0, RelativeLayout.LayoutParams paramsDown, NotchProperty property) {
        try {
            params0.height = property.getNotchHeight();
            notchTopView.setLayoutParams(params0);
            if (params0.height > 0) {
                paramsDown.height = 0;
            } else {
                paramsDown.height = DimenUtil.dp2px(25f);
            }
            notchBottomView.setLayoutParams(paramsDown);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Guests save progress locally with the current chapter and offset 0; logged-in users post
     * postReadChapter, which can differ from currChapterId after scrolling.
     */
    private void saveReadProgress() {
        try {
            if (CCC.user().id == 0) {
                UserSettings.getInstance().saveReadProgress(String.valueOf(bookId), currChapterId, 0);
            } else {
                postReadChapter(bookId, postReadChapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * For label 2 the circular page-status overlay covers the reader while the ad plays; the back
     * key can close it, and onAdShowStatus hides it afterwards.
     */
    private void showAd(int labelStatus) {
        try {
            Log.e("zzs", "showAd().labelStatus == " + labelStatus);
            switch (labelStatus) {
            case 1:
                ToastUtils.showTip(getString(R.string.ads_toast_loading));
                break;
            case 2:
                pageStatus.showCircle(R.drawable.ads_circle_bg);
                adManager.startShowV3((channelCode, showStatus) -> onAdShowStatus(channelCode, showStatus));
                break;
            case 3:
                loadAd();
                break;
            default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Cancel blocks the dialog for the rest of this screen and finishes. Confirm starts the
     * asynchronous shelf request and finishes at once, so its reply arrives after finish has been
     * called.
     */
    private void showJoinBookShelfDialog() {
        dialog = new AppDialog(this, 1);
        dialog.setListener(new AppDialog.ConfirmListener() {
            @Override
            public void cancel() {
                dialogCanShow = false;
                finish();
            }

            @Override
            public void confirm() {
                addBookShelf(bookId, currChapterId);
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Shows the menu and drops the hide-navigation and fullscreen flags, so the system bars come
     * back while the menu is open.
     */
    private void showMenu() {
        isShow = true;
        menuFT.setBackgroundResource(topBgRes);
        menuFB.setBackgroundResource(bottomBgRes1);
        menuLay1.setVisibility(View.VISIBLE);
        menuLay2.setVisibility(View.GONE);
        menuLay.setVisibility(View.VISIBLE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    /**
     * The header subtitle comes from chapterList1.get(0), the last item of the server order; while
     * that list is still empty the call throws and the catch skips the rest of the header. The
     * rows are then reused if the adapter has items, otherwise loaded from the database, otherwise
     * fetched from the server.
     */
    private void showMenuChapter() {
        isShow = true;
        try {
            Glide.with(this).load(bookInfoBean.thumb).into(cBookCoverIv);
            cBookNameTv.setText(bookInfoBean.title);
            cBookChaptersTv.setText(chapterList1.get(0).getChapter_title());
            if (bookInfoBean.book_type == 3) {
                cBookTagTv.setVisibility(View.VISIBLE);
                cBookTagTv.setBackgroundResource(R.drawable.book_tag_bg);
                cBookTagTv.setText(R.string.book_tag_3);
            } else if (!TextUtils.isEmpty(bookInfoBean.getDiscountInfo())) {
                cBookTagTv.setVisibility(View.VISIBLE);
                cBookTagTv.setBackgroundResource(R.drawable.book_tag_bg);
                String text = String.format(getString(R.string.book_tag_2), bookInfoBean.getDiscountInfo());
                cBookTagTv.setText(text);
            } else {
                cBookTagTv.setVisibility(View.GONE);
            }
            chapterSortCb.setOnCheckedChangeListener((compoundButton, b) -> onChapterSortChanged(compoundButton, b));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 加载数据
        try {
            if (chapterAdapter.getItemCount() > 0) {
                chapterAdapter.selectChapter(currChapterId);
                mHandler.sendEmptyMessage(111);
            } else {
                List<ChapterInfo> list = DbOpterUtil.getChapterList(bookId);
                if (list.size() > 0) {
                    chapterList.clear();
                    chapterList.addAll(list);

                    chapterList1.clear();
                    chapterList1.addAll(chapterList);
                    Collections.reverse(chapterList1);
                    chapterAdapter.setChapters(chapterList, currChapterId);
                    mHandler.sendEmptyMessage(111);
                } else {
                    getChapter(bookId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Animation c_animation = AnimationUtils.loadAnimation(ReaderActivity.this, R.anim.in_top_to_down1);
        chapterLayout.setAnimation(c_animation);
        chapterLayout.setVisibility(View.VISIBLE);
    }
    /**
     * The retry action keeps the failed chapter id and tag, so a successful retry is placed as the
     * first request would have been.
     */
    private void showNetError(int chapterId, int getDataTag1) {
        try {
            pageStatus.showNetError(i -> {
                retryLoadChapter(chapterId, getDataTag1, i);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call runs its DecryptTask on a new cached thread pool, so decryptions started close
     * together can run at the same time.
     */
    private void startDecryptTask(NewChapterBean bean) {
        try {
            new DecryptTask().executeOnExecutor(Executors.newCachedThreadPool(), bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts the chapter request and, on error 0, updates the ids, prices and menu title, and logs
     * a sign mismatch. Full chapters (is_preview 0) are cached as ad-unlocked models so
     * getContentData can serve them offline, and progress is saved. is_reduce 1 marks the chapter
     * with free state 2, deducts a positive price and shows a toast. Error 3 only clears the
     * loading state. Every success path ends by fetching the directory while canGetChapter is set.
     */
    private void toCharNetData(int chapterId, int getDataTag) {
        pageStatus.setClickable(false);
        HttpHelper.postWithParams(ApiUrls.CHAPTER_CONTENT, new AbstractRequestCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    String msg = object.optString("msg");
                    if (errorCode == 0) {
                        pageStatus.hide();
                        // 解析头
                        String dataJson = object.optString("data");
                        BookChapterBean bean = new Gson().fromJson(dataJson, BookChapterBean.class);
                        nextChapterId = bean.next.id;
                        lastChapterId = bean.last.id;
                        currChapterId = bean.id;
                        currChapterPrice0 = bean.need_coupon; // 金币
                        currChapterPrice = bean.need_coupon_float; // 余额
                        menuChapterNameTv.setText(bean.chapter_title);
                        if(!TextUtils.equals(CCC.getSign(), bean.key)) { // 上传客户端的sign和服务器的加密sign
                            upErrorLog("SIGN_1_异常", bean.key, "");
                        }
                        // 阅读快照
                        if (bean.is_preview == 0) {
                            postReadChapter = currChapterId;
                            ChapterInfoModel model = new ChapterInfoModel();
                            JSONObject jsonObject = object.optJSONObject("data");
                            model.setDataJson(
                                    bookId, currChapterId, lastChapterId, nextChapterId, bean.chapter_title, bean.content,
                                    bean.need_coupon, bean.need_coupon_float, bean.have_zan, bean.zan,
                                    jsonObject.optString("chapter_comment"), true);
                            model.save();
                            saveReadProgress();
                        }
                        if (bean.is_reduce == 1) {
                            DbOpterUtil.updateFree(bookId, currChapterId, 2);
                            if(currChapterPrice > 0d) { // 统计消费
                                AnalyticsTracker.getInstance().logSpendCurrency(ReaderActivity.this, currChapterPrice);
                                UserInfo.addCoupon(-currChapterPrice);
                            }
                            ToastUtils.showUnlocked(bean.chapter_title);
                        }
                        // 阅读解析
                        getDataTag1 = getDataTag;
                        chapterBean = new NewChapterBean(currChapterId, lastChapterId, nextChapterId, bean.chapter_title,
                                bean.content, bean.user_coupon_float, bean.need_coupon, bean.need_coupon_float,
                                bean.discount_type, bean.is_preview, bean.is_jd, bean.today_jd_num, bean.have_zan,
                                bean.zan, bean.chapter_comment);
                        startDecryptTask(chapterBean);

                        BookShelfDb.getInstance().markRead(bookId); // 阅读快照
                        // Preview chapters of books with book_type 3 preload a rewarded ad so the
                        // unlock button can use it.
                        if(bookInfoBean.book_type == 3 && bean.is_preview == 1) { // 展示广告
                            initAd();
                        }
                    } else if (errorCode == 3) {
                        pageStatus.hide();
                        getDataing = false;
                    } else {
                        pageStatus.hide();
                        ToastUtils.show(msg);
                        getDataing = false;
                    }
                } catch (Exception e) {
                    pageStatus.hide();
                    getDataing = false;
                    e.printStackTrace();
                }

                if (canGetChapter) {
                    getChapter(bookId);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.show(getString(R.string.publicError_tips));
                showNetError(chapterId, getDataTag);
            }
        }, "book_id", String.valueOf(bookId), "discount_version", "2", "jd_version", "1", "chapter_id", String.valueOf(chapterId));
    }

    /**
     * If the book is not on the shelf and the dialog is allowed, the first back press shows the
     * shelf dialog and a press while it is showing dismisses it; otherwise the screen finishes.
     */
    private void toFinish() {
        if (!BookShelfDb.getInstance().isInShelf(bookId) && dialogCanShow) { // 对话框未显示
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else {
                showJoinBookShelfDialog();
            }
        } else {
            finish();
        }
    }
    /**
     * Returns true and opens login with a toast when the user id is 0; callers stop when it
     * returns true.
     */
    private boolean toLogin() {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            ToastUtils.show(getResources().getString(R.string.login_tips));
            return true;
        }
        return false;
    }

    /**
     * loadStatus 1 marks the ad as ready (label 2); any other value marks it failed (label 3),
     * which lets loadAd try again.
     */
    private void onAdLoadStatus(int channelCode, int loadStatus) {
        Log.d("zzs", "loadStatus == " + loadStatus);
        if(loadStatus == 1) {
            adapter.changeLabel(2, "");
        } else {
            adapter.changeLabel(3, "");
        }
    }

    /**
     * 金币解锁当前章节
     */
    private void unlockChapterByCoins(int bookId, int chapterId) {
        // On error 0, stores the returned content and free state 2 for the chapter, deducts the
        // last fetched balance price, and re-decrypts the shared chapterBean with tag 3, for which
        // DecryptTask inserts the chapter but does not scroll. The page-status overlay is hidden
        // on both success and network error.
        pageStatus.showPage(0);
        HttpHelper.postWithParams(ApiUrls.UNLOCK_BY_COINS, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    pageStatus.hide();
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        String dataJson = object.optString("data");
                        BookChapterBean bean = new Gson().fromJson(dataJson, BookChapterBean.class);

                        DbOpterUtil.updateContent(bookId, chapterId, bean.content);
                        DbOpterUtil.updateFree(bookId, bean.id, 2);
                        if(currChapterPrice > 0d) { // 统计消费
                            AnalyticsTracker.getInstance().logSpendCurrency(ReaderActivity.this, currChapterPrice);
                            UserInfo.addCoupon(-currChapterPrice);
                        }

                        postReadChapter = bean.id;
                        getDataTag1 = 3;
                        chapterBean.setContent(bean.content);
                        chapterBean.user_coins = bean.user_coupon_float;
                        chapterBean.yulan = 0;
                        chapterBean.jieyue = 0;
                        startDecryptTask(chapterBean);

                        ToastUtils.showUnlocked(bean.chapter_title);
                        if(!TextUtils.equals(CCC.getSign(), bean.key)) { // 上传MD5(客户端的sign)
                            upErrorLog("SIGN_2_异常", bean.key, "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                pageStatus.hide();
            }
        }, "book_id", String.valueOf(bookId), "discount_version", "2", "chapter_id", String.valueOf(chapterId));
    }

    /**
     * 通过广告或借阅解锁当前章节
     */
    private void unlockChapterByTask(int adChannel, int bookId, int chapterId, int readType) {
        // Read type 3, used after a rewarded ad, re-renders with tag 3 and no scroll; read type 4,
        // used for borrowing, uses tag 2 to scroll to the chapter and refetches the directory. The
        // ad channel is channelCode * 10 after an ad and 0 for borrowing.
        pageStatus.showPage(0);
        HttpHelper.postWithParams(ApiUrls.UNLOCK_BY_TASK, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    pageStatus.hide();
                    JSONObject object = new JSONObject(data);
                    int errorCode = object.optInt("error");
                    if (errorCode == 0) {
                        String dataJson = object.optString("data");
                        BookChapterBean bean = new Gson().fromJson(dataJson, BookChapterBean.class);

                        postReadChapter = bean.id;
                        if(readType == 4) {
                            getDataTag1 = 2;
                        } else if(readType == 3) {
                            getDataTag1 = 3;
                        }
                        chapterBean.setContent(bean.content);
                        chapterBean.user_coins = bean.user_coupon_float;
                        chapterBean.yulan = 0;
                        chapterBean.jieyue = 0;
                        startDecryptTask(chapterBean);

                        if(!TextUtils.equals(CCC.getSign(), bean.key)) { // 上传MD5(客户端的sign)
                            upErrorLog("SIGN_3_异常", bean.key, "");
                        }

                        ToastUtils.showTip(getString(R.string.unlock_success_msg0));
                        if(readType == 4) {
                            getChapter(bookId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                pageStatus.hide();
            }
        }, "ad_channel", String.valueOf(adChannel), "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(chapterId), "read_type", String.valueOf(readType));
    }

    /**
     * 上传异常日志
     * @param type 类型，具体自己定义
     * @param message 异常信息，自己输出时要把最有用的放在前面
     */
    private void upErrorLog(String type, String key, String message) {
        // Joins the device brand and model, and sends the type, the client sign, the server key
        // and the message in one string; the request result is ignored.
        try {
            String userModel = AppUtil.getBrand() + "_" + AppUtil.getModel() + "";
            String data = type + "SIGN:" + CCC.getSign() + "_|_MD5(SIGN):" + key + "_|_LOG:" + message;
            HttpHelper.postWithParams(ApiUrls.ERROR_LOG, new AbstractRequestCallback<String>() {

                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                }
            }, "site", "1", "user_model", userModel, "type", "bookContentDecrypt", "data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on the handler. Message 111 scrolls the directory, and messages 1 and -1 load the next
     * or previous chapter after the 500 ms delay that the scroll and touch listeners apply.
     */
    private boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // If the selected row is off screen, the list jumps to it; otherwise it
                // smooth-scrolls by that child's top. With rows 10 to 18 visible and row 13
                // selected, child index 3's top is the distance scrolled, which puts row 13 at the
                // top.
                case 111: // scroll
                    int selectedChapterId = chapterAdapter.getSelectedPosition();
                    int firstVisibleChapterId = chapterRv.getChildLayoutPosition(chapterRv.getChildAt(0));
                    int lastVisibleChapterId = chapterRv.getChildLayoutPosition(chapterRv.getChildAt(chapterRv.getChildCount() - 1));
                    if (selectedChapterId < firstVisibleChapterId || selectedChapterId > lastVisibleChapterId) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chapterRv.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(selectedChapterId, 0);
                    } else {
                        int movey = chapterRv.getChildAt(selectedChapterId - firstVisibleChapterId).getTop();
                        chapterRv.smoothScrollBy(0, movey);
                    }
                    break;
                case 1:
                    getContentData(nextChapterId, 1);
                    // The bottom loading row is shown again only when a next chapter id exists;
                    // with id 0, getContentData goes through contentNext instead.
                    if (nextChapterId != 0) {
                        adapter.setLoading(false, true);
                    }
                    break;
                case -1:
                    getContentData(lastChapterId, -1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Status 4 (closed without reward) reloads an ad. Status 3 logs the impression, unlocks the
     * current chapter with read type 3 and channel channelCode * 10, so channel 2 sends "20", and
     * then reloads. Status 1 resets the label to 0. The overlay is hidden after every status.
     */
    private void onAdShowStatus(int channelCode, int showStatus) {
        try {
            Log.e("zzs", "showStatus == " + showStatus);
            if(showStatus == 4) {
                Log.e("zzs", "关闭广告");

                loadAd();
            } else if(showStatus == 3) {
                Log.e("zzs", "关闭广告 领取奖励");

                AnalyticsTracker.getInstance().logAdImpression(this, channelCode, "read");
                unlockChapterByTask(channelCode * 10, bookInfoBean.id, chapterBean.curId, 3);
                loadAd();
            } else if(showStatus == 2) {
                Log.e("zzs", "广告reward");
            } else if(showStatus == 1) {
                Log.e("zzs", "打开广告");
                adapter.changeLabel(0, "");
            } else if(showStatus == 0) {
                Log.e("zzs", "默认状态");
            } else if(showStatus == -1) {
                Log.e("zzs", "广告展示失败");
            } else if(showStatus == -2) {
                Log.e("zzs", "没加载广告");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageStatus.hide();
    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and screen recordings. The intent extras,
     * the start price and the clock must be set before initViews, which reads them. The receiver
     * listens for battery, minute ticks, coupon refresh and login.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        decorView = getWindow().getDecorView();
        // firebase
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setCurrentScreen(this, this.getClass().getSimpleName(), "read");
        AnalyticsTracker.getInstance().logAppOpen(this);
        // data
        from = getIntent().getIntExtra("from", 0);
        bookId = getIntent().getIntExtra("bookId", -1);
        currChapterId = getIntent().getIntExtra("chapterId", 0);
        bookInfoBean = (BookInfoBean) getIntent().getSerializableExtra("bookInfo");
        progress = getIntent().getIntExtra("progress", 0);
        try {
            // bookInfo or its chapter can be null; the exception is caught and the default price
            // of 3.0 stays.
            currChapterPrice = bookInfoBean.chapter.coupon_float;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("HH:mm");
        date = sdf.format(new Date());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED); //电池电量
        intentFilter.addAction(Intent.ACTION_TIME_TICK); //时间
        intentFilter.addAction(CCC.REFRESH_COUPON_INFO);
        intentFilter.addAction(CCC.TAG_LOGIN_FILTER_ACTION);
        registerReceiver(broadcast, intentFilter);
        this.readTime = 0;
        this.initViews();
    }
    /**
     * Reports reading time and releases the ad. It broadcasts the close with the last reported
     * chapter when one exists, then stores a RecordModel for the current chapter; the offset is
     * kept only when the first visible item is that chapter, so a top of -350 is saved as 350. An
     * existing record is updated, otherwise a new one is saved.
     */
    @Override
    protected void onDestroy() {
        postReadTime();
        try {
            if(adManager != null) {
                adManager.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 用于关闭activity发送通知，更新目录
        Intent intent = new Intent();
        intent.setAction(CCC.READ_BOOK_CLOSE);
        if (postReadChapter > 0) {
            intent.putExtra("currChapterId", postReadChapter);
        }
        sendBroadcast(intent);
        if (broadcast != null) {
            unregisterReceiver(broadcast);
        }
        List<RecordModel> records = DbOpterUtil.getRecordInfos(bookId, currChapterId);
        RecordModel model = new RecordModel();
        model.setBookId(bookId);
        model.setChapterId(currChapterId);
        LinearLayoutManager lm = (LinearLayoutManager) readerRv.getLayoutManager();
        View top = lm.findViewByPosition(lm.findFirstVisibleItemPosition());
        if (top != null && adapter.getChapter(lm.findFirstVisibleItemPosition()).curId == currChapterId) {
            model.setProgress(-top.getTop());
        }
        if (OtherUtil.isListNotEmpty(records)) {
            model.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(currChapterId));
        } else {
            model.save();
        }
        super.onDestroy();
        try {
            if (from != 0) {
                DataSupport.deleteAll(ChapterInfo.class, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (broadcast != null) {
                unregisterReceiver(broadcast);
                broadcast = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Both volume keys are consumed and do nothing, so they leave the media volume unchanged here.
     * Back first closes the menu, then the ad overlay (releasing the ad manager), and otherwise
     * goes through toFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShow) {
                hideMenu();
                return true;
            } else {// 关闭广告
                try {
                    if(pageStatus.circleIsShow()) {
                        pageStatus.hide();
                        adManager.release();
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            toFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Adds this session's reading time. If the last interaction gap exceeded one minute, only
     * 60,000 ms is counted; otherwise the full time since onResume is counted, then progress is
     * saved.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (touchDifferenceTime > 1000 * 60) {  //计算总的阅读时长
            readTime += 1000 * 60;
        } else {
            readTime += System.currentTimeMillis() - readResumeTime;
        }

        saveReadProgress();
    }

    /**
     * Re-enables the UrgeActivity launch so that returning to the reader allows one more launch,
     * closes a menu left open, and starts the timer for this session.
     */
    @Override
    protected void onResume() {
        isToUrgeActivity = true;
        super.onResume();
        if (isShow) {
            hideMenu();
        }
        readResumeTime = System.currentTimeMillis();
    }

    /**
     * Spacer view inside the menu layout; hideMenu animates it together with the menu, and
     * adjustForNotch resizes it as notchBottomView.
     */
    View statusbar;

    /**
     * Decrypts chapter text off the main thread and then inserts it into the adapter on the main
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class DecryptTask extends AsyncTask<NewChapterBean, Void, NewChapterBean> {

        @Override
        protected NewChapterBean doInBackground(NewChapterBean... beans) {
            // The bean is changed in place, so the same object the adapter or chapterBean refers
            // to receives the plain text. If decryption throws, the error is uploaded and the bean
            // goes on with its content unchanged.
            NewChapterBean bean = beans[0];
            try {
                bean.setContent(ChapterCipher.decrypt(bean.getContent(), ChapterCipher.key()));
            } catch (Exception e) {
                e.printStackTrace();
                upErrorLog("解析_2_异常", "", e.toString());
            }
            return bean;
        }

        @Override
        protected void onPostExecute(NewChapterBean bean) {
            super.onPostExecute(bean);
            try {
                // The loading guard is cleared before insertion. Tag -1 shows the previous chapter
                // from the top, tag 0 restores the saved offset, tag 2 puts the jumped-to chapter
                // at the top, and tags 1 and 3 keep the current scroll.
                getDataing = false;
                int index = adapter.setData(getDataTag1, bean);
                if (getDataTag1 == -1) {
                    readerRv.scrollToPosition(0);
                } else if (getDataTag1 == 0) {
                    ((LinearLayoutManager) readerRv.getLayoutManager()).scrollToPositionWithOffset(index, -progress);
                } else if (getDataTag1 == 2) {
                    LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) readerRv.getLayoutManager();
                    linearLayoutManager2.scrollToPositionWithOffset(index, 0);
                }
                pageStatus.hide();
            } catch (Exception e) {
                e.printStackTrace();
                pageStatus.showExceptionTips(getString(R.string.readerParseError));
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // open 目录
    ///////////////////////////////////////////////////////////////////////////
    List<ChapterInfo> chapterList = new ArrayList<ChapterInfo>();
    /**
     * Reversed copy of chapterList used when the sort box is checked; it is rebuilt whenever
     * chapterList is reloaded.
     */
    List<ChapterInfo> chapterList1 = new ArrayList<ChapterInfo>();
    /**
     * Starts true so that the first successful chapter fetch also loads the directory; getChapter
     * clears it on success and refushAdsUnlock sets it again.
     */
    boolean canGetChapter = true;
    ///////////////////////////////////////////////////////////////////////////
    // 广播
    ///////////////////////////////////////////////////////////////////////////
    private BroadcastReceiver broadcast = new BroadcastReceiver() {
        // Battery level goes straight into the progress bar, and the clock updates only when the
        // minute text changes. Login refreshes the ad unlocks, and any other registered action,
        // the coupon refresh, reloads the current chapter with tag 3 so it is not scrolled.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                    return;
                } else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // 目前电量
                    int current = intent.getIntExtra("level", 0);
                    batteryPb.setProgress(current);
                } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                    String currTime = sdf.format(new Date());
                    if (!TextUtils.equals(date, currTime)) {
                        date = currTime;
                        timeTv.setText(date);
                    }
                } else if (intent.getAction().equals(CCC.TAG_LOGIN_FILTER_ACTION)) {
                    refushAdsUnlock();
                } else {
                    toCharNetData(currChapterId, 3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created with the activity on the main thread; every message goes to handleMessage, and
     * returning false does no further handling.
     */
    private Handler mHandler = new Handler(msg -> {
        return ReaderActivity.this.handleMessage(msg);
    });

    /**
     * One-shot guard: after UrgeActivity opens, repeated end-of-book results do not open it again
     * until onResume resets the flag.
     */
    boolean isToUrgeActivity = true;
    /**
     * Clears all loading indicators first so the list is usable again whether or not the activity
     * is launched.
     */
    private void toUrgeActivity(final int mbookId) {
        getDataing = false;
        this.adapter.setLoading(false, false);
        this.pageStatus.hide();
        if (isToUrgeActivity) {
            isToUrgeActivity = false;
            this.startActivity(new Intent(ReaderActivity.this, UrgeActivity.class).putExtra("book_id", mbookId));
        }
    }
    /**
     * Cleared when the user cancels the shelf dialog, after which toFinish finishes without asking
     * again.
     */
    private boolean dialogCanShow = true;
}
