/*
 * Shows one book's detail screen and lets the user shelve it, read it, share it, see its comments
 * and page through recommended books. The book id comes from the launch intent or a deep link;
 * `loadBookDetail` fetches the detail, and its success path fills the header, description, tags,
 * author and comments through `bindBookInfo`. A broadcast receiver keeps the shelf button text in
 * step with the local shelf and reloads the detail when the reader closes. `initDatas` must run
 * before `configViews`, because `configViews` sends the first detail request with the `bookId`
 * that `initDatas` reads. Both need `binding`, which `getLayoutView` creates.
 */
package com.sellano.beststory.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.BookDetailBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.book.BookDetailBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.adapter.TagAdapter;
import com.sellano.beststory.adapter.BookAdapter;
import com.sellano.beststory.adapter.CommentAdapter;
import com.sellano.beststory.util.PermissionHelper;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SpannableTextUtils;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.util.DialogHelper;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.BlurTransformation;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.store.BookShelfDb;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.readlib.OtherUtil;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.readlib.db.RecordModel;
import com.sellano.beststory.view.FlowLayoutManager;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.sellano.beststory.view.barListener.AppBarStateChangeListener;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.view.statusbar.StatusBarCompat;

import java.util.List;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class BookDetailActivity extends BaseActivity {
    /**
     * View binding inflated in `getLayoutView`; every other method reaches the views through it,
     * so it must exist before any of them runs.
     */
    BookDetailBinding binding;
    /**
     * Starts at 0, is set in `initDatas` from the intent or deep link, and is replaced by the
     * server's id after each successful detail load.
     */
    private int bookId;
    /**
     * Guards the cover tap, which reads `bookDetail.data`. It is reset to false at the start of
     * every detail request, so taps are ignored while a reload is in flight.
     */
    boolean isDetailLoaded = false;
    /**
     * Registered in `initDatas` for two actions and unregistered in `onDestroy`. This activity
     * also sends the shelf action itself, so its own shelf changes come back through here.
     */
    BroadcastReceiver bookShelfReceiver = new BroadcastReceiver() {
        @Override

        public void onReceive(Context context, Intent intent) {
            // An intent with no action makes `action.equals` throw; the catch below swallows that,
            // so the intent is ignored.
            try {
                String action = intent.getAction();
                if (action.equals(CCC.TAG_BOOKSHELF_FILTER_ACTION)) {
                    // The label is taken from the local shelf store, not from the intent, so any
                    // sender only has to announce that the shelf changed.
                    if (BookShelfDb.getInstance().isInShelf(bookId)) {
                        binding.updateTimeText.setText(R.string.book_detail_book_shelf_added);
                    } else {
                        binding.updateTimeText.setText(R.string.book_detail_add_shelf);
                    }
                } else {
                    if (action.equals(CCC.READ_BOOK_CLOSE)) {
                        // Reloading after the reader closes refreshes the counts and chapter data
                        // that `onSuccess` shows.
                        loadBookDetail(bookId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Layout params of `favoriteImage`, captured in `setDescription` and changed in place by each
     * `toggleDescription` call.
     */
    private RelativeLayout.LayoutParams descriptionLayoutParams;
    /**
     * Latest parsed detail response. It is assigned before its error code is checked, so it can
     * hold a failed response.
     */
    private BookDetailBean bookDetail;
    private CommentAdapter commentAdapter;
    private TagAdapter tagAdapter;

    private BookAdapter recommendAdapter;
    /**
     * Page number sent to the recommend endpoint; the refresh tap raises it and a short page
     * resets it to 1.
     */
    private int recommendPage;

    private Animation rotateAnimation;

    /**
     * Sets up the translucent status bar, notch spacer, lists, adapters and refresh animation,
     * then starts the detail and first recommend request. Each failure-prone setup step is wrapped
     * on its own, so a notch or status-bar error does not stop the lists from being set up.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void configViews() {
        try {
            BaseActivity.setStateBarTranslucent(this);
            StatusBarCompat.translucentStatusBar(this, true);
            initAppBarListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.notchSpace.getLayoutParams();
            // The notch height arrives in a callback, so the spacer's params are captured here and
            // written back in `applyNotchHeight`.
            NotchFit.fit(this, NotchScreenType.CUSTOM, notchProperty -> applyNotchHeight(llp, notchProperty));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.commentList.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(this);
        binding.commentList.setAdapter(commentAdapter);
        // `chapterList` is given a three-column grid and holds the recommended books, while
        // `relatedList` holds the tags.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.chapterList.addItemDecoration(new SpaceItemDecoration(DimenUtil.dp2px(15F), false, 1));
        binding.chapterList.setLayoutManager(gridLayoutManager);
        tagAdapter = new TagAdapter(this);
        recommendAdapter = new BookAdapter(this, 0);
        binding.relatedList.setAdapter(tagAdapter);
        binding.chapterList.setAdapter(recommendAdapter);
        recommendAdapter.setOnBookClickListener((id) -> openRecommendBook(id));
        // Turns the refresh control half a turn about its own centre in 100 ms. `setFillAfter`
        // keeps it at 180 degrees, and each tap restarts the turn from 0.
        rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        bindClickListeners();
        loadBookDetail(bookId);
        // The page is set after the detail request is sent but before the first recommend request,
        // so that request asks for page 1.
        recommendPage = 1;
        loadRecommendBooks();
    }

    @Override
    public View getLayoutView() {
        // Creating the binding here is the base class's hook for the content view, so `binding` is
        // ready before `initDatas` and `configViews` touch views.
        binding = BookDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // Shows the loading state over the content until `loadBookDetail` hides it or replaces it
        // with an error or empty page.
        binding.pageStatusLayout.showPage(getResources().getColor(R.color.channel_bg_color));
        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_BOOKSHELF_FILTER_ACTION);
        filter.addAction(CCC.READ_BOOK_CLOSE);
        registerReceiver(bookShelfReceiver, filter);
        Intent intent = getIntent();
        // The current `bookId` (0 on a fresh activity) is the fallback, so a missing extra leaves
        // it at 0.
        bookId = intent.getIntExtra("book_id", bookId);
        try {
            // Deferred app-link data is fetched asynchronously, and `onFacebookDeepLink` may later
            // replace the id and reload. Any failure to start the fetch is only logged.
            com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(this, (appLinkData) -> onFacebookDeepLink(appLinkData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A link in the intent's data can override the extra; the current id is passed as the
        // fallback.
        bookId = getGGDeepLinkBookID(intent.getData(), bookId);
        // With no positive id from any source there is nothing to load, so the screen closes.
        if (bookId > 0) {
            if (BookShelfDb.getInstance().isInShelf(bookId)) {
                binding.updateTimeText.setText(R.string.book_detail_book_shelf_added);
            } else {
                binding.updateTimeText.setText(R.string.book_detail_add_shelf);
            }
        } else {
            finish();
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (bookShelfReceiver != null) {
                // The field is nulled after unregistering so the null check skips a second
                // unregister.
                unregisterReceiver(bookShelfReceiver);
                bookShelfReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataSupport.deleteAll(ChapterInfo.class, "");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not read here, so the book on screen stays the same.
        super.onNewIntent(intent);
    }


    /**
     * Asked for in `PermissionHelper.requestPermissions` before reading starts; see
     * `ReadPermissionCallback`.
     */
    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so `PermissionHelper` can run the granted or denied branch of the callback
        // passed when the cover was tapped.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Builds the collapsed description by cutting the text at the end of its fourth rendered line,
     * then starts in the collapsed state. It also captures `descriptionLayoutParams`, which
     * `toggleDescription` needs, so it must run before the first toggle.
     */
    private void setDescription(String rawBookDescription) {
        String shortDescription = rawBookDescription;
        descriptionLayoutParams = (RelativeLayout.LayoutParams) binding.favoriteImage.getLayoutParams();
        try {
            // Cut the text to four lines, then drop the last two words to make room for the ellipsis
            int position = SpannableTextUtils.getLineEndIndex(rawBookDescription, binding.descriptionText, 4);
            // A non-positive index leaves the full text as the short version, for example a
            // description that fits in four lines.
            if (position > 0) {
                shortDescription = rawBookDescription.substring(0, position);
                // If the cut text has fewer than two spaces, `lastIndexOf` returns -1 and
                // `substring` throws. The catch then restores the full text as the short version.
                shortDescription = shortDescription.substring(0, shortDescription.lastIndexOf(" "));
                shortDescription = shortDescription.substring(0, shortDescription.lastIndexOf(" "));
                shortDescription = shortDescription + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
            shortDescription = rawBookDescription;
        }
        toggleDescription(rawBookDescription, shortDescription, false);
    }

    /**
     * Fills the header and info area from one book. It runs inside `loadBookDetail`'s success try
     * block, so any exception here, such as a null `tag` list or `last_chapter`, ends in the
     * exception page instead of a crash.
     */
    @SuppressLint({"CheckResult"})
    private void bindBookInfo(BookInfoBean bookInfo) {
        // The same thumbnail is loaded twice: a blurred bitmap for the background and a plain copy
        // with placeholder and error fallbacks for the cover.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap().load(bookInfo.thumb);
        ((RequestBuilder) requestBuilder.transform(new BlurTransformation(this, 20, 3))).into(binding.moreImage);
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(bookInfo.thumb).placeholder(R.mipmap.ic_default_upload_cover))
                .error(R.mipmap.ic_default_upload_cover)).into(binding.coverRoundImage);
        // Only `is_finish == 1` counts as finished; every other value shows the ongoing label.
        String bookStatus = bookInfo.is_finish == 1 ? getString(R.string.book_detail_state_finish) : getString(R.string.book_detail_state_following);
        binding.actionText1.setText(bookStatus);
        binding.actionText2.setText(bookInfo.title);
        binding.summaryText.setText(bookInfo.title);
        binding.categoryText.setText(bookInfo.author);
        binding.ratingBar.setStar(bookInfo.score);
        // The borrow block shows only when `next_borrow_num` is positive. For example, borrow_num
        // 3 and next 3 gives the free style with the share button, while borrow_num 1 and next 3
        // gives the pay style plus a line with the next count and hours.
        if (bookInfo.next_borrow_num > 0) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            if (bookInfo.borrow_num == bookInfo.next_borrow_num) {
                binding.infoLayout.setBackgroundResource(R.drawable.ic_bg_borrow_two);
                binding.coverImage.setImageResource(R.mipmap.ic_free);
                binding.readCountText.setTextColor(Color.parseColor("#333333"));
                binding.readCountText.setTextSize(15f);
                binding.readCountText.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                binding.readCountText.setText(String.format(getString(R.string.book_detail_book_info_1), bookInfo.borrow_num));
                binding.shareImage.setVisibility(View.VISIBLE);
                binding.ratingText.setVisibility(View.GONE);
            } else {
                binding.infoLayout.setBackgroundResource(R.drawable.ic_bg_borrow_one);
                binding.coverImage.setImageResource(R.mipmap.ic_pay);
                binding.readCountText.setTextColor(Color.parseColor("#666666"));
                binding.readCountText.setTextSize(13f);
                binding.readCountText.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
                binding.readCountText.setText(String.format(getString(R.string.book_detail_book_info_2), bookInfo.borrow_num));
                binding.ratingText.setText(String.format(getString(R.string.book_detail_book_info_3), bookInfo.next_borrow_num, bookInfo.next_borrow_hour));
                binding.shareImage.setVisibility(View.GONE);
                binding.ratingText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }
        setDescription(bookInfo.description);
        // Tags get a flow layout only when present; an empty list hides the tag row.
        if (bookInfo.tag.size() > 0) {
            final FlowLayoutManager layoutManager = new FlowLayoutManager(this, false, 1);
            binding.relatedList.setLayoutManager(layoutManager);
            tagAdapter.setData(bookInfo.tag);
        } else {
            binding.relatedList.setVisibility(View.GONE);
        }
        BookInfoBean.AuthorBean authorBean = bookInfo.authorInfo;
        // With no author info the avatar and name views keep whatever state they had before.
        if (authorBean != null) {
            // The avatar and the nickname text take the same slot, so exactly one of them is left
            // visible.
            if (!TextUtils.isEmpty(authorBean.avatar)) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(bookInfo.authorInfo.avatar).error(R.mipmap.default_head))
                        .into(binding.avatar);
                binding.nameText.setVisibility(View.INVISIBLE);
                binding.avatar.setVisibility(View.VISIBLE);
            } else {
                binding.avatar.setVisibility(View.INVISIBLE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.nameText.setText(bookInfo.authorInfo.nickname);
            }
            binding.statusText.setText(bookInfo.authorInfo.nickname);
        }
        binding.lastChapterText.setText(bookInfo.last_chapter.chapter_title);
        binding.sourceText.setText(bookInfo.getSxTime("yyyy.MM.dd"));
        binding.tagText.setText(CCC.getCopyRight());
        int status = bookInfo.is_add;
        // `is_add == 1` means the server already has the book on the user's shelf. The local store
        // is filled in and a shelf broadcast is sent so every listener, this screen included,
        // updates.
        if (status == 1) {
            if (!BookShelfDb.getInstance().isInShelf(bookId)) {
                // This adds `bookDetail.data.book_info`, which is the same object as `bookInfo`
                // when called from `onSuccess`.
                BookShelfDb.getInstance().addBook(bookDetail.data.book_info);
                sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
            }
            binding.updateTimeText.setText(R.string.book_detail_book_shelf_added);
        } else {
            binding.updateTimeText.setText(R.string.book_detail_add_shelf);
        }

    }

    /**
     * Logged-out users (id 0) are sent to login. Otherwise the server add is posted with the
     * cached push token, book id and chapter id, and the local shelf is updated only when the
     * response's `error` is 0.
     */
    private void addBookShelf(int bookId, int chapterId) {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
        } else {
            HttpHelper.postWithParams(ApiUrls.ADD_BOOK_SHELF, new AbstractRequestCallback<String>() {
                @Override
                public void onError(Throwable throwable, boolean isOnCallback) {
                    ToastUtils.show(getString(R.string.retry_net_error));
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // `optInt` returns 0 when `error` is missing, so a response without that
                        // key counts as success.
                        int error = jsonObject.optInt("error");
                        if (error == 0) {
                            BookShelfDb.getInstance().addBook(bookDetail.data.book_info);
                            sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
                            AnalyticsTracker.getInstance().logCollection(BookDetailActivity.this);
                            binding.updateTimeText.setText(R.string.book_detail_book_shelf_added);
                            ToastUtils.show(getString(R.string.book_detail_book_shelf_added_tips_1));
                        } else {
                            ToastUtils.show(getString(R.string.book_detail_book_shelf_added_tips_2));
                        }
                    } catch (Exception e) {
                        // A body that is not JSON is only logged; the user sees no toast.
                        e.printStackTrace();
                    }
                }
            }, "fcm_token", core.base.app.local.CacheManager.getInstance().getString("fcm_token"), "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(chapterId));
        }
    }

    /**
     * Two listeners share the app bar: one fades the toolbar and title with the scroll offset, the
     * other swaps the back icon and status-bar icon style at the expanded, collapsed and
     * in-between states.
     */
    private void initAppBarListener() {
        binding.appBar.addOnOffsetChangedListener((layout, verticalOffset) -> onAppBarOffsetChanged(layout, verticalOffset));
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.backImage.setImageResource(R.mipmap.ic_back_white);
                    // Clearing the light flag gives light status-bar icons over the expanded
                    // cover. The collapsed white toolbar sets the flag for dark icons.
                    setLightStatusBar(false);
                } else if (state == State.COLLAPSED) {
                    binding.backImage.setImageResource(R.mipmap.ic_arrow_back);
                    setLightStatusBar(true);
                } else {
                    binding.backImage.setImageResource(R.mipmap.ic_arrow_back);
                    setLightStatusBar(false);
                }
            }
        });
    }

    /**
     * Shows the full or short text and rebinds both tap targets with the opposite flag. Each tap
     * flips the state because the new listeners capture `!expand`. Expanded uses a 7 dp bottom
     * margin on the arrow, collapsed 10 dp.
     */
    private void toggleDescription(String rawDescription, String shortDescription, boolean expand) {
        if (expand) {
            binding.descriptionText.setText(rawDescription);
            binding.favoriteImage.setImageResource(R.mipmap.ic_double_arrow_top);
            descriptionLayoutParams.setMargins(0, 0, 0, DimenUtil.dp2px(7F));
        } else {
            binding.descriptionText.setText(shortDescription);
            binding.favoriteImage.setImageResource(R.mipmap.ic_double_arrow);
            descriptionLayoutParams.setMargins(0, 0, 0, DimenUtil.dp2px(10F));
        }
        binding.favoriteImage.setLayoutParams(descriptionLayoutParams);
        binding.favoriteImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toggleDescription(rawDescription, shortDescription, !expand);
            }
        });
        binding.descriptionText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toggleDescription(rawDescription, shortDescription, !expand);
            }
        });
    }

    /**
     * Posts the book id and handles three outcomes: a parsed response with error 0 fills the
     * screen, a nonzero error shows the empty page, and a network or parse failure shows the error
     * page. Every path but success hides the coordinator content.
     */
    private void loadBookDetail(int bookId) {
        isDetailLoaded = false;
        HttpHelper.postWithParams(ApiUrls.BOOK_DETAIL, new AbstractRequestCallback<String>() {
            // Shows the loading page again and re-requests the same id; it is run from the error
            // page's retry action.
            private void retry(int bookId, View v) {
                try {
                    binding.pageStatusLayout.showPage(getResources().getColor(R.color.channel_bg_color));
                    loadBookDetail(bookId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                try {
                    binding.coordinatorLayout.setVisibility(View.INVISIBLE);
                    // The retry uses this call's `bookId` parameter, not the field, so it repeats
                    // the exact request that failed.
                    binding.pageStatusLayout.showNetError(getResources().getColor(R.color.channel_bg_color), (v) -> retry(bookId, v));
                    ToastUtils.show(getString(R.string.retry_net_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            @SuppressLint({"StringFormatMatches", "SetTextI18n"})
            public void onSuccess(String data) {
                try {
                    bookDetail = new com.google.gson.Gson().fromJson(data, BookDetailBean.class);
                    if (bookDetail.error == 0) {
                        // The server's id replaces the field, so later shelf, share and read
                        // actions use the id of the book that was actually returned.
                        BookDetailActivity.this.bookId = bookDetail.data.book_info.id;
                        isDetailLoaded = true;
                        binding.actionText3.setText(bookDetail.data.getReads());
                        binding.actionText5.setText(bookDetail.data.getCollection());
                        binding.actionText4.setText(bookDetail.data.getGift());
                        // Only the first entry of `giftNew` is shown, and only its avatar.
                        if (bookDetail.data.giftNew.size() > 0) {
                            com.bumptech.glide.Glide.with(BookDetailActivity.this).load(bookDetail.data.giftNew.get(0).avatar).into(binding.authorAvatar);
                        }
                        bindBookInfo(bookDetail.data.book_info);
                        binding.commentCountText.setText(String.format(getString(R.string.book_detail_comment_count), bookDetail.data.commentCount));
                        if (bookDetail.data.comment != null && bookDetail.data.comment.size() > 0) {
                            commentAdapter.setData(bookDetail.data.comment);
                            binding.emptyText.setVisibility(View.GONE);
                            binding.commentList.setVisibility(View.VISIBLE);
                        } else {
                            binding.commentList.setVisibility(View.GONE);
                            binding.emptyText.setVisibility(View.VISIBLE);
                        }

                        binding.pageStatusLayout.hide();
                        binding.coordinatorLayout.setVisibility(View.VISIBLE);
                        // Returning here skips the empty-data page below, which is reached only
                        // when `error` is nonzero.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.coordinatorLayout.setVisibility(View.INVISIBLE);
                    // The exception text is passed on to the status layout's exception page.
                    binding.pageStatusLayout.showExceptionTips(getResources().getColor(R.color.channel_bg_color), e.toString());
                    return;
                }
                binding.coordinatorLayout.setVisibility(View.INVISIBLE);
                binding.pageStatusLayout.showEmptyData(getResources().getColor(R.color.channel_bg_color));
            }
        }, "book_id", String.valueOf(bookId));
    }

    /**
     * Requests one page of recommendations for `recommendPage` and hands the page's books to
     * `recommendAdapter`. A nonzero error code or a parse failure leaves the list and page number
     * as they were.
     */
    private void loadRecommendBooks() {
        try {
            HttpHelper.postWithParams(ApiUrls.RECOMMEND_BOOKS, new AbstractRequestCallback<String>() {
                @Override
                public void onError(Throwable throwable, boolean isOnCallback) {
                    ToastUtils.show(getString(R.string.retry_net_error));
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        BookBean bookBean = new com.google.gson.Gson().fromJson(data, BookBean.class);
                        if (bookBean.error == 0) {
                            recommendAdapter.setData(bookBean.data.book_info);
                            // A short page is the last one, so the next refresh starts over
                            if (bookBean.data.book_info.size() < 6) {
                                recommendPage = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "page", String.valueOf(recommendPage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scroll fraction = |offset| / total scroll range. For example, offset -150 with range 300
     * gives 0.5, so the toolbar is white and the title #333 at half their alpha. At full collapse
     * both are opaque.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        binding.toolbar.setBackgroundColor(blendColorAlpha(getResources().getColor(R.color.white),
                Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        binding.actionText2.setTextColor(blendColorAlpha(getResources().getColor(R.color.color_333),
                Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
    }

    /**
     * Sizes the spacer to the reported notch height; a height of 0 falls back to 25 dp so the
     * content still clears the status bar.
     */
    private void applyNotchHeight(LinearLayout.LayoutParams llp, NotchProperty notchProperty) {
        try {
            llp.height = notchProperty.getNotchHeight();
            if (llp.height == 0) {
                llp.height = DimenUtil.dp2px(25F);
            }
            binding.notchSpace.setLayoutParams(llp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the fetch returns no link data, `getTargetUri` throws on null and the catch skips the
     * reload, so the screen keeps the id it already has.
     */
    private void onFacebookDeepLink(com.facebook.applinks.AppLinkData appLinkData) {
        try {
            bookId = getFbDeepLinkBookID(appLinkData.getTargetUri(), bookId);
            loadBookDetail(bookId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the chosen book in a new detail screen and closes this one, so paging through
     * recommendations does not stack detail screens.
     */
    private void openRecommendBook(int id) {
        Navigator.openBookDetail(this, id);
        finish();
    }

    /**
     * The light-status-bar flag exists only from API 23, so older devices keep their default icon
     * colour. Other UI visibility bits are kept by changing only this flag.
     */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (light) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * Wires every tap target. Most pass the current `bookId` field, so they follow the id the last
     * successful load set.
     */
    public void bindClickListeners() {
        binding.backLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.shareImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(BookDetailActivity.this, ShareActivity.class).putExtra("from", "BookDetailActivity").putExtra("bookId", bookId).putExtra("share_type", "text"));
            }
        });
        binding.chapterLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Before any response has been parsed there is no book info to pass, so a tip is
                // shown instead.
                if (bookDetail == null) {
                    ToastUtils.show(getString(R.string.book_detail_tips_1));
                    return;
                }
                Intent intent = new Intent(BookDetailActivity.this, ChapterActivity.class);
                intent.putExtra("book_id", bookId);
                intent.putExtra("book_info", bookDetail.data.book_info);
                intent.putExtra("adsUnlock", bookDetail.data.adsUnlock);
                startActivity(intent);
            }
        });
        binding.sortImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(BookDetailActivity.this, KomentarListActivity.class).putExtra("book_id", bookId));
            }
        });
        binding.introText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(BookDetailActivity.this, KomentarActivity.class).putExtra("book_id", bookId));
            }
        });

        binding.actionContainer.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.actionContainer.startAnimation(rotateAnimation);
                // The page is raised before the request, so the first refresh tap after
                // `configViews` asks for page 2.
                recommendPage++;
                loadRecommendBooks();
            }
        });

        binding.updateTimeText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps do nothing once the book is on the local shelf. Otherwise the chapter
                // stored in read progress (index 0) is sent with the add request.
                if (!BookShelfDb.getInstance().isInShelf(bookId)) {
                    int[] chapterInfo = UserSettings.getInstance().getReadProgress(String.valueOf(bookId));
                    addBookShelf(bookId, chapterInfo[0]);
                }
            }
        });

        binding.coverContainer.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reading needs `bookDetail.data`, which is present only once a load has succeeded
                // and no reload is in flight.
                if (isDetailLoaded) {
                    BookInfoBean book_info = bookDetail.data.book_info;
                    int chapterId = bookDetail.data.book_info.chapter.id;
                    int isFree = bookDetail.data.book_info.chapter.is_free;
                    // Reading starts only after the storage permission is granted; the callback
                    // captures the chapter and book info from this tap.
                    PermissionHelper.getInstance().requestPermissions(BookDetailActivity.this, storagePermissions, new ReadPermissionCallback(BookDetailActivity.this, chapterId, isFree, book_info));
                }
            }
        });
    }

    /**
     * Keeps the colour's RGB and scales its alpha. For example, opaque white with alpha 0.4 gives
     * alpha 255 × 0.4 = 102.
     */
    public int blendColorAlpha(int color0, float alpha) {
        int red = Color.red(color0);
        int green = Color.green(color0);
        int blue = Color.blue(color0);
        return Color.argb((int) (Color.alpha(color0) * alpha), red, green, blue);
    }

    /**
     * Result handler for the storage permission request made by the cover tap; on grant it picks
     * the chapter and progress and opens the reader.
     */
    class ReadPermissionCallback implements PermissionHelper.PermissionCallback {

        private Context context;
        private int chapterId;
        private int isFree;
        private BookInfoBean bookInfo;

        ReadPermissionCallback(Context context, int chapterId, int isFree, BookInfoBean bookInfo) {
            this.context = context;
            this.chapterId = chapterId;
            this.isFree = isFree;
            this.bookInfo = bookInfo;
        }

        @Override
        public void onPermissionGranted() {
            // Uses the first stored record for this book and chapter as the start progress; with
            // no record, `max` stays 0.
            List<RecordModel> list = DbOpterUtil.getRecordInfos(bookId, chapterId);
            int max = 0;
            if (OtherUtil.isListNotEmpty(list)) {
                max = list.get(0).getProgress();
            }
            // Logged-out users (id 0) with a saved chapter above 0 resume that chapter with fixed
            // arguments and no progress. Everyone else starts at the detail's chapter with its
            // free flag and the stored progress.
            if (CCC.user().id == 0) {
                int[] chapterInfoId = UserSettings.getInstance().getReadProgress(String.valueOf(bookId));
                if (chapterInfoId[0] > 0) {
                    Navigator.startRead(context, bookId, chapterInfoId[0], 1, 1, 0, bookInfo, bookDetail.data.adsUnlock);
                } else {
                    Navigator.startRead(context, bookId, chapterId, isFree, 1, max, bookInfo, bookDetail.data.adsUnlock);
                }
            } else {
                Navigator.startRead(context, bookId, chapterId, isFree, 1, max, bookInfo, bookDetail.data.adsUnlock);
            }
        }

        @Override
        public void onPermissionDenied() {
            ToastUtils.show(getString(R.string.book_storage_permission_txt));
        }
    }

}
