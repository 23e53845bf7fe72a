/*
 * Shows a paged list of books from the share-book-list endpoint and lets a signed-in user share
 * one. configViews builds the list and starts the first load. loadPage posts a page number,
 * appends each successful result to bookList and hands the whole list to the adapter, while the
 * page and noMoreData fields carry paging state between requests. Pull-to-refresh clears the list
 * and reloads from page 1. Tapping a book sends guests to login and otherwise calls shareBook,
 * which reuses a cached cover file or downloads it before opening ShareActivity, and falls back to
 * a text share when the download fails.
 */
package com.sellano.beststory.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.ListPageBinding;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.bean.bookStores.BookStoresBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.adapter.CompactBookAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Lists books that can be shared.
 */
public class BookListShareActivity extends BaseActivity {
    ListPageBinding binding;
    CompactBookAdapter adapter;

    /**
     * Page number sent as the "page" request parameter; onRefresh and configViews set it back to
     * 1.
     */
    private int page = 1;
    /**
     * Set when a response ends the list, either with fewer than 20 books or with a non-zero error
     * code; after a success it decides which load state the adapter gets.
     */
    private boolean noMoreData = false;

    /**
     * Collects books from every loaded page, and the adapter is handed this same list after each
     * success, so it has to be cleared before page 1 is loaded again or the books would appear
     * twice.
     */
    private List<BookInfoBean> bookList = new ArrayList<>();

    /**
     * Start requesting data
     */
    private void loadPage(int currentPage) {
        // Only later pages change the adapter's load state before the request; a first-page load
        // shows the refresh spinner instead.
        if (currentPage != 1)
            adapter.setLoadState(1, true);

        // Both callbacks test the currentPage argument, not the page field, to tell a first-page
        // load from a later one.
        HttpHelper.postWithParams(ApiUrls.SHARE_BOOK_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                binding.refreshLayout.setRefreshing(false);

                try {
                    // A body that Gson cannot map to BookStoresBean, or one without data or book,
                    // throws here and is handled by the catch below.
                    BookStoresBean storeBean = new Gson().fromJson(s, BookStoresBean.class);
                    if (storeBean.error == 0) {
                        // Fewer than 20 books ends paging: a page of 15 sets noMoreData and the
                        // adapter gets load state 2, while a full page of 20 leaves the flag false
                        // and gives state 0.
                        if (storeBean.data.book.size() < 20) noMoreData = true;
                        if (noMoreData)
                            adapter.setLoadState(2, false);
                        else
                            adapter.setLoadState(0, false);

                        bookList.addAll(storeBean.data.book);
                        adapter.setData(bookList);

                        binding.statusLayout.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code also ends paging. On the first page there is
                        // nothing to show, so the empty view replaces the list; later pages keep
                        // the books already loaded.
                        noMoreData = true;
                        if (currentPage == 1) {
                            binding.statusLayout.showEmptyData(getResources().getColor(R.color.colorPrimary));
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            adapter.setLoadState(2, true);

                            binding.statusLayout.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or UI failure on the first page shows the exception text in the
                    // status view; on a later page the list stays visible and the adapter goes
                    // back to load state 0.
                    if (currentPage == 1) {
                        binding.statusLayout.showExceptionTips(getResources().getColor(R.color.colorPrimary), e.toString());
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        adapter.setLoadState(0, true);

                        binding.statusLayout.hide();
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                try {
                    // A network failure on the first page shows a retry view, and tapping it
                    // restarts the spinner and reloads the current page; a later page keeps its
                    // rows and only resets the load state. The toast is shown in both cases.
                    if (currentPage == 1) {
                        binding.refreshLayout.setRefreshing(false);
                        binding.statusLayout.showNetError(getResources().getColor(R.color.colorPrimary), view -> {
                            try {
                                binding.refreshLayout.setRefreshing(true);
                                reloadPage();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        binding.recyclerView.setVisibility(View.GONE);

                    } else {
                        adapter.setLoadState(0, true);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.show(getString(R.string.requestException));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "page", String.valueOf(currentPage));
    }

    /**
     * Loads the current page.
     */
    private void reloadPage() {
        // Clears noMoreData before every load; only a page shorter than 20 books sets it
        // afterwards.
        noMoreData = false;
        loadPage(page);
    }

    /**
     * Pull-to-refresh shows the spinner, drops every loaded book and starts again from page 1, and
     * reloadPage clears noMoreData.
     */
    private void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        bookList.clear();
        page = 1;
        reloadPage();
    }

    /**
     * A user id of 0 counts as signed out and opens login; for a signed-in user only books with a
     * positive id are shared, and any other book is ignored.
     */
    private void onShareClick(BookInfoBean book) {
        if (CCC.user().id == 0)
            Navigator.openLogin(this);
        else {
            if (book.id > 0) {
                shareBook(book.thumb, book.id);
            }
        }
    }


    @Override
    public void configViews() {
        // The adapter is created and attached before the load at the end of this method, because
        // onSuccess writes into it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CompactBookAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnBookInfoClickListener(this::onShareClick);

        binding.refreshLayout.setRefreshing(true);
        page = 1;
        reloadPage();
    }

    public void shareBook(String img_url, int bookId) {
        binding.statusLayout.showCircle(0);
        // The cover is cached per book at external storage, then the app name, then bookId plus
        // ".jpg", so book 42 maps to a file named 42.jpg. If that file already exists the image
        // share opens at once; otherwise img_url is downloaded to that exact path.
        String userShareDir = Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/" + bookId + ".jpg";
        File imgFile = new File(userShareDir);
        if (imgFile.exists()) {
            binding.statusLayout.hide();
            startActivity(new Intent(this, ShareActivity.class)
                    .putExtra("from", "BookListShareActivity")
                    .putExtra("bookId", bookId)
                    .putExtra("share_type", "img")
                    .putExtra("img_path", userShareDir));
        } else {
            try {
                RequestParams params = new RequestParams(img_url);
                // With auto-rename off the file lands at the exact path tested above, so a later
                // share of the same book finds the cached image.
                params.setAutoRename(false);
                params.setSaveFilePath(userShareDir);
                x.http().get(params,
                        new Callback.ProgressCallback<File>() {
                            @Override
                            public void onSuccess(File file) {
                                hideDialog();
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                // A failed download deletes the partial file, so neither the
                                // exists check in onFinished nor a later call picks it up, and the
                                // book is shared as text instead.
                                binding.statusLayout.hide();
                                try {
                                    imgFile.delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(new Intent(BookListShareActivity.this, ShareActivity.class)
                                        .putExtra("bookId", bookId)
                                        .putExtra("from", "BookListShareActivity")
                                        .putExtra("share_type", "text"));
                            }

                            @Override
                            public void onCancelled(CancelledException e) {
                                binding.statusLayout.hide();
                                try {
                                    imgFile.delete();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinished() {
                                binding.statusLayout.hide();
                                // onError and onCancelled delete the file, so only a finished download opens the image share.
                                if (imgFile.exists()) startActivity(new Intent(BookListShareActivity.this, ShareActivity.class)
                                        .putExtra("bookId", bookId)
                                        .putExtra("from", "BookListShareActivity")
                                        .putExtra("share_type", "img")
                                        .putExtra("img_path", userShareDir));
                            }

                            @Override
                            public void onWaiting() {

                            }

                            @Override
                            public void onStarted() {

                            }

                            @Override
                            public void onLoading(long total, long current, boolean isDownloading) {

                            }
                        }
                );
            } catch (Exception e) {
                // If building or starting the request throws, the progress view is hidden and
                // nothing is shared.
                binding.statusLayout.hide();
                e.printStackTrace();
            }
        }

    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.colorPrimary, true);
        binding = ListPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initDatas() {
        // Drops any books left from earlier before the first page loads, then binds the title bar,
        // whose back image finishes the activity.
        bookList.clear();
        ViewBinder.bindText(binding.titleBarBinding.getRoot(), new ImageStyle(this::finish), new TextStyle(getString(R.string.share)));
    }
}
