/*
 * Shows the user's reading history as a paged list, with pull-to-refresh, loading more on scroll,
 * and deleting in edit mode. loadPage runs every history request, and the page field, reachedEnd
 * and books are shared by its callbacks, the scroll listener and the delete path. A refresh or an
 * EventBus event reloads page 1 and clears books when the reply arrives. Scrolling to the last row
 * raises page before loading, and a failed later page lowers it again. initViews must run first,
 * because it creates the adapter and registers with EventBus, and onDestroy unregisters.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.sellano.beststory.R;
import com.sellano.beststory.User;
import com.sellano.beststory.bean.book.BookBean;
import com.sellano.beststory.bean.列表书籍;
import com.sellano.beststory.databinding.ActivityHisBookListNewBinding;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.utils.AutoBuyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.HistoryBookAdapter;

/**
 * 历史阅读
 */
public class NewBookListHistoryActivity extends BaseActivity<ActivityHisBookListNewBinding> {
    /**
     * Rows in a full page. A reply with fewer rows marks the end, and the scroll listener
     * multiplies this by page to decide whether another page can exist.
     */
    private final int pageSize = 20;
    /**
     * Last page requested. The scroll listener advances it, loadPage(1) resets it, and a failed
     * later page steps it back.
     */
    private int page = 1;
    /**
     * Set when a reply is short, cleared by a page 1 load, and read by showDataView to show the
     * no-more-data tip.
     */
    private boolean reachedEnd = false;
    /**
     * Every loaded row, in server order, handed whole to the adapter. The select flags on these
     * rows drive deletion.
     */
    private final List<列表书籍> books = new ArrayList<>();
    private HistoryBookAdapter adapter;

    private void refresh() {
        loadPage(1);
    }

    /**
     * Page 1 resets the paging state and shows the refresh spinner. Any other page shows a loading
     * tip under the list instead.
     */
    private void loadPage(int page) {
        if (page == 1) {
            reachedEnd = false;
            NewBookListHistoryActivity.this.page = 1;
            mBinding.refresh.setRefreshing(true);
        } else {
            mBinding.tipsTv.setText(R.string.loading);
            mBinding.tipsTv.setTextColor(Color.parseColor("#999999"));
            mBinding.tipsTv.setVisibility(View.VISIBLE);
        }
        // Each request starts from the common User.params map, plus the page number.
        HashMap<String, Object> map = User.params();
        map.put("page", page);
        new Http().get(Api.READ_HISTORY, map, new HttpCallBack() {

            @Override
            public void onResult(String result) {
                // Drops a later page that a refresh has overtaken.
                if (page != NewBookListHistoryActivity.this.page) {
                    return;
                }
                // The spinner is stopped only after the stale check, so a dropped reply never
                // hides the spinner of a newer refresh.
                mBinding.refresh.setRefreshing(false);
                try {
                    Gson gson = new Gson();
                    BookBean bookBean = gson.fromJson(result, BookBean.class);
                    if (bookBean.error == 0) {
                        // For example, 7 rows against a page size of 20 means this was the last
                        // page.
                        if (bookBean.data.book.size() < pageSize) {
                            reachedEnd = true;
                        }
                        // Page 1 replaces the list and later pages append, so a refresh never
                        // duplicates rows.
                        if (page == 1) {
                            books.clear();
                        }
                        books.addAll(bookBean.data.book);
                        adapter.setData(books);
                        showDataView();
                    } else {
                        // An error code leaves books untouched. The empty view appears only when
                        // the first page fails with nothing already shown.
                        if (page == 1 && books.size() == 0) {
                            showEmptyView();
                        } else showDataView();
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed undoes the scroll listener's increment, so the
                    // next scroll asks for the same page again. The stale check above already
                    // proved the field equals page.
                    if (page > 1) {
                        NewBookListHistoryActivity.this.page = page - 1;
                    }
                    if (page == 1 && books.size() == 0) {
                        showEmptyView();
                    } else showDataView();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.refresh.setRefreshing(false);
                    // Unlike the parse path, this has no stale check, so the field is stepped back
                    // only if no refresh has moved it meanwhile.
                    if (page > 1 && NewBookListHistoryActivity.this.page == page) {
                        NewBookListHistoryActivity.this.page = page - 1;
                    }
                    if (page == 1 && books.size() == 0) {
                        showNoNetView();
                    } else showDataView();
                    // The toast appears on every network failure, whichever view is chosen.
                    Toast.singleToast(R.string.connect_break);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Helper on the callback object, used only by onError. It greys the delete button as
            // well as swapping views.
            private void showNoNetView() {
                mBinding.deleteBtn.setImageResource(R.mipmap.delete_btn_nor);
                mBinding.deleteBtn.setSelected(false);
                mBinding.noData.setVisibility(View.GONE);
                mBinding.refresh.setVisibility(View.GONE);
                mBinding.noNet.setVisibility(View.VISIBLE);
            }

            // Shared by both request outcomes. It enables the delete button and shows either the
            // no-more tip or no tip.
            private void showDataView() {
                mBinding.deleteBtn.setImageResource(R.mipmap.delete_btn_sel);
                mBinding.deleteBtn.setSelected(true);
                if (reachedEnd) {
                    mBinding.tipsTv.setText(R.string.no_more_data);
                    mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"));
                    mBinding.tipsTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tipsTv.setVisibility(View.GONE);
                }
                mBinding.noNet.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.GONE);
                mBinding.refresh.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onItemClick(int p, 列表书籍 bean) {
        // In edit mode a click toggles the selection, otherwise it opens the book
        if (adapter.isEditMode()) {
            bean.select = !bean.select;
            // The bar's count is rebuilt from books, and the whole list is redrawn to show the new
            // check state.
            updateDeleteBar();
            adapter.notifyDataSetChanged();
        } else {
            AutoBuyManager.getInstance().openBook(this, "his", bean.id);
        }
    }

    private void onNoDataClick(View view) {
        try {
            // Returns the launching intent with result code 111 and closes. A thrown exception is
            // only printed, leaving the activity open.
            setResult(111, getIntent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNoNetRetryClick(View view) {
        // Reloads the page held in the field; only a failed first page shows this view.
        loadPage(page);
    }


    private void onDeleteSelectedClick(View view) {
        List<列表书籍> list = getSelectedBooks();
        // With nothing selected, no request is sent.
        if (list.size() > 0) {
            deleteBooks(list);
        }
    }

    /**
     * The spinner covers the request, which sends only the common user parameters.
     */
    private void deleteBooks(List<列表书籍> deleteBooks) {
        mBinding.refresh.setRefreshing(true);
        HashMap<String, Object> map = User.params();
        new Http().get(Api.CLEAR_HISTORY, map, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                mBinding.refresh.setRefreshing(false);
                try {
                    Gson gson = new Gson();
                    BaseBean info = gson.fromJson(result, BaseBean.class);
                    if (info.error == 0) {
                        // On success the given rows are removed through the adapter and the empty
                        // view is shown.
                        adapter.removeBooks(deleteBooks);
                        showEmptyView();
                    } else Toast.singleToast(info.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                mBinding.refresh.setRefreshing(false);
                Toast.singleToast(R.string.connect_break);
            }
        });
    }

    /**
     * Scans books in order and returns a new list, empty when nothing is selected.
     */
    private List<列表书籍> getSelectedBooks() {
        List<列表书籍> selectedBooks = new ArrayList<>();
        for (列表书籍 book : books) {
            if (book.select) {
                selectedBooks.add(book);
            }
        }
        return selectedBooks;
    }

    private static void onDeleteBtnClick(View view) {
    }

    /**
     * Greys the delete button and replaces the list with the no-data view.
     */
    private void showEmptyView() {
        mBinding.deleteBtn.setImageResource(R.mipmap.delete_btn_nor);
        mBinding.deleteBtn.setSelected(false);
        mBinding.noNet.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.VISIBLE);
    }

    @Override
    public ActivityHisBookListNewBinding inflate(LayoutInflater inflater) {
        return ActivityHisBookListNewBinding.inflate(inflater);
    }

    /**
     * Registers with EventBus before the first load, and onDestroy undoes it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.colorWhite, true);
        mBinding.backBtn.setOnClickListener(v -> onBackPressed());
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        adapter = new HistoryBookAdapter(this);
        mBinding.rv.setAdapter(adapter);
        mBinding.refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mBinding.refresh.setOnRefreshListener(this::refresh);
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last row is fully visible. On an empty list both sides are -1, so
                // total 0 falls into the no-more branch.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    int total = linearLayoutManager.getItemCount();
                    // With page 2, 35 rows is below 40, so no more is loaded. 40 rows would
                    // request page 3.
                    if (total < page * pageSize) {
                        mBinding.tipsTv.setText(R.string.no_more_data);
                        mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"));
                        mBinding.tipsTv.setVisibility(View.VISIBLE);
                    } else {
                        // The field is advanced before loading; a failed load steps it back.
                        ++page;
                        NewBookListHistoryActivity.this.loadPage(page);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        mBinding.deleteBtn.setOnClickListener(NewBookListHistoryActivity::onDeleteBtnClick);
        adapter.setOnSeraCallBack(new OnSeraCallBack() {
            @Override
            public void onResult(int flag) {
            }
        });
        mBinding.deleteLay.setOnClickListener(this::onDeleteSelectedClick);
        mBinding.noDataBtn.setOnClickListener(this::onNoDataClick);
        mBinding.noNetBtn.setOnClickListener(this::onNoNetRetryClick);
        // Starts with the list showing and the overlay views hidden, before the first request.
        mBinding.noNet.setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.GONE);
        mBinding.tipsTv.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
        loadPage(1);
    }

    @SuppressLint("SetTextI18n")
    private void updateDeleteBar() {
        // Selection count comes from books, not from the adapter.
        int selectedCount = getSelectedBooks().size();
        if (selectedCount > 0) {
            mBinding.deleteIv.setImageResource(R.mipmap.delete_sel);
            mBinding.deleteTv.setTextColor(Color.parseColor("#F84F70"));
            mBinding.deleteNumTv.setTextColor(Color.parseColor("#F84F70"));
            // Three selected rows show "(3)".
            mBinding.deleteNumTv.setText("(" + selectedCount + ")");
            mBinding.deleteNumTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.deleteIv.setImageResource(R.mipmap.delete_btn_nor);
            mBinding.deleteTv.setTextColor(Color.parseColor("#999999"));
            mBinding.deleteNumTv.setTextColor(Color.parseColor("#999999"));
            mBinding.deleteNumTv.setVisibility(View.GONE);
        }
        // Every call shows the bar, even with no selection.
        mBinding.deleteLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // In edit mode back hides the delete bar and leaves edit mode instead of closing.
        if (adapter.isEditMode()) {
            mBinding.deleteLay.setVisibility(View.GONE);
            adapter.exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so no events reach this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event) {
        // Flags 1 and 2 reload from the first page, and any other flag is ignored.
        switch (event.flag) {
            case 1:
            case 2:
                loadPage(1);
                break;
        }
    }
}
