/*
 * Shows a paged list of books from the book-store endpoint for the type string passed in the
 * fragment arguments. The first page loads lazily, and more pages load as the user scrolls.
 * loadBooks posts the page and type and appends results to one shared list, while the page and
 * noMoreData fields decide the adapter's footer state. A broadcast receiver registered in
 * initEvent and removed in onDestroy restarts from page 1 when a filter-refresh broadcast arrives,
 * but only once lazyLoad has run. Pull-to-refresh resets the same fields and reloads the first
 * page.
 */
package com.sellano.beststory.bookshelf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.RankingAdapter;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.bean.bookStores.BookStoresBean;
import com.sellano.beststory.binding.FragmentBookListBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BookListFragment extends LazyLoadFragment {

    private RankingAdapter bookAdapter;
    FragmentBookListBinding binding;

    /**
     * Stays false until lazyLoad runs, so filter broadcasts that arrive before the first load are
     * ignored.
     */
    private boolean filterActive = false;

    /**
     * Page most recently requested; a failed later page steps it back by one.
     */
    private int page = 1;
    /**
     * Set when a page returns fewer than 20 books or an unusable response; refresh and the filter
     * receiver clear it.
     */
    private boolean noMoreData = false;

    private List<BookInfoBean> bookList = new ArrayList<>();
    /**
     * On a filter-refresh broadcast, rows, page and the end-of-data flag are reset before page 1
     * is loaded again.
     */
    private BroadcastReceiver filterReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (!filterActive) return;
                    if (intent.getAction().equals(CCC.TAG_REFRESH_FILTER_ACTION)) {
                        bookList.clear();
                        page = 1;
                        noMoreData = false;
                        loadBooks(page);
                    }
                }
            };
    /**
     * Set in initData; receiver registration and removal call methods on it, so initData has to
     * run before initEvent.
     */
    private Context context;
    /**
     * Defaults to "1", but initView replaces it with the "types" argument, which every request
     * sends as the type parameter.
     */
    private String bookType = "1";

    @Override
    public void initData() {
        context = getContext();
    }

    @Override
    public void initView() {
        bookType = getArguments().getString("types");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        bookAdapter = new RankingAdapter(context, false, true);
        binding.recyclerView.setAdapter(bookAdapter);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(
                () -> {
                    refresh();
                });
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // With 20 books per page, fewer than page times 20 items means the last
                        // page came back short. At page 2 with 33 items, the footer gets state 2,
                        // the state onSuccess uses for no more data, and nothing is requested. At
                        // 40 items with index 39 completely visible, page 3 is requested.
                        if (layoutManager.getItemCount() < page * 20) {
                            bookAdapter.setLoadState(2, false);
                        } else {
                            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                                page++;
                                loadBooks(page);
                            }
                        }
                    }
                });
        bookAdapter.setOnBookClickListener(position -> openBook(position));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentBookListBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_REFRESH_FILTER_ACTION);
        // Registers on the context from initData; onDestroy removes this registration.
        context.registerReceiver(filterReceiver, filter);
    }

    @Override
    public void lazyLoad() {
        // Turns on the filter receiver from the first lazy load onward, then requests page 1 with
        // the spinner shown.
        filterActive = true;
        binding.refreshLayout.setRefreshing(true);
        bookList.clear();
        page = 1;
        loadBooks(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (filterReceiver != null) {
                context.unregisterReceiver(filterReceiver);
                // Clearing the field makes a second onDestroy skip unregistering; the catch
                // absorbs an unregister call that the platform rejects.
                filterReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onVisibleAgain() {
    }

    // 刷新
    private void refresh() {
        bookList.clear();
        page = 1;
        // Clearing the flag lets the next short page decide again whether more data exists.
        noMoreData = false;
        loadBooks(page);
    }

    private void loadBooks(int page) {
        // Only later pages set footer state 1 while their request runs.
        if (page != 1) bookAdapter.setLoadState(1, true);
        HttpHelper.postWithParams(ApiUrls.BOOK_STORES, new AbstractRequestCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    // A first-page failure hides the list and shows a retry view. A later page
                    // keeps the rows and steps the page counter back, so a scroll asks again.
                    if (page == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.stateView.showNetError(getResources().getColor(R.color.white), v -> {
                            retry(page, v);
                        });
                    } else {
                        // For example, a failed page 3 sets the field back to 2 and the footer to
                        // state 0, so the next scroll to the end asks for page 3 again.
                        BookListFragment.this.page = page - 1;
                        bookAdapter.setLoadState(0, true);
                    }
                    ToastUtils.show(getString(R.string.load_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                binding.refreshLayout.setRefreshing(false);
                try {
                    BookStoresBean rsp = new Gson().fromJson(result, BookStoresBean.class);
                    if (rsp.error == 0) {
                        if (page == 1) {
                            binding.stateView.hide();
                            binding.refreshLayout.setRefreshing(false);
                        }
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // A page shorter than 20 books is treated as the last one: 12 books on
                        // page 1 set footer state 2, while 20 books keep state 0 and let the
                        // scroll listener ask for page 2.
                        if (rsp.data.book.size() < 20) {
                            noMoreData = true;
                        }
                        if (noMoreData) {
                            bookAdapter.setLoadState(2, false);
                        } else {
                            bookAdapter.setLoadState(0, false);
                        }
                        // Rows are appended after the footer state is set, and the whole list is
                        // handed to the adapter again.
                        bookList.addAll(rsp.data.book);
                        bookAdapter.setData(bookList);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a nonzero error code or a parse failure: no more pages are expected,
                // page 1 shows the empty view and a later page keeps its rows with footer state 2.
                try {
                    noMoreData = true;
                    if (page == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.stateView.showEmptyData(getResources().getColor(R.color.white));
                    } else {
                        binding.stateView.hide();
                        bookAdapter.setLoadState(2, true);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void retry(int page, View v) {
                try {
                    // Reloads the page captured by the failing request.
                    loadBooks(page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },
                "page", String.valueOf(page),
                "type", bookType);
    }

    private void openBook(int position) {
        // Hands the navigator the row position itself, not an entry taken from bookList.
        Navigator.openBookDetail(context, position);
    }
}
