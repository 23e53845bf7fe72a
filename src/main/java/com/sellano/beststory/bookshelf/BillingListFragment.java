/*
 * Shows a paged billing list that grows as the user scrolls and starts over on pull-to-refresh.
 * The type set through setType picks one of two request paths. For type 3, loadConsume also sends
 * a last_time cursor taken from the last row of the previous page. Other types go through
 * loadTask. Both paths post to the same billing endpoint, append parsed rows to one shared list
 * and hand that list to the adapter. The page field holds the page most recently requested, and
 * callbacks compare against it to drop responses that a refresh has overtaken.
 */
package com.sellano.beststory.bookshelf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.BillingAdapter;
import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.bean.BillingListBean;
import com.sellano.beststory.binding.FragmentBillingListBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BillingListFragment extends BaseFragment {

    /**
     * Rows from every page loaded since the last refresh; each successful response appends to it
     * and passes the whole list to the adapter again.
     */
    private List<BillingListBean.DataBean.BillingBean> billingList = new ArrayList<>();
    private BillingAdapter adapter;
    FragmentBillingListBinding binding;
    /**
     * Chooses the request path and is passed to the adapter in initView, so it must be set before
     * initView runs for both to use it.
     */
    private int type;
    /**
     * Page most recently requested, starting at 1; callbacks compare their captured page with it
     * to discard stale responses.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Cursor sent as last_time on the type 3 path; it holds the last_time of the final row of the
     * latest consume page and goes back to 0 whenever a refresh starts from page 1.
     */
    private long lastTime = 0;

    @Override
    public void initData() {
        binding.stateView.hide();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(
                () -> {
                    refresh();
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BillingAdapter(getContext(), type);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Top of the first laid-out child, or 0 when nothing is laid out;
                        // pull-to-refresh is enabled only while that top is not above the list's
                        // top edge, so the gesture does not fire in the middle of the list.
                        int topRowVerticalPosition =
                                recyclerView.getChildCount() == 0
                                        ? 0
                                        : recyclerView.getChildAt(0).getTop();
                        binding.refreshLayout.setEnabled(topRowVerticalPosition >= 0);
                        super.onScrolled(recyclerView, dx, dy);
                        // A full last page suggests more rows exist: with page 2 and pageSize 20,
                        // 40 or more items allow a request once the last item is completely
                        // visible, while 33 items mean the last page came back short and nothing
                        // more is asked for.
                        if (layoutManager.getItemCount() >= page * pageSize) {
                            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                                // The field advances before the request so that the callback's
                                // captured page matches it; on the type 3 path a failure steps it
                                // back.
                                page++;
                                if (type == 3) {
                                    loadConsume(page);
                                } else {
                                    loadTask(type, page);
                                }
                            }
                        }
                    }
                });
        // The first load starts as soon as the views and listeners are set up.
        refresh();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentBillingListBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        billingList.clear();
    }

    private void refresh() {
        billingList.clear();
        page = 1;
        // Only the consume path uses the cursor, so it is reset only for type 3 and page 1 then
        // asks from the start.
        if (type == 3) lastTime = 0;
        loadPage();
    }

    private void loadConsume(int page) {
        binding.refreshLayout.setRefreshing(true);
        HttpHelper.postWithParams(ApiUrls.BILLING_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.show(getString(R.string.load_error));
                    // Only a first-page failure replaces the list with the error view; a later
                    // failure keeps the loaded rows and steps the page counter back.
                    if (page == 1) {
                        binding.stateView.showNetError(v -> {
                            retry(page, v);
                        });
                    } else if (BillingListFragment.this.page == page) {
                        // For example, a failed page 3 leaves the field at 2, so the next scroll
                        // to the end with at least 40 items asks for page 3 again; the equality
                        // check stops an older failure from undoing a newer refresh or advance.
                        BillingListFragment.this.page = page - 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                // Drops a later page that a refresh has overtaken.
                if (page != BillingListFragment.this.page) {
                    return;
                }
                try {
                    binding.refreshLayout.setRefreshing(false);
                    BillingListBean rsp = new Gson().fromJson(result, BillingListBean.class);
                    if (rsp.error == 0) {
                        // Saves the last row's last_time as the cursor for the next page; an empty
                        // consume list makes get(-1) throw, the catch absorbs it and nothing is
                        // appended.
                        lastTime = rsp.data.consume.get(rsp.data.consume.size() - 1).last_time;
                        billingList.addAll(rsp.data.consume);
                        adapter.setData(billingList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs whether or not parsing succeeded, so a failed first page with no
                // earlier rows shows the empty view.
                if (billingList.size() > 0) {
                    binding.stateView.hide();
                } else {
                    binding.stateView.showEmptyData();
                }
            }

            private void retry(int page, View v) {
                try {
                    // Re-requests the page captured when the failing call was made.
                    loadConsume(page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },
                "type", String.valueOf(type),
                "page", String.valueOf(page),
                "last_time", String.valueOf(lastTime));
    }

    private void loadTask(int type, int page) {
        // Type 3 is routed to the consume path, with the cursor cleared for page 1 so that it
        // starts from the beginning.
        if (type == 3) {
            if (page == 1) {
                lastTime = 0;
            }
            loadConsume(page);
            return;
        }
        binding.refreshLayout.setRefreshing(true);
        // Unlike the consume path, this request sends no last_time, and a failure on any page
        // replaces the list with the error view without stepping the page counter back.
        HttpHelper.postWithParams(ApiUrls.BILLING_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.show(getString(R.string.load_error));
                    binding.stateView.showNetError(v -> {
                        retry(type, page, v);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                // Drops a later page that a refresh has overtaken.
                if (page != BillingListFragment.this.page) {
                    return;
                }
                try {
                    binding.refreshLayout.setRefreshing(false);
                    BillingListBean rsp = new Gson().fromJson(result, BillingListBean.class);
                    if (rsp.error == 0) {
                        billingList.addAll(rsp.data.task);
                        adapter.setData(billingList);
                        if (billingList.size() > 0) {
                            binding.stateView.hide();
                        } else {
                            binding.stateView.showEmptyData();
                        }
                    } else {
                        // A nonzero error code shows the empty view even when earlier pages have
                        // rows.
                        binding.stateView.showEmptyData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or binding failure shows the exception text in the state view.
                    binding.stateView.showExceptionTips(e.toString());
                }
            }

            private void retry(int type, int page, View v) {
                try {
                    // Retries with the type and page captured by this callback.
                    loadTask(type, page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },
                "type", String.valueOf(type),
                "page", String.valueOf(page));
    }


    /**
     * Requests the current page through the path that matches type; refresh calls it after
     * resetting page to 1.
     */
    private void loadPage() {
        if (type == 3) {
            loadConsume(page);
        } else {
            loadTask(type, page);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
