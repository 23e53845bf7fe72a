/*
 * Footer for paged lists that shows either a loading animation or an end footer, never both.
 * showLoading() and showFooter() each make the whole view visible and hide the other child. hide()
 * hides only the outer view and leaves the children as they were.
 */
package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;

public class LoadMoreDataLayout extends RelativeLayout {
    private RelativeLayout loadingLayout;
    private ImageView loadingIv;

    private RelativeLayout footViewLayout;

    private Context mContext;

    public LoadMoreDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The inflated layout must contain loading_layout, loading_iv and foot_layout with the
        // types cast below.
        View v = LayoutInflater.from(context).inflate(2131493094, this);
        loadingLayout = (RelativeLayout) v.findViewById(R.id.loading_layout);
        loadingIv = (ImageView) v.findViewById(R.id.loading_iv);
        footViewLayout = (RelativeLayout) v.findViewById(R.id.foot_layout);
        Glide.with(context).load(R.mipmap.load_more_loading).into(loadingIv);
        // Both children start hidden, while the outer view keeps its default visibility, so it
        // takes up space but shows nothing.
        hideLoading();
        hideFooter();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        hideFooter();
    }

    public void showFooter() {
        setVisibility(VISIBLE);
        footViewLayout.setVisibility(VISIBLE);
        hideLoading();
    }

    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
    }

    public void hideFooter() {
        footViewLayout.setVisibility(GONE);
    }

    /**
     * A later showLoading() or showFooter() makes only the named child visible again, because each
     * of those calls hides the other child.
     */
    public void hide() {
        setVisibility(GONE);
    }
}
