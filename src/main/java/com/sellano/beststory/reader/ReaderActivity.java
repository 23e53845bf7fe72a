/*
 * Shows one book as a vertically scrolling list of chapters, loading the previous or next chapter
 * on demand when the reader drags down at the top or scrolls to the bottom. Each chapter comes
 * from the SeraChapter_ cache when possible, otherwise from the server through 获取章节内容 or 查询下一章,
 * and is then run through DecryptTask before startDecryptTask hands it to ReaderAdapter at the
 * place named by 方向. The fields chapterId, lastChapterId, nextChapterId and postReadChapter hold
 * the shared reading position, and scroll, touch and network callbacks all rewrite them. Two busy
 * flags stop a new chapter load while one is pending. Locked chapters are unlocked with coins or
 * rewarded ads, and the reading position and reading time are reported when the screen pauses and
 * stops. initViews must run first: it reads the intent, registers with EventBus, builds the list
 * and requests the book, whose result calls initData and the first getChapter.
 */
package com.sellano.beststory.reader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnMenuCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventFinish;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.ReaderConfig;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.utils.阅读计时器;
import com.sellano.beststory.User;
import com.sellano.beststory.bean.book.BookDetailBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.databinding.ReaderActivityBinding;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.ui.activity.UrgeActivity;
import com.sellano.beststory.utils.AutoBuyManager;
import com.sellano.beststory.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import ad.RewardAd;
import dialog.CollectDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * The activity passes itself to the settings menu in initViews and to ReaderAdapter in initData,
 * so the overridden callbacks further down are invoked from those views.
 */
@SuppressLint("InlinedApi")
public class ReaderActivity extends BaseActivity<ReaderActivityBinding> implements OnMenuCallBack, OnReaderListener {
    /**
     * chapterId is the chapter in focus and is rewritten by scrolling, touch and fetch results.
     * bookId starts from the intent and is replaced by the id in the book info. postReadChapter is
     * the id reported as the reading position. It changes only when a chapter is shown from cache,
     * fills the screen alone, arrives from the network as a non-preview chapter, or is unlocked.
     */
    private int chapterId, bookId, postReadChapter;
    /**
     * Created at the end of initViews, started in onResume, ended with a report in onPause and
     * disposed in onStop.
     */
    private 阅读计时器 readTimer;
    /**
     * operateChapter is whatever the adapter last passed to operate(), and the login handler uses
     * it afterwards. chapter is the last chapter built or handed to an unlock, and 上报阅读位置 checks
     * it for null.
     */
    private ReaderChapter operateChapter, chapter;
    private ReaderAdapter adapter;
    /**
     * Read from the intent. Unless it equals "chapters", onDestroy clears ChapterInfo through
     * DataSupport.
     */
    private String 来源;
    private ReaderConfig config;
    /**
     * Created lazily: in initData for book_type 3, or on the first ad unlock. It is destroyed and
     * nulled when back is pressed during loading and in onDestroy.
     */
    RewardAd uAd;
    private CollectDialog dialog;
    /**
     * 操作中 is true while a menu is open, and taps and the back key use it to choose between opening
     * and closing. 正在获取章节数据 stops the scroll and touch triggers from asking for another neighbour
     * until decryption or a failure clears it. 正在获取网络章节数据 makes 获取章节内容 return at once while its
     * request is in flight.
     */
    private boolean isTop, isBottom, 操作中 = false, 正在获取章节数据, 正在获取网络章节数据;
    /**
     * Besides the 0, 11 and 12 used by startDecryptTask, 方向 becomes 10 after a coin or ad unlock
     * and 1 when 查询下一章 fetches a chapter. Neither value makes startDecryptTask scroll.
     * currChapterPrice0 keeps the integer need_coupon, and currChapterPrice keeps the float price
     * sent with the coin-unlock statistic.
     */
    private int 方向, currChapterPrice0 = 3, lastChapterId, nextChapterId;
    private double currChapterPrice = 3;

    /**
     * Offers automatic buying in a dialog. Only result code 31 sends 开启自动购买(1), and that request's
     * outcome is ignored. It is reached from 自动购买配置 when the server reports is_auto_on as 1.
     */
    private void autoBuy() {
        DialogUtils.showNormalDialog(this, com.sellano.beststory.R.string.提示开启自动购买, 0, new OnSeraCallBack() {
            @Override
            public void onResult(int code) {
                if (31 == code) {
                    ApiUtil.get().开启自动购买(1, new OnSeraCallBack() {
                    });
                }
            }
        });
    }

    /**
     * Loads the book detail. Code 40 keeps the loading page up, code 43 feeds book_info to
     * initData, and code 42 shows an error page whose retry reloads and calls getBook again. Any
     * other code shows the empty page. Exceptions are only printed, so a failure inside initData
     * leaves the page as it was.
     */
    private void getBook(int bookId) {
        ApiUtil.get().getBook(bookId, new OnSeraCallBack<BookDetailBean.DataBean>() {
            @Override
            public void onResult(int code, BookDetailBean.DataBean bean) {
                try {
                    if (code == 40) {
                        mBinding.pageStatus.loadPage(-1, true);
                    } else if (code == 43) {
                        initData(bean.book_info);
                    } else if (code == 42) {
                        mBinding.pageStatus.error(view -> {
                            try {
                                mBinding.pageStatus.loadPage(-1);
                                getBook(bookId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        Toast.singleToast(com.sellano.beststory.R.string.network_error);
                    } else {
                        mBinding.pageStatus.empty(getColor(2131099691));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resolves chapterId in the given direction (0 open, 11 previous, 12 next). A usable cache row
     * is turned into a ReaderChapter directly. Otherwise the request goes to the network, or the
     * user is told there is nothing more. The cache rule needs a non-zero next id, so a book's
     * last chapter, cached with next id 0, is always fetched from the server again.
     */
    private void getChapter(int chapterId, int direction) {
        try {
            SeraChapter chapter = SeraChapter_.get(bookId, chapterId);
            // A cached chapter is used only when it is unlocked and already linked to its next one
            if (chapter != null &&
                    chapter.getNextChapterId() != 0 &&
                    chapter.getUnlock() == 1) {
                方向 = direction;
                lastChapterId = chapter.getLastChapterId();
                nextChapterId = chapter.getNextChapterId();
                this.chapterId = chapter.getChapterId();
                // A TypeToken is needed because the comments are stored as JSON text for a generic
                // ArrayList, which Gson cannot rebuild from a plain class literal.
                Type type = new TypeToken<ArrayList<Comment>>() {
                }.getType();
                List<Comment> comments = new Gson().fromJson(chapter.getKomentarStr(), type);
                // The balance comes from the current user, not from a response. The four zeros sit
                // where the network path passes is_preview, discount_type, is_jd and today_jd_num,
                // so a cached chapter is built as a non-preview chapter.
                this.chapter = new ReaderChapter(bookId, Sera.getUser().coupon_float,
                        this.chapterId, chapter.getChapterTitle(), chapter.getChapterContent(),
                        chapter.getNeedCoupon(), chapter.getNeedCouponF(),
                        0, 0, 0, 0, chapter.getHaveZan(), chapter.getZan(), comments,
                        lastChapterId, nextChapterId
                );
                postReadChapter = this.chapterId;
                startDecryptTask(this.chapter);
            } else {
                // Example: the bottom chapter has 下一章 0, so the scroll listener calls
                // getChapter(0, 12), which lands here and asks the server via 查询下一章 starting from
                // this.chapterId. An id of 0 with any other direction, such as dragging above the
                // first chapter, shows the toast and clears the busy flag.
                if (chapterId != 0) {
                    获取章节内容(chapterId, direction);
                } else if (direction == 12) {
                    查询下一章(this.chapterId);
                } else {
                    Toast.singleToast(com.sellano.beststory.R.string.error_publicTips0);
                    mBinding.pageStatus.hide();
                    正在获取章节数据 = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the book id and price from the book info, then sets up the adapter and chapter menu
     * with the book type and discount info. Only after that does it fetch the starting chapter,
     * because the adapter must be initialised before startDecryptTask calls setData.
     */
    private void initData(BookInfoBean book) {
        this.bookId = book.id;
        currChapterPrice = book.chapter.coupon_float;
        adapter.init(this.bookId, book.book_type, book.getDiscountInfo(), ReaderActivity.this);
        // Choosing a chapter in the menu closes the menu, updates the title and opens that chapter
        // with direction 0. The adapter then scrolls straight to it.
        mBinding.chapterMenu.init(book, book.book_type, book.getDiscountInfo(), (position, info) -> {
            mBinding.chapterMenu.close();
            chapterId = info.getChapterId();
            mBinding.setMenu.setChapter(info.getChapter_title());
            mBinding.pageStatus.loadPage(-1, true);
            getChapter(chapterId, 0);
        }, new OnSeraCallBack() {
            @Override
            public void onResult(int code) {
                // Code 52 from the chapter menu clears 操作中 and puts the list back above the menu.
                if (code == 52) {
                    操作中 = false;
                    mBinding.chapterMenu.setElevation(0);
                    mBinding.readerRv.setElevation(5);
                }
            }
        });
        // For book_type 3 the reward ad object is created up front, so an ad unlock does not have
        // to build it.
        if (book.book_type == 3 && uAd == null) {
            uAd = new RewardAd(this, 10);
        }
        // Uses the chapterId read from the intent. If that was 0, getChapter falls into its toast
        // branch.
        getChapter(chapterId, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initReader() {
        // The anonymous subclass only forces canScrollVertically to true.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is off, so the list handles its own drag gestures, which the top and
        // bottom triggers below rely on.
        mBinding.readerRv.setNestedScrollingEnabled(false);
        mBinding.readerRv.setLayoutManager(lm);
        adapter = new ReaderAdapter(this, config);
        mBinding.readerRv.setAdapter(adapter);
        // Tracks one gesture at a time. DOWN resets the state, MOVE marks a drag once the finger
        // passes the touch slop, and UP either records the drag distance or treats the gesture as
        // a tap.
        mBinding.readerRv.setOnTouchListener(new View.OnTouchListener() {
            boolean isMove;
            float downY = 0, moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false here and at the end leaves every event to the RecyclerView, so
                // scrolling still works. Nothing is tracked while the status page covers the list.
                if (mBinding.pageStatus.isShow()) return false;
                float y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getY();
                    moveY = 0;
                    isMove = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!isMove) {
                        // Example: with a slop of 16 px and downY 500, a finger at 510 has moved
                        // 10 px, so it is still a tap. At 520 it becomes a drag and stays one
                        // until the next DOWN.
                        int slop = ViewConfiguration.get(ReaderActivity.this).getScaledTouchSlop();
                        isMove = Math.abs(downY - y) > slop;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isMove) {
                        // A positive value means the finger moved down the screen, which at the
                        // top of the list is a pull for the previous chapter.
                        moveY = y - downY;
                    } else {
                        // A tap in the middle part of the screen toggles the settings menu
                        if (Screen.get().getHeight() / 5f < y && y < Screen.get().getHeight() * 4 / 5f) {
                            if (操作中) {
                                mBinding.setMenu.close(-1);
                            } else {
                                操作中 = true;
                                mBinding.setMenu.setElevation(10);
                                mBinding.setMenu.open();
                            }
                        }
                    }
                }
                // moveY becomes positive only on UP after a downward drag, and DOWN resets it. The
                // busy flag stops the same drag from requesting the previous chapter twice before
                // it arrives.
                if (!正在获取章节数据 && isTop && moveY > 0) {
                    try {
                        正在获取章节数据 = true;
                        // Item 0 is the earliest chapter loaded so far, so its 上一章 is the one to
                        // prepend. When it is 0, getChapter(0, 11) just shows the no-more toast.
                        ReaderChapter chapter = adapter.getChapter(0);
                        lastChapterId = chapter.上一章;
                        nextChapterId = chapter.下一章;
                        chapterId = chapter.chapterId;
                        if (lastChapterId != 0) {
                            adapter.setLoading(true, false);
                        }
                        getChapter(lastChapterId, 11);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        // Keeps isTop and isBottom current for the triggers. It also updates the reading position
        // whenever a single chapter fills the visible range.
        mBinding.readerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    isTop = !recyclerView.canScrollVertically(-1);
                    isBottom = !recyclerView.canScrollVertically(1);
                    int firstVisible = lm.findFirstVisibleItemPosition();
                    int lastVisible = lm.findLastVisibleItemPosition();
                    // Equal first and last positions mean one chapter covers the screen, and that
                    // chapter becomes the current one with its title in the menu. While two
                    // chapters share the screen, the previous values are kept.
                    if (firstVisible == lastVisible) {
                        ReaderChapter chapter = adapter.getChapter(firstVisible);
                        lastChapterId = chapter.上一章;
                        nextChapterId = chapter.下一章;
                        chapterId = chapter.chapterId;
                        postReadChapter = chapterId;
                        mBinding.setMenu.setChapter(chapter.名字);
                    }
                    // Reaching the bottom takes the last loaded chapter and asks for its 下一章 with
                    // direction 12. The busy flag blocks the same request on every further scroll
                    // callback until it resolves.
                    if (!正在获取章节数据 && isBottom) {
                        adapter.setLoading(false, true);
                        正在获取章节数据 = true;
                        ReaderChapter chapter = adapter.getChapter(adapter.getItemCount() - 1);
                        lastChapterId = chapter.上一章;
                        nextChapterId = chapter.下一章;
                        chapterId = chapter.chapterId;
                        if (nextChapterId != 0) {
                            adapter.setLoading(false, true);
                        }
                        getChapter(nextChapterId, 12);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs DecryptTask on the chapter and, in the callback, clears 正在获取章节数据 and inserts the result
     * with adapter.setData according to 方向. setData returns the item position that the open case
     * scrolls to.
     */
    private void startDecryptTask(ReaderChapter chapter) {
        try {
            new DecryptTask(chapter, new OnSeraCallBack<ReaderChapter>() {
                @Override
                public void onResult(int code, ReaderChapter chapter) {
                    try {
                        正在获取章节数据 = false;
                        int id = adapter.setData(方向, chapter);
                        // 11: prepended chapter, 12: appended chapter, 0: freshly opened chapter
                        if (方向 == 11) {
                            mBinding.readerRv.scrollToPosition(0);
                        } else if (方向 == 0) {
                            // For a freshly opened chapter the list jumps so the chapter's item
                            // starts at the top edge (offset 0). Appended chapters and directions
                            // 1 and 10 leave the scroll position as it is.
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.readerRv.getLayoutManager();
                            Objects.requireNonNull(layoutManager).scrollToPositionWithOffset(id, 0);
                        }
                        mBinding.pageStatus.hide();
                    } catch (Exception e) {
                        // Any failure while inserting or scrolling replaces the page with the
                        // parse-error message instead of crashing.
                        mBinding.pageStatus.exception(getString(com.sellano.beststory.R.string.readerParseError));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves at once if the book is already in the collection. Otherwise it asks, through a reused
     * CollectDialog, whether to add it first.
     */
    private void toFinish() {
        if (SeraCollectionBook_.is(bookId)) {
            finish();
        } else {
            if (dialog == null) {
                dialog = new CollectDialog(ReaderActivity.this, 1);
            }
            dialog.setCallBack(new OnSeraCallBack() {
                @Override
                public void onResult(int code) {
                    dialog.dismiss();
                    // Result 31 means add. A guest with user id 0 is sent to login tagged
                    // "reader"/"collection", and onMessageEvent(EventLogin) later matches those
                    // tags to add the book and finish. A signed-in user gets the add request and
                    // the activity finishes without waiting. Response code 43 shows the shelf-full
                    // toast.
                    if (code == 31) {
                        if (Sera.getUser().id == 0) {
                            AutoBuyManager.get().openLogin(ReaderActivity.this, "reader", "collection");
                        } else {
                            ApiUtil.get().加书架(ReaderActivity.this, "reader", bookId, chapterId, new OnSeraCallBack() {
                                @Override
                                public void onResult(int code) {
                                    if (code == 43) {
                                        android.widget.Toast.makeText(ReaderActivity.this, com.sellano.beststory.R.string.bookshelf_full_tip, android.widget.Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            finish();
                        }
                    } else if (code == 32) {
                        // Result 32 records the refusal with HuoShan and leaves without adding.
                        HuoShan.get().boobCollect(bookId, "reader", true, false);
                        finish();
                    }
                }
            });
            // Whenever the dialog closes, the settings menu drops back and the list returns above
            // it.
            dialog.setOnDismissListener(di -> {
                mBinding.setMenu.setElevation(0);
                mBinding.readerRv.setElevation(5);
            });
            // Pressing back again while the dialog is up closes it instead of showing it a second
            // time.
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
        }
    }

    /**
     * Posts EventBook(4) once a chapter exists. For a signed-in user it also sends postReadChapter
     * to READ_CHAPTER, ignoring the reply. It runs after each non-preview chapter load and in
     * onPause.
     */
    private void 上报阅读位置() {
        if (chapter != null) {
            EventBus.getDefault().post(new EventBook(4));
        }
        if (Sera.getUser().id != 0) {
            HashMap<String, Object> map = User.params();
            map.put("book_id", bookId);
            map.put("chapter_id", postReadChapter);
            new Http().get(Api.READ_CHAPTER, map, new HttpCallBack() {
            });
        }
    }

    /**
     * Asks CONTENT_NEXT what follows chapterId when the local next id is 0. When has_next is 1,
     * the returned id is fetched with tag 1, so 方向 becomes 1 and the list is not scrolled. When
     * there is no next chapter or the request fails, changeState opens UrgeActivity for this book.
     */
    private void 查询下一章(int chapterId) {
        HashMap<String, Object> map = User.params();
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        new Http().get(Api.CONTENT_NEXT, map, new HttpCallBack() {
            // Each request gets its own flag, so UrgeActivity opens at most once even if the catch
            // block calls changeState again after the try already did.
            boolean isToUrgeActivity = true;

            @Override
            public void onResult(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("error");
                    if (code == 0) {
                        JSONObject dataObject = object.optJSONObject("data");
                        int has_next = dataObject.getInt("has_next");
                        if (has_next == 1) {
                            JSONObject next = dataObject.optJSONObject("next");
                            int 次章ID = next.getInt("id");
                            获取章节内容(次章ID, 1);
                        } else {
                            changeState();
                        }
                    } else {
                        adapter.setLoading(false, false);
                        mBinding.pageStatus.hide();
                        正在获取章节数据 = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    changeState();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                changeState();
            }

            // Clears both loading indicators every time. The busy flag is reset together with
            // opening UrgeActivity, so on a second call neither happens again.
            private void changeState() {
                adapter.setLoading(false, false);
                mBinding.pageStatus.hide();
                if (isToUrgeActivity) {
                    isToUrgeActivity = false;
                    Intent intent = new Intent(ReaderActivity.this, UrgeActivity.class);
                    intent.putExtra("book_id", bookId);
                    startActivity(intent);
                    正在获取章节数据 = false;
                }
            }
        });
    }

    /**
     * Sends a like for a chapter and records it with HuoShan once the server answers. Guests are
     * skipped. The shown like count is changed by the caller, as onMessageEvent does, not here.
     */
    private void 点赞(int chapter_id) {
        if (Sera.getUser().id == 0) {
            return;
        }
        HashMap<String, Object> map = User.params();
        map.put("book_id", bookId);
        map.put("chapter_id", chapter_id);
        new Http().get(Api.CHAPTER_DIG, map, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                super.onResult(s);
                HuoShan.get().chapter(bookId, chapter_id, "like");
            }
        });
    }

    /**
     * After login the chapter is fetched again with tag 0, so it is re-placed and scrolled to with
     * the user's own access. The chapter menu is marked with set可获取 first.
     */
    private void 登录后刷新章节信息(int chapterId) {
        mBinding.pageStatus.loadPage(-1);
        mBinding.chapterMenu.set可获取();
        获取章节内容(chapterId, 0);
    }

    /**
     * Asks autoConfig whether to offer automatic buying for this book, and shows autoBuy when
     * is_auto_on is 1. It is called after a coin unlock when the user's auto_buy is 0.
     */
    private void 自动购买配置() {
        HashMap<String, Object> map = User.params();
        map.put("book_id", bookId);
        new Http().get(Api.autoConfig, map, new HttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String json) {
                正在获取网络章节数据 = false;
                try {
                    JSONObject object = new JSONObject(json);
                    int error = object.optInt("error");
                    String msg = object.optString("msg");
                    if (error == 0) {
                        // org.json's optString returns a nested object as its JSON text, so
                        // parsing it again works whether data and auto_unlock_pop arrive as
                        // objects or as encoded strings.
                        String dataStr = object.optString("data");
                        JSONObject dataObject = new JSONObject(dataStr);
                        String auto_unlock_pop = dataObject.optString("auto_unlock_pop");
                        JSONObject jsonObject = new JSONObject(auto_unlock_pop);
                        int is_auto_on = jsonObject.optInt("is_auto_on");
                        int show_num = jsonObject.optInt("show_num");
                        if (is_auto_on == 1) {
                            autoBuy();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Central network fetch for one chapter. getDataTag is 0 (open), 11, 12 or 1, and is copied
     * into 方向 for placement. While a request is running, further calls are ignored and the status
     * page stops taking clicks. A success updates the neighbours, prices and SVIP flag, caches and
     * reports non-preview chapters, and hands the chapter to startDecryptTask.
     */
    private void 获取章节内容(int chapterId, int getDataTag) {
        if (正在获取网络章节数据) {
            return;
        }
        正在获取网络章节数据 = true;
        mBinding.pageStatus.setClickable(false);
        HashMap<String, Object> map = User.params();
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("discount_version", 2);
        map.put("jd_version", 1);
        new Http().get(Api.BOOK_DETAIL_DATA, map, new HttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String json) {
                正在获取网络章节数据 = false;
                try {
                    JSONObject object = new JSONObject(json);
                    int error = object.optInt("error");
                    String msg = object.optString("msg");
                    if (error == 0) {
                        mBinding.pageStatus.hide();
                        String dataStr = object.optString("data");
                        BookChapterBean bean = new Gson().fromJson(dataStr, BookChapterBean.class);
                        ReaderActivity.this.nextChapterId = bean.next.id;
                        ReaderActivity.this.lastChapterId = bean.last.id;
                        ReaderActivity.this.chapterId = bean.id;
                        currChapterPrice0 = bean.need_coupon;
                        currChapterPrice = bean.need_coupon_float;
                        // unlock_limit_flag sets the global Sera.ＳＶＩＰ临时失效. The toast shows only
                        // when Sera.ＳＶＩＰ临时失效提示 returns true for this user.
                        Sera.ＳＶＩＰ临时失效 = bean.unlock_limit_flag != 0;
                        if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id, Sera.ＳＶＩＰ临时失效)) {
                            Toast.singleToast(getString(com.sellano.beststory.R.string.今日SVIP章节已达上限));
                        }
                        ApiUtil.get().收集错误信息("SIGN_1_异常", bean.key, "");
                        if (bean.is_preview == 0) {
                            // Inside the callback, chapterId is the method parameter, not the
                            // field set just above. The position, cache row and ReaderChapter use
                            // the requested id. The row is stored with unlock 1 and both neighbour
                            // ids, so getChapter can reuse it later if the next id is non-zero.
                            postReadChapter = chapterId;
                            SeraChapter_.add(bookId, chapterId, bean.chapter_title, bean.content, 1,
                                    bean.need_coupon, bean.need_coupon_float, bean.have_zan, bean.zan,
                                    object.optJSONObject("data").optString("chapter_comment"), lastChapterId, nextChapterId);
                            上报阅读位置();
                        }
                        // is_reduce 1 marks the cached chapter unlocked by the returned id and
                        // sends the coin-unlock statistics with currChapterPrice. The user is then
                        // refreshed from bean.user and the chapter title is shown.
                        if (bean.is_reduce == 1) {
                            SeraChapter_.update(bookId, bean.id, 1);
                            FbAndGg gg = FbAndGg.get();
                            gg.unlockByCoins(ReaderActivity.this, currChapterPrice);
                            Sera.refresh(bean.user);
                            Toast.singleToast(bean.chapter_title);
                            HuoShan.get().unlock(bookId, chapterId, "coins_auto");
                        }
                        ReaderActivity.this.方向 = getDataTag;
                        chapter = new ReaderChapter(ReaderActivity.this.bookId, bean.user_coupon_float, chapterId, bean.chapter_title, bean.content, bean.need_coupon, bean.need_coupon_float,
                                bean.is_preview, bean.discount_type, bean.is_jd,
                                bean.today_jd_num, bean.have_zan, bean.zan, bean.chapter_comment, lastChapterId, nextChapterId);
                        startDecryptTask(chapter);
                    } else if (error == 3) {
                        mBinding.pageStatus.hide();
                        adapter.setLoading(false, false);
                        正在获取章节数据 = false;
                    } else {
                        正在获取章节数据 = false;
                        Toast.singleToast(msg);
                        mBinding.pageStatus.hide();
                        adapter.setLoading(false, false);
                    }
                } catch (Exception e) {
                    mBinding.pageStatus.hide();
                    正在获取章节数据 = false;
                    adapter.setLoading(false, false);
                }
                // Runs after every result, success or failure, and points the chapter menu at the
                // field chapterId. That field keeps its previous value when the response was not
                // parsed.
                mBinding.chapterMenu.getChapter(ReaderActivity.this.chapterId);
            }

            @Override
            public void onError(Throwable throwable) {
                // Both busy flags are cleared. Only an opening fetch (tag 0) gets a retry button
                // that repeats the same request. Neighbour fetches just hide the page, so the
                // reader can scroll again to retry.
                正在获取网络章节数据 = false;
                正在获取章节数据 = false;
                Toast.singleToast(com.sellano.beststory.R.string.network_error);
                if (getDataTag == 0) {
                    mBinding.pageStatus.error(view -> {
                        mBinding.pageStatus.loadPage(-1);
                        获取章节内容(chapterId, getDataTag);
                    });
                } else {
                    mBinding.pageStatus.hide();
                }
                adapter.setLoading(false, false);
            }
        });
    }

    /**
     * Called to set up the screen. The order matters: the intent must supply a non-zero bookId,
     * and EventBus is registered before the book request starts.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initViews() {

        // Block screenshots of the reader
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));
        // The guide overlay is shown at elevation 10 until its button is tapped. The tap hides it
        // and stores the SP flag, so later openings skip it.
        if (SP.get().getBoolean("阅读器—引导页—展示", false)) {
            mBinding.readerTipsBtnTv.performClick();
        } else {
            mBinding.readerTipsLay.setElevation(10);
            mBinding.readerTipsLay.setVisibility(View.VISIBLE);
        }
        mBinding.readerTipsBtnTv.setOnClickListener(view -> {
            mBinding.readerTipsLay.setElevation(0);
            mBinding.readerTipsLay.setVisibility(View.GONE);
            SP.get().putBoolean("阅读器—引导页—展示", true);
        });
        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId", 0);
        // Without a book id the activity finishes before any listener, timer or request is set up.
        if (bookId == 0) {
            finish();
            return;
        }
        来源 = intent.getStringExtra("来源");
        intent.getStringExtra("触点");
        chapterId = intent.getIntExtra("chapterId", 0);
        FbAndGg.get().reader(this);
        HuoShan.get().bookRead(bookId, chapterId, 来源);
        config = ReaderConfig.get();
        // Registering before initReader and getBook means login, coin and finish events are
        // received while the first chapter loads.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new EventBook(3));
        initReader();
        mBinding.setMenu.init(getWindow(), config, this);
        getBook(bookId);
        readTimer = new 阅读计时器(bookId, Api.READ_TIME);
    }

    /**
     * Forwards a like from the adapter. For guests 点赞 returns without sending.
     */
    @Override
    public void like(int id) {
        点赞(id);
    }

    /**
     * Releases the ad, stops event delivery and dismisses a leftover collect dialog before the
     * base class tears down the views. ChapterInfo is cleared through DataSupport unless the
     * reader was opened from "chapters".
     */
    @Override
    protected void onDestroy() {
        if (uAd != null) {
            uAd.destroy();
            uAd = null;
        }
        EventBus.getDefault().unregister(this);
        if (!TextUtils.equals(来源, "chapters")) {
            String[] ss = {""};
            DataSupport.deleteAll(ChapterInfo.class, ss);
        }
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Volume keys are consumed, so pressing them does not change the volume while reading. Back
     * closes an open menu, then an ad loading page together with its ad, and otherwise goes
     * through toFinish. It never falls through to the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (操作中) {
                mBinding.setMenu.close(-1);
                mBinding.chapterMenu.close();
            } else {
                if (mBinding.pageStatus.isLoading()) {
                    mBinding.pageStatus.hide();
                    if (uAd != null) {
                        uAd.destroy();
                        uAd = null;
                    }
                } else {
                    toFinish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reacts only to a successful login that carries both tags. The collection tag adds the book
     * and leaves. The like tag applies the pending like to operateChapter once. Any other tag
     * reloads the chapter being acted on so its locked or preview state matches the new account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin login) {
        if (login.login && !TextUtils.isEmpty(login.来源) && !TextUtils.isEmpty(login.触点)) {
            if (TextUtils.equals(login.来源, "reader") && TextUtils.equals(login.触点, "collection")) {
                ApiUtil.get().加书架(ReaderActivity.this, "reader", bookId, chapterId, new OnSeraCallBack() {
                    @Override
                    public void onResult(int code) {
                        if (code == 43) {
                            android.widget.Toast.makeText(ReaderActivity.this, com.sellano.beststory.R.string.bookshelf_full_tip, android.widget.Toast.LENGTH_LONG).show();
                        }
                    }
                });
                finish();
            } else if (TextUtils.equals(login.来源, "reader") && TextUtils.equals(login.触点, "like")) {
                if (!operateChapter.已赞) {
                    operateChapter.赞数++;
                    operateChapter.已赞 = true;
                    点赞(operateChapter.chapterId);
                    if (adapter != null) {
                        adapter.refresh(operateChapter);
                    }
                }
            } else {
                if (operateChapter != null) {
                    登录后刷新章节信息(operateChapter.chapterId);
                } else {
                    登录后刷新章节信息(chapterId);
                }
                // Setting isTop lets the next downward drag request the previous chapter even
                // before a scroll event has updated the flag.
                isTop = true;
            }
        }
    }

    /**
     * Ends the reading timer with the user id and request parameters, and reports the position
     * each time the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.readTimer != null) {
            this.readTimer.end(Sera.getUser().id, User.params());
        }
        上报阅读位置();
    }

    /**
     * Any settings menu left open is closed on return, and the reading timer starts counting
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (操作中) {
            操作中 = false;
            mBinding.setMenu.setElevation(0);
            mBinding.setMenu.close(0);
        }
        if (this.readTimer != null) {
            this.readTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.readTimer != null) {
            this.readTimer.dispose();
        }
        // postReadChapter is posted in EventBook(2, …) so other screens can pick up the last read
        // chapter.
        EventBus.getDefault().post(new EventBook(2, postReadChapter));
    }

    /**
     * Remembers the chapter the user acted on, so a login started from it can finish the action in
     * onMessageEvent.
     */
    @Override
    public void operate(ReaderChapter chapter) {
        operateChapter = chapter;
    }

    /**
     * Unlocks through the ad endpoint with ad channel 0 and read_type 4. On success 方向 is set to
     * 0, so the chapter is re-placed and scrolled to.
     */
    @Override
    public void 借读解锁(ReaderChapter chapter) {
        this.chapter = chapter;
        广告解锁(0, chapter, 4);
    }

    @Override
    public void 关闭() {
        操作中 = false;
        mBinding.setMenu.setElevation(0);
        mBinding.readerRv.setElevation(5);
    }

    /**
     * Only the adapter is told. The font size is not written to config here.
     */
    @Override
    public void 字号(int fontSize) {
        adapter.setFontSize(fontSize);
    }

    /**
     * Skips the ad when today's ad unlocks are used up or a load is already showing. Otherwise it
     * loads a reward ad, shows it, and on a reward asks the server to unlock with ad channel
     * amount × 10 and read_type 3. Example: an amount of 1 sends ad_channel 10. The loading page
     * is hidden whether or not a reward arrives.
     */
    @Override
    public void 广告解锁(ReaderChapter chapter) {
        this.chapter = chapter;
        if (Sera.今日不可用广告解锁()) {
            Toast.singleLongToast(getString(com.sellano.beststory.R.string.今日广告已用完));
            return;
        }
        if (mBinding.pageStatus.isLoading()) {
            return;
        }
        mBinding.pageStatus.loading(2131231123);
        if (this.uAd == null) {
            this.uAd = new RewardAd(this, 10);
        }
        int adRequest = uAd.load((code, result) -> {
            // 100: the ad is loaded, 201: the reward was earned
            if (result == 100) {
                uAd.show((amount, rewardResult) -> {
                    if (rewardResult == 201) {
                        FbAndGg.get().adReward(this, amount, "read");
                        广告解锁(amount * 10, chapter, 3);
                    }
                    mBinding.pageStatus.hide();
                });
            } else {
                Toast.singleLongToast("AD load error");
                mBinding.pageStatus.hide();
            }
        });
        // The id returned by load is sent with the click statistic, whatever the load result turns
        // out to be.
        FbAndGg.get().adClick(this, adRequest, "read");
    }

    @Override
    public void 日夜(boolean isChecked) {
        // Night mode is stored first, then the current background from config is applied again so
        // the adapter redraws in the new mode.
        config.setNight(isChecked);
        adapter.setReaderMode(config.getBg(), true);
    }

    @Override
    public void 模式(int data) {
        config.setBg(data);
        adapter.setReaderMode(data, true);
    }

    /**
     * Raises the chapter menu above the settings menu and opens it at the current chapter. 操作中
     * stays true, so back closes both menus.
     */
    @Override
    public void 章节() {
        操作中 = true;
        mBinding.setMenu.setElevation(0);
        mBinding.chapterMenu.setElevation(10);
        mBinding.chapterMenu.open(chapterId);
    }

    @Override
    public void 评论() {
        操作中 = false;
        mBinding.setMenu.setElevation(0);
        mBinding.readerRv.setElevation(5);
        // 操作中 is cleared first because the comment screen replaces this one. onResume would
        // otherwise close the menu again on return.
        AutoBuyManager.get().toComment(this, bookId, chapterId);
    }

    @Override
    public void 退出() {
        toFinish();
        mBinding.setMenu.setElevation(0);
        mBinding.readerRv.setElevation(5);
    }

    /**
     * The same chapter is passed as both the chapter to unlock and the current chapter.
     */
    @Override
    public void 金币解锁(ReaderChapter chapter) {
        this.chapter = chapter;
        金币解锁(chapter, chapter);
    }

    @java.lang.Override
    public ReaderActivityBinding inflate(final LayoutInflater layoutInflater) {
        return ReaderActivityBinding.inflate(layoutInflater);
    }

    /**
     * Buys a chapter with coins through MONEY_BUY_CHAPTER. On success it updates the cache and the
     * shown balance, and re-runs decryption on the same ReaderChapter with 方向 10. When the user
     * has auto_buy 0, it also checks whether to offer automatic buying. A non-zero error only
     * shows the server message.
     */
    private void 金币解锁(ReaderChapter 解锁章节, ReaderChapter currentChapter) {
        mBinding.pageStatus.loadPage(0);
        HashMap<String, Object> map = User.params();
        map.put("book_id", bookId);
        map.put("chapter_id", 解锁章节.chapterId);
        map.put("discount_version", 2);
        new Http().get(Api.MONEY_BUY_CHAPTER, map, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                try {
                    mBinding.pageStatus.hide();
                    JSONObject object = new JSONObject(json);
                    int error = object.optInt("error");
                    if (error == 0) {
                        String data = object.optString("data");
                        BookChapterBean bean = new Gson().fromJson(data, BookChapterBean.class);
                        // The two update calls store the bought content and then mark the cached
                        // row unlocked, so getChapter can serve it next time.
                        SeraChapter_.update(bookId, bean.id, bean.content);
                        SeraChapter_.update(bookId, bean.id, 1);
                        HuoShan.get().unlock(bookId, 解锁章节.chapterId, "coins");
                        FbAndGg gg = FbAndGg.get();
                        gg.unlockByCoins(ReaderActivity.this, currChapterPrice);
                        // The balance is taken from the nested user when present, and from
                        // user_coupon_float otherwise.
                        if (bean.user != null) {
                            Sera.refresh(bean.user.coupon_float);
                        } else {
                            Sera.refresh(bean.user_coupon_float);
                        }
                        if (adapter != null) {
                            adapter.refresh();
                        }
                        postReadChapter = bean.id;
                        方向 = 10;
                        解锁章节.setContent(bean.content);
                        // The alias points at the same object, so clearing 预览 and 可借读 and setting
                        // the content changes the instance that was passed in.
                        ReaderChapter chapter = 解锁章节;
                        chapter.用户金币 = bean.user_coupon_float;
                        chapter.预览 = false;
                        chapter.可借读 = false;
                        startDecryptTask(chapter);
                        Toast.singleToast(bean.chapter_title);
                        ApiUtil.get().收集错误信息("SIGN_2_异常", bean.key, "");
                        if (Sera.getUser().auto_buy == 0) {
                            自动购买配置();
                        }
                    } else {
                        Toast.singleToast(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.pageStatus.hide();
            }
        });
    }

    /**
     * Unlocks a chapter through ADS_BUY_CHAPTER. read_type 3 follows a watched reward ad and
     * read_type 4 is the 借读 path. Empty content means nothing was unlocked: the returned daily
     * counts are stored and the out-of-ads toast is shown. Otherwise the chapter is filled in and
     * decrypted again.
     */
    private void 广告解锁(int adChannel, ReaderChapter 解锁章节, int read_type) {
        mBinding.pageStatus.loadPage(0);
        HashMap<String, Object> map = User.params();
        map.put("ad_channel", adChannel);
        map.put("book_id", bookId);
        map.put("chapter_id", 解锁章节.chapterId);
        map.put("read_type", read_type);
        new Http().get(Api.ADS_BUY_CHAPTER, map, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                try {
                    mBinding.pageStatus.hide();
                    JSONObject object = new JSONObject(json);
                    int error = object.optInt("error");
                    if (error == 0) {
                        String data = object.optString("data");
                        BookChapterBean bean = new Gson().fromJson(data, BookChapterBean.class);
                        if (TextUtils.isEmpty(bean.content)) {
                            JSONObject dataObject = new JSONObject(data);
                            JSONObject adsUnlock = dataObject.optJSONObject("adsUnlock");
                            int unlock_num = adsUnlock.getInt("unlock_num");
                            int unlock_remain = adsUnlock.getInt("unlock_remain");
                            int server_today = adsUnlock.getInt("server_today");
                            Sera.今日可用广告解锁(server_today, unlock_num, unlock_remain);
                            Toast.singleToast(getString(com.sellano.beststory.R.string.今日广告已用完));
                        } else {
                            postReadChapter = bean.id;
                            // read_type 4 uses 方向 0 so the chapter is scrolled to the top.
                            // read_type 3 uses 10 and keeps the scroll position. Both log the
                            // unlock against the field chapterId.
                            if (read_type == 4) {
                                方向 = 0;
                                HuoShan.get().unlock(bookId, chapterId, "jd");
                            } else if (read_type == 3) {
                                方向 = 10;
                                HuoShan.get().unlock(bookId, chapterId, "ad");
                            }
                            解锁章节.setContent(bean.content);
                            ReaderChapter chapter = 解锁章节;
                            chapter.用户金币 = bean.user_coupon_float;
                            chapter.预览 = false;
                            chapter.可借读 = false;
                            startDecryptTask(chapter);
                            ApiUtil.get().收集错误信息("SIGN_3_异常", bean.key, "");
                            Toast.singleLongToast(com.sellano.beststory.R.string.unlock_success_msg0);
                            // A 借读 unlock refreshes the chapter menu's entry. An ad unlock instead
                            // stores the updated daily ad counts from adsUnlock.
                            if (read_type == 4) {
                                mBinding.chapterMenu.getChapter(chapterId);
                            } else if (read_type == 3) {
                                JSONObject dataObject = new JSONObject(data);
                                JSONObject adsUnlock = dataObject.optJSONObject("adsUnlock");
                                int unlock_num = adsUnlock.getInt("unlock_num");
                                int unlock_remain = adsUnlock.getInt("unlock_remain");
                                int server_today = adsUnlock.getInt("server_today");
                                Sera.今日可用广告解锁(server_today, unlock_num, unlock_remain);
                            }
                        }
                    } else {
                        Toast.singleToast(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.pageStatus.hide();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCoins coins) {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish finish) {
        finish();
    }
}
