/*
 * Shows the user's bookshelf as a three-column grid above a vertical list of recommended books,
 * and lets the user open, multi-select and delete shelf books. loadBookshelf sends the locally
 * stored chapter state to the server, fills the grid from the reply, and rewrites the local shelf
 * database. Edit mode links the adapter's selection, the delete dialog and the header count text;
 * confirming the dialog passes a snapshot of the selection to deleteBooks. Broadcasts for login,
 * logout, shelf changes, reader close and refresh reload the data, and the receiver is
 * unregistered in onDestroy.
 */
package com.sellano.beststory.bookshelf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.sellano.beststory.R;
import com.sellano.beststory.adapter.BookPreviewAdapter;
import com.sellano.beststory.adapter.BookshelfAdapter;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.AdsUnlockBean;
import com.sellano.beststory.bean.UpdateBookBean;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.binding.RankListBinding;
import com.sellano.beststory.store.BookShelfDb;
import com.sellano.beststory.settings.UserSettings;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.PermissionHelper;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.SpannableTextUtils;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.readlib.OtherUtil;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.sellano.beststory.readlib.db.RecordModel;
import com.sellano.beststory.ui.activity.BookListHistoryActivity;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.SearchActivity;
import com.sellano.beststory.ui.activity.TaskActivity;
import com.sellano.beststory.view.BookShelfDeleteDialog;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import core.base.app.local.CacheManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on setupNotch running before initViews and registerReceivers, because those use the
 * context field that setupNotch assigns.
 */
public class BookShelfFragment extends BaseFragment {
    /**
     * View binding created in createView; every method below reads views through it, so none of
     * them may run before createView.
     */
    RankListBinding binding;
    private Context context;
    private BookPreviewAdapter recommendAdapter;
    /**
     * True while the grid is in multi-select delete mode; openBookReader and onEditRequested check
     * it, and only enterEditMode and exitEditMode change it.
     */
    private boolean editing = false;
    /**
     * Read by the grid's layout manager to allow or block vertical scrolling of the shelf grid.
     */
    private boolean canScroll = true;
    private BookShelfDeleteDialog deleteDialog;
    /**
     * Snapshot of the adapter's selection, taken when deletion is confirmed; deleteBooks removes
     * exactly these books from the adapter and database once the server accepts, then clears it.
     */
    private List<BookInfoBean> selectedBooks = new ArrayList<>();
    /**
     * Cached layout params of contentLayout, so the top margin can be switched between 0 and 28dp
     * depending on how the grid's last row fills.
     */
    private LinearLayout.LayoutParams bookListParams;
    private BookshelfAdapter bookAdapter;
    /**
     * Ad unlock data from the most recent successful shelf load; it stays null until one succeeds
     * and is handed to the reader each time a book is opened.
     */
    private AdsUnlockBean adsUnlock;
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shelf, login, logout and reader-close actions reload only the shelf; the general
            // refresh action also reloads the recommendations.
            String action = intent.getAction();
            if (action.equals(CCC.TAG_BOOKSHELF_FILTER_ACTION)
                    || action.equals(CCC.TAG_LOGIN_FILTER_ACTION)
                    || action.equals(CCC.TAG_LOGOUT_FILTER_ACTION)
                    || action.equals(CCC.READ_BOOK_CLOSE))
            {
                loadBookshelf();
            }
            else if(action.equals(CCC.TAG_REFRESH_FILTER_ACTION))
            {
                loadBookshelf();
                loadRecommendBooks();
            }
        }
    };

    /**
     * 下拉刷新
     */
    private void onSwipeRefresh() {
        // Only the shelf is reloaded on a pull; the spinner is stopped in loadBookshelf's success
        // or error callback.
        binding.refreshLayout.setRefreshing(true);
        loadBookshelf();
    }

    /**
     * 书架中打开书籍
     */
    private void openBookReader(BookInfoBean bookInfo, final int row, final int column) {
        // In edit mode a tap on a book must not open the reader.
        if (editing) {
            return;
        }

        //打开前先检查存储权限。
        PermissionHelper.getInstance().requestPermissions(getActivity(), permissions, new BookOpenCallback(bookInfo, row, column));

        // Runs right after the permission request is made, without waiting for the result, so edit
        // mode is left whether or not permission is granted.
        exitEditMode();
    }

    private void onEditRequested() {
        if (editing) {
            return;
        }
        enterEditMode();
    }

    /**
     * Assumes the host activity is MainActivity and switches it to tab index 1.
     */
    private void goToBookstore() {
        exitEditMode();
        ((MainActivity) getActivity()).setCurrentTab(1);
    }

    /**
     * 当删除书籍的过程中选择的书籍有所更改时调用
     */
    private void updateSelectedCount() {
        // Counts the adapter's current selection, not selectedBooks, which is filled only on
        // confirm.
        showSelectedCount(bookAdapter.getSelectedBooks().size());
    }

    /**
     * 打开书籍详情
     */
    private void openBookDetail(int book_id) {
        exitEditMode();
        Navigator.openBookDetail(context, book_id);
    }

    /**
     * 进入编辑模式
     */
    private void enterEditMode() {
        // These view changes happen even when the adapter is null, but the editing flag is set
        // only when the adapter exists.
        binding.moreText.setVisibility(View.VISIBLE);
        showSelectedCount(0);
        binding.filterImage.setVisibility(View.GONE);
        if (bookAdapter != null) {
            // Pull-to-refresh is turned off so a reload cannot replace the grid while books are
            // being selected.
            binding.refreshLayout.setEnabled(false);
            editing = true;
            bookAdapter.setEditMode(true);
            // deleteDialog is created in initViews after bookAdapter, so it is non-null whenever
            // bookAdapter is.
            deleteDialog.show();
        }
    }

    /**
     * 退出编辑状态
     */
    private void exitEditMode() {
        // Undoes enterEditMode; it is safe to call when not editing, which is why the navigation
        // and delete paths call it without checking.
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.moreText.setVisibility(View.GONE);
        binding.filterImage.setVisibility(View.VISIBLE);

        if (bookAdapter != null) {
            binding.refreshLayout.setEnabled(true);
            editing = false;
            bookAdapter.setEditMode(false);
            deleteDialog.dismiss();
        }
    }

    /**
     * 服务器删除书架中的书籍
     */
    private void deleteBooks(String books) {
        try {
            // A user id of 0 is treated as not logged in; the login screen opens and no request is
            // sent, so the refresh spinner is never started.
            if(CCC.user().id == 0)
            {
                Navigator.openLogin(context);
                return;
            }

            binding.refreshLayout.setRefreshing(true);
            // The server receives the ids in the underscore-joined form built in the dialog's
            // confirm, such as "12_40", plus the cached fcm_token value.
            HttpHelper.postWithParams(ApiUrls.DELETE_BOOKSHELF, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String resp) {
                    binding.refreshLayout.setRefreshing(false);
                    ApiResponse bookBean;
                    try {
                        Gson jsonParser = new Gson();
                        bookBean = jsonParser.fromJson(resp, ApiResponse.class);
                        // Local changes happen only when the server reports error 0; with any
                        // other code nothing is removed from the adapter or database, but edit
                        // mode is still left.
                        if(bookBean.error == 0)
                        {
                            //服务器中的书架列表删除成功了再删除本地的书籍
                            for(BookInfoBean bookInfoBean : selectedBooks){
                                bookAdapter.removeBook(bookInfoBean);
                            }
                            BookShelfDb.getInstance().deleteBooks(selectedBooks, true);
                            selectedBooks.clear();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    exitEditMode();
                }

                @Override
                public void onError(Throwable e, boolean finished) {
                    try {
                        binding.refreshLayout.setRefreshing(false);
                        ToastUtils.show(getString(R.string.network_exception));
                        exitEditMode();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, "fcm_token", CacheManager.getInstance().getString("fcm_token"), "book_id", books);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A count above 1 uses the plural tip string, exactly 1 the singular one, and 0 or less just
     * shows the cancel label; counts above 0 are highlighted in orange.
     */
    private void showSelectedCount(int selectedCount) {
        if (selectedCount > 0) {
            String content;
            if (selectedCount > 1) {
                content = String.format(getString(R.string.cancel_count_books_tips), selectedCount);
            } else {
                content =String.format(getString(R.string.cancel_count_book_tips), selectedCount);
            }
            int color = Color.parseColor("#F7A428");
            SpannableTextUtils.setHighlightText(binding.moreText, content, color);

        } else {
            String content = getString(R.string.cancel);
            binding.moreText.setText(content);
        }
    }

    /**
     * The book_chapter parameter is the JSON of the locally stored update list; if reading or
     * serializing it throws, an empty string is sent instead.
     */
    private void loadBookshelf() {
        //拿本地数据库的ChapterId去和服务器最新的ChapterId比较是否有更新
        String bookChapter;
        try {
            List<UpdateBookBean> booklist = BookShelfDb.getInstance().getUpdateBooks();
            Gson jsonParser = new Gson();
            bookChapter = jsonParser.toJson(booklist);
        } catch (Exception ex) {
            ex.printStackTrace();
            bookChapter = "";
        }


        try {
            HttpHelper.postWithParams(ApiUrls.BOOKSHELF, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String resp) {
                    binding.refreshLayout.setRefreshing(false);
                    // The in-memory list is cleared before parsing, so a reply that fails to parse
                    // or carries a non-zero error leaves it empty while the adapter keeps its last
                    // data.
                    bookList.clear();
                    BookBean bookBean;
                    try {
                        Gson jsonParser = new Gson();
                        bookBean = jsonParser.fromJson(resp, BookBean.class);
                        if (bookBean.error == 0) {
                            // The title shows today's reading minutes, using the plural resource
                            // with dayTime as both the quantity and the format argument.
                            binding.titleText.setText(getResources().getQuantityString(R.plurals.minutes_read_today, bookBean.data.dayTime, bookBean.data.dayTime));
                            List<BookInfoBean> book = bookBean.data.book;
                            if (book != null && book.size() > 0) {
                                // Shelf books come first and pushed books after them, in the order
                                // the adapter receives them.
                                bookList.addAll(bookBean.data.book);
                            }
                            List<BookInfoBean> push = bookBean.data.push;
                            if (push != null && push.size() > 0) {
                                bookList.addAll(bookBean.data.push);
                            }

                            bookAdapter.setData(bookList, bookBean.data.update);
                            // The grid has three columns, so a count that is a multiple of 3 fills
                            // the last row: 6 books give a top margin of 0, while 7 books give
                            // 28dp.
                            if(bookList.size() % 3 == 0)
                            {
                                bookListParams.setMargins(0,DimenUtil.dp2px(0), 0, DimenUtil.dp2px(30));
                            }
                            else
                            {
                                bookListParams.setMargins(0,DimenUtil.dp2px(28), 0, DimenUtil.dp2px(30));
                            }
                            binding.contentLayout.setLayoutParams(bookListParams);
                            binding.emptyText.setText(String.format(getString(R.string.books_in_shelf), bookBean.data.bookshelfNum));

                            //将用户最新的书架书籍信息缓存到数据库中
                            BookShelfDb.getInstance().clearBooks();

                            if (book != null) {
                                for (BookInfoBean bookInfo: book) {
                                    BookShelfDb.getInstance().addBook(bookInfo);
                                }
                            }

                            if (push != null) {
                                for (BookInfoBean bookInfo: push) {
                                    BookShelfDb.getInstance().addPushBook(bookInfo);
                                }
                            }


                            //保存广告解锁信息，打开书籍时传给阅读页
                            adsUnlock = bookBean.data.adsUnlock;

                            binding.pageStatusLayout.hide();
                        }
                        else
                        {
                            // A non-zero error code shows the empty-data state rather than an
                            // error message.
                            binding.pageStatusLayout.showEmptyData(getResources().getColor(R.color.white));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parsing exception shows its text in the page status layout instead of
                        // failing quietly.
                        binding.pageStatusLayout.showExceptionTips(getResources().getColor(R.color.white), e.toString());
                    }
                }

                @Override
                public void onError(Throwable e, boolean finished) {
                    try {
                        binding.refreshLayout.setRefreshing(false);
                        // The retry action on the network error view reloads both the shelf and
                        // the recommendations, not just the shelf.
                        binding.pageStatusLayout.showNetError(getResources().getColor(R.color.white), v -> {
                            try {
                                loadBookshelf();
                                loadRecommendBooks();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        });
                        ToastUtils.show(getString(R.string.network_exception));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, "versioncode", String.valueOf(AppUtil.getVersionCode()), "book_chapter", bookChapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据书籍的阅读进度，缓存对应章节后的章节内容.
     */
    private void cacheChapters(int book_id)
    {
        // Skipped for guests and for books with no last-read chapter id in the local database,
        // where getLastChapterId gives 0.
        try {
            if(CCC.user().id == 0)
            {
                return;
            }

            int chapter_id = DbOpterUtil.getLastChapterId(book_id);
            if(chapter_id == 0)
            {
                return;
            }

            // Asks the server for the chapters starting from the last-read chapter and stores them
            // under the book id through DbOpterUtil.
            HttpHelper.postWithParams(ApiUrls.CHAPTER_LIST, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String resp) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        int error = jsonObject.optInt("error");
                        if (error == 0) {
                            // Each entry of data.chapter is turned into a ChapterInfo by setData
                            // and collected before a single insert of the whole list.
                            JSONArray chapterArray = jsonObject.optJSONObject("data").optJSONArray("chapter");
                            ChapterInfo chapterInfo;
                            JSONObject item;
                            List<ChapterInfo> chapterInfoList = new ArrayList<>();
                            for (int i=0; i<chapterArray.length(); ++i)
                            {
                                item = chapterArray.optJSONObject(i);
                                chapterInfo = new ChapterInfo();
                                chapterInfo.setData(item);
                                chapterInfoList.add(chapterInfo);
                            }
                            DbOpterUtil.insertChapterList(book_id, chapterInfoList);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e, boolean finished) {
                    try {
                        // Only a toast is shown on failure; opening the reader does not depend on
                        // this caching.
                        ToastUtils.show(getString(R.string.network_exception));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, "book_id", String.valueOf(book_id), "chapter_id", String.valueOf(chapter_id));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRecommendBooks()
    {
        try {

            // Only page 1 of the recommendations is requested; the result replaces the adapter
            // data from the reply's book_info list.
            HttpHelper.postWithParams(ApiUrls.RECOMMEND, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String resp) {
                    // Both this callback and loadBookshelf's stop the shared refresh spinner, so
                    // it stops when the first of the two requests finishes.
                    binding.refreshLayout.setRefreshing(false);
                    BookBean recommendBean;
                    try {
                        Gson jsonParser = new Gson();
                        recommendBean = jsonParser.fromJson(resp, BookBean.class);
                        if (recommendBean.error == 0) {
                            recommendAdapter.setData(recommendBean.data.book_info);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e, boolean finished) {
                    try {
                        binding.refreshLayout.setRefreshing(false);
                        ToastUtils.show(getString(R.string.network_exception));
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }, "page", String.valueOf(1));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Storage read permission is requested before a book is opened in the reader.
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Holds the book and its grid position until the permission result arrives, then starts the
     * reader.
     */
    class BookOpenCallback implements PermissionHelper.PermissionCallback {
        private BookInfoBean book;
        /**
         * A row or column below 0 means the request is not linked to a grid cell, so chapter
         * caching and the update-badge clearing are skipped.
         */
        int row, column;
        BookOpenCallback(BookInfoBean bookInfo, final int row, final int column)
        {
            book = bookInfo;
            this.row = row;
            this.column = column;
        }
        @Override
        public void onPermissionGranted() {
            try {
                int book_id = book.id;
                int chapter_id = book.chapter.id;
                // is_free begins as the chapter's flag from the server, but a local reading record
                // for the chapter overrides it to 1.
                int is_free = book.chapter.is_free;

                //从数据库中获取书籍最后阅读记录
                List<RecordModel> recordInfos = DbOpterUtil.getRecordInfos(book_id, chapter_id);
                int progress;
                if (OtherUtil.isListNotEmpty(recordInfos)) {
                    // Progress comes from the first record found for this book and chapter; with
                    // no record the reader starts at progress 0.
                    progress = recordInfos.get(0).getProgress();
                    is_free = 1;
                } else {
                    progress = 0;
                }

                if (CCC.user().id == 0)
                {
                    //未登录时，若记录了该书的免费章节，则从该章节开始阅读
                    int[] freeChapter = UserSettings.getInstance().getReadProgress(String.valueOf(book_id));
                    // For a guest, a stored chapter id above 0 opens that chapter with is_free set
                    // to 1 and progress 0, in place of the server's chapter.
                    if (freeChapter[0] > 0) {
                        Navigator.startRead(context, book_id, freeChapter[0], 1, 1, 0, book, adsUnlock);
                    } else {
                        Navigator.startRead(context, book_id, chapter_id, is_free, 1, progress, book, adsUnlock);
                    }
                }
                else
                {
                    Navigator.startRead(context, book_id, chapter_id, is_free, 1, progress, book, adsUnlock);
                }

                //缓存上次阅读的章节后的所有章节内容
                if(row > -1 && column > -1)
                {
                    cacheChapters(book_id);
                    // Only the column is passed to clearUpdate; the row is used solely in the
                    // bounds check above.
                    bookAdapter.clearUpdate(column);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPermissionDenied() {
            ToastUtils.show(getString(R.string.storage_permission_denied_tips));
        }
    }

    /**
     * 给头部view设置刘海的高度，以免遮挡内容。
     */
    private void applyNotchPadding(LinearLayout.LayoutParams lp, NotchProperty property) {
        try {
            // The divider height is set to the notch height, or to 25dp when the reported notch
            // height is 0.
            lp.height = property.getNotchHeight();
            if(lp.height == 0) {
                lp.height = DimenUtil.dp2px(25);
            }
            binding.divider.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindClickListeners() {
        // A tap on the cover image enters edit mode directly, without the editing guard that
        // onEditRequested uses.
        binding.coverImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                enterEditMode();
            }
        });
        binding.backImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Navigator.open(context, BookListHistoryActivity.class);
            }
        });

        binding.searchImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Navigator.open(context, SearchActivity.class);
            }
        });

        binding.filterImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Navigator.open(context, TaskActivity.class);
            }
        });

        // Tapping the header leaves edit mode before opening the task screen, so the grid is not
        // left in selection mode behind it.
        binding.headerLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                exitEditMode();
                Navigator.open(context,TaskActivity.class);
            }
        });
    }

    @Override
    public void setupNotch() {
        // The only place context is assigned; initViews and registerReceivers use it.
        context = getContext();

        //设置刘海不遮挡内容
        try {
            // The params are captured before NotchFit runs, and the callback writes the notch
            // height into this same object.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
            NotchFit.fit(getActivity(), NotchScreenType.CUSTOM, property -> {
                applyNotchPadding(lp, property);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint({"ClickableViewAccessibility", "WrongConstant", "NewApi"})
    @Override
    public void initViews() {

        // Starts with a top margin of 0; loadBookshelf and the delete confirm change it once the
        // book count is known.
        bookListParams = (LinearLayout.LayoutParams)binding.contentLayout.getLayoutParams();
        bookListParams.setMargins(0, DimenUtil.dp2px(0), 0, DimenUtil.dp2px(30));
        binding.contentLayout.setLayoutParams(bookListParams);

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.girl_hot));
        binding.refreshLayout.setOnRefreshListener(() -> {
            onSwipeRefresh();
        });

        binding.rankList.setNestedScrollingEnabled(false);
        // A three-column vertical grid whose scrolling follows the canScroll field.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DimenUtil.dp2px(15), false, 1);
        binding.rankList.addItemDecoration(spaceItemDecoration);
        binding.rankList.setLayoutManager(gridLayoutManager);
        bookAdapter = new BookshelfAdapter(context);
        binding.rankList.setAdapter(bookAdapter);

        binding.tabList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.tabList.setLayoutManager(linearLayoutManager);
        // The recommendation list gets a separate adapter, filled by loadRecommendBooks.
        recommendAdapter = new BookPreviewAdapter(context, -1, 1);
        binding.tabList.setAdapter(recommendAdapter);


        // The adapter reports clicks with row and column, which openBookReader passes on to
        // BookOpenCallback.
        bookAdapter.setOnBookClickListener((bookInfo, row, column) -> {
            openBookReader(bookInfo, row, column);
        });
        bookAdapter.setOnLongClickListener(() -> {
            onEditRequested();
        });
        bookAdapter.setOnAddClickListener(() -> {
            goToBookstore();
        });
        bookAdapter.setOnSelectionChangedListener(() -> {
            updateSelectedCount();
        });

        recommendAdapter.setOnBookClickListener(book_id -> {
            openBookDetail(book_id);
        });

        // Created after bookAdapter so enterEditMode, which checks only bookAdapter, always has a
        // dialog to show.
        deleteDialog = new BookShelfDeleteDialog(context);
        deleteDialog.setListener(new BookShelfDeleteDialog.DeleteOprateListener() {
            @Override
            public void cancel() {
                exitEditMode();
            }

            @Override
            public void confirm() {
                // Copies the current selection so deleteBooks still knows which books to remove
                // after the server replies.
                selectedBooks.clear();
                selectedBooks.addAll(bookAdapter.getSelectedBooks());
                //删除选中书籍
                StringBuilder bookBuilder = new StringBuilder();
                for(BookInfoBean bookInfo : selectedBooks){
                    // Ids are joined with underscores: ids 12 and 40 give "12_40_", and the
                    // trailing underscore is then cut off to send "12_40".
                    bookBuilder.append(bookInfo.id).append("_");
                }
                // With nothing selected, no request is sent and edit mode is simply left.
                if(!TextUtils.isEmpty(bookBuilder.toString())) {
                    bookBuilder = new StringBuilder(bookBuilder.substring(0, bookBuilder.length() - 1));
                    deleteBooks(bookBuilder.toString());
                    //更新书籍数量显示
                    bookAdapter.refresh();
                    // The displayed count is the adapter's item count minus one, computed before
                    // the server has answered.
                    binding.emptyText.setText(String.format(getString(R.string.books_in_shelf), bookAdapter.getItemCount() - 1));
                    // The margin rule here uses the adapter's raw item count, while loadBookshelf
                    // uses the size of the loaded book list.
                    if (bookAdapter.getItemCount() % 3 == 0) {
                        bookListParams.setMargins(0, DimenUtil.dp2px(0), 0, DimenUtil.dp2px(30));
                    } else {
                        bookListParams.setMargins(0, DimenUtil.dp2px(28), 0, DimenUtil.dp2px(30));
                    }
                    binding.contentLayout.setLayoutParams(bookListParams);
                }
                else {
                    exitEditMode();
                }
            }
        });

        // The spinner is started here and stopped by whichever of the two first requests finishes
        // first.
        binding.refreshLayout.setRefreshing(true);
        bindClickListeners();
        loadBookshelf();
        loadRecommendBooks();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, boolean setLayoutRoot) {
        this.binding = RankListBinding.inflate(inflater, container, setLayoutRoot);
        return binding.getRoot();
    }

    /**
     * The books shown in the grid, rebuilt from scratch by each successful loadBookshelf.
     */
    private List<BookInfoBean> bookList = new ArrayList<>();
    @Override
    public void registerReceivers() {
        // Clears any selection snapshot left from an earlier delete before the receivers start.
        selectedBooks.clear();
        //广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_LOGIN_FILTER_ACTION);
        filter.addAction(CCC.TAG_LOGOUT_FILTER_ACTION);
        filter.addAction(CCC.TAG_BOOKSHELF_FILTER_ACTION);
        filter.addAction(CCC.READ_BOOK_CLOSE);
        filter.addAction(CCC.TAG_REFRESH_FILTER_ACTION);
        // Registered on the stored context and unregistered on the same context in onDestroy.
        context.registerReceiver(refreshReceiver, filter);

        Typeface typeMonospace = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        // The same bold monospace typeface is used for the collapsed and expanded toolbar titles.
        binding.collapsingToolbar.setCollapsedTitleTypeface(typeMonospace);
        binding.collapsingToolbar.setExpandedTitleTypeface(typeMonospace);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The field is set to null after unregistering, so this block runs only once; any
            // exception from unregistering is caught and printed.
            if(null != refreshReceiver)
            {
                context.unregisterReceiver(refreshReceiver);
                refreshReceiver = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
