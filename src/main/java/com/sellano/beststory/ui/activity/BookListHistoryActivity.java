/*
 * Shows the signed-in user's reading history as a paged list with pull-to-refresh and a clear
 * action in the title bar. configViews creates the adapter and listeners and loads page 1;
 * loadBooks posts READ_HISTORY with the page number, appends each successful page to books and
 * updates adapter load state and the status layout. A loadGeneration counter, bumped only by
 * refresh, makes replies from earlier loads return early. When CCC.user().id is 0, both loading
 * and clearing open the login screen and close this one.
 */
package com.sellano.beststory.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.AdsUnlockBean;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.binding.ListPageBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.PermissionHelper;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.ItemStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.adapter.BookStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookListHistoryActivity extends BaseActivity {
    /**
     * Overwritten from each successful page's response.
     */
    AdsUnlockBean adsUnlock;
    BookStoreAdapter adapter;
    ListPageBinding binding;

    /**
     * Rolled back to pageNum - 1 when a later page fails, so the next scroll requests it again.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 books; only refresh resets it.
     */
    private boolean noMoreData = false;
    private List<BookInfoBean> books = new ArrayList<>();
    /**
     * Captured by each load and compared in its callbacks; only refresh changes it.
     */
    private int loadGeneration;

    /**
     * 清除阅读记录
     */
    private void clearHistory() {
        // A user id of 0 sends the user to login and closes this screen instead of calling the
        // server.
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }

        // Both callbacks stop the spinner; they have no generation check, so they act even if a
        // refresh ran meanwhile.
        binding.refreshLayout.setRefreshing(true);
        HttpHelper.postWithParams(ApiUrls.CLEAR_READ_HISTORY, new AbstractRequestCallback<String>() {
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                binding.refreshLayout.setRefreshing(false);
                ToastUtils.show(getString(R.string.http_error));
            }

            @Override
            public void onSuccess(String data) {
                binding.refreshLayout.setRefreshing(false);
                try {
                    ApiResponse object = new Gson().fromJson(data, ApiResponse.class);
                    //刷新界面
                    if (object.error == 0) {
                        books.clear();
                        adapter.clear();
                        binding.statusLayout.showEmptyData();
                    } else {
                        ToastUtils.show(object.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询图书阅读记录
     */
    private void loadBooks(final int pageNum) {
        final int generation = loadGeneration;
        // Callers have already started the spinner, so it is stopped here before leaving for
        // login.
        if (CCC.user().id == 0) {
            binding.refreshLayout.setRefreshing(false);
            Navigator.openLogin(this);
            finish();
            return;
        }

        // Later pages put the adapter into load state 1 while the request is pending.
        if (pageNum > 1) {
            adapter.setLoadState(1, true);
        }

        HttpHelper.postWithParams(
                ApiUrls.READ_HISTORY,
                new AbstractRequestCallback<String>() {
                    @Override
                    public void onError(Throwable e, boolean isOnCallback) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        try {
                            binding.refreshLayout.setRefreshing(false);
                            //数据加载失败
                            if (pageNum == 1) {
                                // The retry handler keeps the failed page number, which is always
                                // 1 in this branch.
                                binding.statusLayout.showNetError(getResources().getColor(R.color.colorBackground), v -> retry(pageNum, v));
                                binding.recyclerView.setVisibility(View.GONE);
                            } else {
                                // Rolling back lets the next scroll to the end re-request the
                                // failed page.
                                page = pageNum - 1;
                                adapter.setLoadState(0, true);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.show(getString(R.string.http_error));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        binding.refreshLayout.setRefreshing(false);
                        try {
                            BookBean bookResult = new Gson().fromJson(data, BookBean.class);
                            if (bookResult.error == 0) {
                                BookBean.BookData bookData = bookResult.data;
                                adsUnlock = bookData.adsUnlock;
                                // An empty page counts as success here: 0 < 20 sets noMoreData and
                                // the list stays visible. A null book list throws and lands in the
                                // catch below.
                                if (bookData.book.size() < 20) {
                                    noMoreData = true;
                                }
                                if (noMoreData) {
                                    adapter.setLoadState(2, false);
                                } else {
                                    adapter.setLoadState(0, false);
                                }
                                books.addAll(bookResult.data.book);
                                adapter.setData(books);
                                binding.statusLayout.hide();
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            } else if (pageNum == 1) {
                                //数据加载失败
                                binding.statusLayout.showEmptyData(getResources().getColor(R.color.colorBackground));
                                binding.recyclerView.setVisibility(View.GONE);
                            } else {
                                // A non-zero error on a later page keeps the rows already loaded
                                // and rolls the page back.
                                page = pageNum - 1;
                                if (noMoreData) {
                                    adapter.setLoadState(2, true);
                                } else {
                                    adapter.setLoadState(0, true);
                                }
                                binding.statusLayout.hide();
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure on page 1 shows the exception text; on a later page
                            // it rolls back like a network error.
                            if (pageNum == 1) {
                                binding.statusLayout.showExceptionTips(getResources().getColor(R.color.colorBackground), e.toString());
                                binding.recyclerView.setVisibility(View.GONE);
                            } else {
                                page = pageNum - 1;
                                adapter.setLoadState(0, true);
                                binding.statusLayout.hide();
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },
                "page", String.valueOf(pageNum));
    }

    /**
     * Restarts the spinner and reloads the given page without bumping the generation.
     */
    private void retry(int pageNum, View v) {
        try {
            binding.refreshLayout.setRefreshing(true);
            loadBooks(pageNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the initial load, this also resets noMoreData and bumps the generation so replies
     * from before the refresh are dropped.
     */
    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        loadGeneration++;
        books.clear();
        noMoreData = false;
        page = 1;
        loadBooks(1);
    }

    /**
     * 打开图书
     */
    private void openBook(int position) {
        Navigator.openBookDetail(this, position);
    }

    @Override
    public void configViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here rather than in initDatas, before being attached and given
        // its click listener below.
        adapter = new BookStoreAdapter(this, false, 1);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorUniversal));
        //设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(()->refresh());

        //分页加载
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same guard as the other list: while the shown count is below page * 20 no
                // request is made, which also blocks a second request for a page still loading.
                if (layoutManager.getItemCount() < page * 20) {
                    adapter.setLoadState(2, false);
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    page++;
                    loadBooks(page);
                }
            }
        });

        //列表点击事件
        adapter.setOnBookClickListener(position->openBook(position));

        binding.refreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        loadBooks(1);
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.colorBackground, true);
        binding=ListPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // The list is emptied again here, before configViews starts page 1.
        books.clear();

        // The title bar gets back, title and a "clear" item that calls clearHistory.
        ViewBinder.bindAll(binding.titleBarBinding.getRoot(),
                new ImageStyle(()->finish()),
                new TextStyle(getString(R.string.readHistory)),
                new ItemStyle(getString(R.string.stringClear), ()->clearHistory()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the shared PermissionHelper instance.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode,
                permissions, grantResults);
    }
}
