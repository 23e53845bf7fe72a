/*
 * Wraps an inflated activity_chapter layout: inflate builds the view tree and bind finds seven
 * required child views by id, keeping them with the root in final fields. The lookups run in a
 * fixed order and stop at the first view that is missing, throwing a NullPointerException that
 * names that id. A binding therefore either holds every view or is never created. getRoot returns
 * the same view that was passed to bind.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.views.container.LinearContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a caller holds a binding.
 */
public final class ActivityChapterBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView chapterRv;
    public final CheckBox chapterSortBtnTv;
    public final TextView lastChapterTv;
    public final LinearContainer line;
    public final PageStatusLayout pageStatus;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleLayout titleLay;

    private ActivityChapterBinding(RelativeLayout rootView, RecyclerView chapterRv, CheckBox chapterSortBtnTv, TextView lastChapterTv, LinearContainer line, PageStatusLayout pageStatus, SwipeRefreshLayout refreshLayout, TitleLayout titleLay) {
        this.rootView = rootView;
        this.chapterRv = chapterRv;
        this.chapterSortBtnTv = chapterSortBtnTv;
        this.lastChapterTv = lastChapterTv;
        this.line = line;
        this.pageStatus = pageStatus;
        this.refreshLayout = refreshLayout;
        this.titleLay = titleLay;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a RelativeLayout, or the cast in the final return throws
     * ClassCastException; that cast runs only after all seven lookups succeed.
     */
    public static ActivityChapterBinding bind(View rootView) {
        // id always holds the id being looked up, so the throw below names the view that failed.
        // Example: chapter_rv and chapter_sort_btn_tv are found but last_chapter_tv is not, so id
        // stays R.id.last_chapter_tv, the message ends with its resource name, and line and later
        // ids are never searched.
        int id = R.id.chapter_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.chapter_sort_btn_tv;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.last_chapter_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.line;
                    LinearContainer linearContainer = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
                    if (linearContainer != null) {
                        id = R.id.page_status;
                        PageStatusLayout pageStatusLayout = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
                        if (pageStatusLayout != null) {
                            id = R.id.refresh_layout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.title_lay;
                                TitleLayout titleLayout = (TitleLayout) ViewBindings.findChildViewById(rootView, id);
                                if (titleLayout != null) {
                                    return new ActivityChapterBinding((RelativeLayout) rootView, recyclerView, checkBox, textView, linearContainer, pageStatusLayout, swipeRefreshLayout, titleLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Passes no parent, so the root is inflated without parent-derived layout parameters and is
     * left detached.
     */
    public static ActivityChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is still handed to inflate so the root gets layout parameters built for that parent.
     * Attaching is done by hand so inflate returns the layout's own root rather than parent. When
     * attachToParent is true, parent must not be null, or addView fails.
     */
    public static ActivityChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
