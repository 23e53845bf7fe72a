/*
 * Shows a help screen with a list of problems fetched from the server, shown in an expandable list
 * with pull-to-refresh and a status layout for empty, parse-error and network-error states.
 * getLayoutView inflates the binding that every other method and callback reads. initDatas sets
 * the title, and configViews wires the adapter, the refresh control and the top bar, then starts
 * the first load. loadProblems posts to the problem list endpoint and, on success, builds
 * ProblemBean items for the adapter. Links tapped inside items open in WebViewActivity through
 * openUrl.
 */
package com.sellano.beststory.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.ProblemExpandableAdapter;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.ExpandableListBinding;
import com.sellano.beststory.bean.ProblemBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.newpay.payByGoogle.GooglePayUtils;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.util.FacebookHelper;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity {

    ProblemExpandableAdapter adapter;
    /**
     * Set in initDatas and reused by openUrl as the title of every web page it opens.
     */
    private String title;

    ExpandableListBinding binding;

    private void loadProblems() {
        HttpHelper.postWithParams(ApiUrls.PROBLEM_LIST,
                new AbstractRequestCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Stopped first so the spinner ends whatever branch follows, including a
                        // parse failure caught below.
                        binding.refreshLayout.setRefreshing(false);
                        try {
                            JSONObject jo = new JSONObject(response);
                            int error = jo.optInt("error");
                            // optInt yields 0 when the key is absent, so a reply without an error
                            // field counts as success; any other code shows the empty view.
                            if (error == 0) {
                                JSONObject data = jo.optJSONObject("data");
                                // getJSONArray throws when problem is missing, and a missing data
                                // object makes this line throw too; both cases land in the catch
                                // and show the exception text.
                                JSONArray array = data.getJSONArray("problem");
                                List<ProblemBean> items = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    ProblemBean item = new ProblemBean();
                                    // Each ProblemBean fills itself from its own array element, so
                                    // list order follows the server array.
                                    item.setData(array.optJSONObject(i));
                                    items.add(item);
                                }
                                adapter.setProblems(items);
                                // Collapses every group after the new data is set, so a reload
                                // does not leave groups expanded from the previous list.
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    binding.listView.collapseGroup(i);
                                }
                                binding.statusLayout.hide();
                            } else {
                                binding.statusLayout.showEmptyData();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.statusLayout.showExceptionTips(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        try {
                            binding.refreshLayout.setRefreshing(false);
                            // The retry handler turns the spinner back on and repeats the same
                            // request; it can be tapped again after each failure.
                            binding.statusLayout
                                    .showNetError(v -> {
                                        try {
                                            binding.refreshLayout.setRefreshing(true);
                                            loadProblems();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                            ToastUtils.showToast(getString(R.string.check_network));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    private void openUrl(String url) {
        // Empty or null URLs are ignored, so a link without a target does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent i = new Intent(HelpActivity.this, WebViewActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        startActivity(i);
    }

    /**
     * Used by pull-to-refresh; it turns the spinner on itself because loadProblems only ever turns
     * it off.
     */
    private void refreshProblems() {
        binding.refreshLayout.setRefreshing(true);
        loadProblems();
    }

    @Override
    public void configViews() {
        adapter = new ProblemExpandableAdapter(HelpActivity.this);
        // A null indicator removes the list's default expand arrow.
        binding.listView.setGroupIndicator(null);
        binding.listView.setAdapter(adapter);
        adapter.setOnLinkClickListener(url -> {
            // 跳转链接
            openUrl(url);
        });

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.textColor));
        binding.refreshLayout.setOnRefreshListener(() -> {
            refreshProblems();
        });
        // The first load starts as soon as views are configured, with the spinner shown until a
        // reply arrives.
        binding.refreshLayout.setRefreshing(true);
        loadProblems();
        binding.topBar.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A tap on the top bar first initialises GooglePayUtils for this activity and then
                // calls FacebookHelper.openFacebook with 0.
                GooglePayUtils.getInstance().initGooglePay(HelpActivity.this);
                FacebookHelper.openFacebook(HelpActivity.this,0);

            }
        });
    }

    @Override
    public View getLayoutView() {
        // The bar style is set before inflation; the binding assigned here is read by initDatas,
        // configViews and the callbacks, so they rely on this having run first.
        BaseActivity.setBarsStyle(HelpActivity.this, R.color.colorWhite, true);

        binding = ExpandableListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        title = getString(R.string.title_help);
        // The back image finishes the activity.
        ViewBinder.bindText(binding.titleBar.getRoot(),new ImageStyle(this::finish),new TextStyle(title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
