/*
 * Shows book-store tags in a two-column grid, fetched by posting to the store-tags endpoint and
 * parsed with Gson into a BookStoresBean. A load runs when the view is set up, on pull-to-refresh,
 * from the retry action of the network-error panel, and whenever a broadcast with the tag-refresh
 * action arrives. With error code 0 the tags go to the adapter and the status panel is hidden;
 * otherwise the panel shows the empty, exception or network-error state. Tapping a tag opens a
 * filtered book list, and the search bar opens the search screen. The binding from inflateView and
 * the context from init must be set before initView and initListener run.
 */
package com.sellano.beststory.bookshelf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.TagGridAdapter;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseFragment;
import com.sellano.beststory.bean.bookStores.BookStoresBean;
import com.sellano.beststory.binding.SearchListBinding;
import com.sellano.beststory.ui.activity.SearchActivity;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;

import com.google.gson.Gson;

public class BookStoreFragment extends BaseFragment {
    private Context context;
    private TagGridAdapter filterAdapter;
    SearchListBinding binding;

    /**
     * Reloads the tags only for the tag-refresh action; it is registered in initListener and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CCC.TAG_REFRESH_FILTER_ACTION)) {
                loadBookStores();
            }
        }
    };

    /**
     * The spinner is turned on before the request is posted, and both callbacks switch it off
     * before they show a result.
     */
    private void loadBookStores() {
        binding.refreshLayout.setRefreshing(true);
        HttpHelper.postWithParams(ApiUrls.bookStoreTagsUrl, new AbstractRequestCallback<String>() {
            public void onSuccess(String jsonString) {
                binding.refreshLayout.setRefreshing(false);
                try {
                    BookStoresBean storesBean = new Gson().fromJson(jsonString, BookStoresBean.class);
                    // Only a zero error code fills the grid; any other code leaves the adapter's
                    // earlier data in place and shows the empty-data panel over it.
                    if (storesBean.error == 0) {
                        filterAdapter.setData(storesBean.data.tag);
                        binding.statusLayout.hide();
                        return;
                    }
                    binding.statusLayout.showEmptyData(getResources().getColor(R.color.panel_text_color));
                } catch (Exception e) {
                    binding.statusLayout.showExceptionTips(getResources().getColor(R.color.panel_text_color), e.toString());
                    e.printStackTrace();
                }
            }

            public void onError(Throwable throwable, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    // The network-error panel gets a retry action that starts a new load through
                    // this same method.
                    binding.statusLayout.showNetError(getResources().getColor(R.color.panel_text_color), view -> retry(view));
                    ToastUtils.show(getString(R.string.error_net_hint));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void retry(View view) {
                try {
                    binding.refreshLayout.setRefreshing(true);
                    loadBookStores();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreshBookStores() {
        binding.refreshLayout.setRefreshing(true);
        loadBookStores();
    }

    private void openBookList(int categoryId, String filterTag) {
        // The fixed 9 is passed on unchanged, together with the tapped category id and tag.
        Navigator.openFilteredList(context, 9, categoryId, filterTag);
    }

    @Override
    public void init() {
        context = getContext();
    }

    @Override
    public void initView() {
        //这段代码的作用是为刷新布局中的进度条设置颜色
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#F7A428"));
        binding.refreshLayout.setOnRefreshListener(() -> refreshBookStores());

        //设置recyclerview的布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter is created before loadBookStores is first called at the end of this method,
        // so onSuccess has a target for setData.
        filterAdapter = new TagGridAdapter(getContext());
        binding.recyclerView.setAdapter(filterAdapter);

        //处理分类和tag的点击效果
        filterAdapter.setOnTagClickListener((categoryId, filterTag) -> openBookList(categoryId, filterTag));

        //加载数据
        binding.refreshLayout.setRefreshing(true);
        loadBookStores();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = SearchListBinding.inflate(inflater, container, attachToRoot);

        return binding.getRoot();
    }

    @Override
    public void initListener() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CCC.TAG_REFRESH_FILTER_ACTION);
        // The receiver is registered against the context captured in init, and onDestroy
        // unregisters it from that same context.
        context.registerReceiver(refreshReceiver, intentFilter);

        //打开搜索页面
        binding.searchLayout.setOnClickListener(new SafeClickListener() {
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            // Clearing the field after unregistering means a repeated onDestroy skips a second
            // unregister. Any exception from unregistering is caught and printed, for instance
            // when the receiver was never registered.
            if (refreshReceiver != null) {
                context.unregisterReceiver(refreshReceiver);
                refreshReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
