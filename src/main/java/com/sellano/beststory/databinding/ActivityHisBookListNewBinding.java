/*
 * Wraps an inflated activity_his_book_list_new layout with a ConstraintLayout root, gathering
 * sixteen child views plus the root itself into final fields. bind walks the ids in alphabetical
 * order, throws a NullPointerException naming the first id not found, and only then builds the
 * binding. Unlike the other fields, linearLayout is not looked up: it receives the root, so
 * linearLayout and getRoot() refer to one object. The two androidx Group helpers are required and
 * found the same way as ordinary views.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHisBookListNewBinding implements ViewBinding {
    public final ImageView backBtn;
    public final ImageView deleteBtn;
    public final ImageView deleteIv;
    public final RelativeLayout deleteLay;
    public final TextView deleteNumTv;
    public final TextView deleteTv;
    /**
     * Kept as a plain View, so bind does no cast for it and any view class under R.id.line is
     * accepted.
     */
    public final View line;
    /**
     * Same object as rootView: bind passes the cast root for both constructor arguments, so a
     * change made through one field is seen through the other.
     */
    public final ConstraintLayout linearLayout;
    public final Group noData;
    public final TextContainer noDataBtn;
    public final ImageView noDataIv;
    public final Group noNet;
    public final TextContainer noNetBtn;
    public final ImageView noNetIv;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView rv;
    private final ConstraintLayout rootView;
    public final TextView tipsTv;

    /**
     * Arguments are matched by position and many share a type (five ImageViews, three TextViews,
     * two ConstraintLayouts, two Groups, two TextContainers), so each argument's slot alone
     * decides which field it fills.
     */
    private ActivityHisBookListNewBinding(ConstraintLayout rootView, ImageView backBtn, ImageView deleteBtn, ImageView deleteIv, RelativeLayout deleteLay, TextView deleteNumTv, TextView deleteTv, View line, ConstraintLayout linearLayout, Group noData, TextContainer noDataBtn, ImageView noDataIv, Group noNet, TextContainer noNetBtn, ImageView noNetIv, SwipeRefreshLayout refresh, RecyclerView rv, TextView tipsTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.deleteBtn = deleteBtn;
        this.deleteIv = deleteIv;
        this.deleteLay = deleteLay;
        this.deleteNumTv = deleteNumTv;
        this.deleteTv = deleteTv;
        this.line = line;
        this.linearLayout = linearLayout;
        this.noData = noData;
        this.noDataBtn = noDataBtn;
        this.noDataIv = noDataIv;
        this.noNet = noNet;
        this.noNetBtn = noNetBtn;
        this.noNetIv = noNetIv;
        this.refresh = refresh;
        this.rv = rv;
        this.tipsTv = tipsTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * If rootView is not a ViewGroup, findChildViewById returns null for the first id and the
     * error names back_btn.
     */
    public static ActivityHisBookListNewBinding bind(View rootView) {
        // id follows the current lookup. Example: back_btn through delete_tv are found but line is
        // missing, so id is R.id.line, the message names line, and nothing after it is searched.
        int id = R.id.back_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.delete_btn;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.delete_iv;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = R.id.delete_lay;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (relativeLayout != null) {
                        id = R.id.delete_num_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.delete_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.line;
                                View lineView = ViewBindings.findChildViewById(rootView, id);
                                if (lineView != null) {
                                    // The root cast sits in the middle of the chain, after line
                                    // and before no_data. A root of another class therefore still
                                    // fails with the missing-view error if one of the first seven
                                    // ids is absent, and with ClassCastException otherwise. The
                                    // cast does not change id.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    id = R.id.no_data;
                                    Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (group != null) {
                                        id = R.id.no_data_btn;
                                        TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(rootView, id);
                                        if (textContainer != null) {
                                            id = R.id.no_data_iv;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView4 != null) {
                                                id = R.id.no_net;
                                                Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
                                                if (group2 != null) {
                                                    id = R.id.no_net_btn;
                                                    TextContainer textContainer2 = (TextContainer) ViewBindings.findChildViewById(rootView, id);
                                                    if (textContainer2 != null) {
                                                        id = R.id.no_net_iv;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView5 != null) {
                                                            id = R.id.refresh;
                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (swipeRefreshLayout != null) {
                                                                id = R.id.rv;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (recyclerView != null) {
                                                                    id = R.id.tips_tv;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView3 != null) {
                                                                        // constraintLayout fills both the rootView and the
                                                                        // linearLayout slots.
                                                                        return new ActivityHisBookListNewBinding(constraintLayout, imageView, imageView2, imageView3, relativeLayout, textView, textView2, lineView, constraintLayout, group, textContainer, imageView4, group2, textContainer2, imageView5, swipeRefreshLayout, recyclerView, textView3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Carries the id of the lookup that returned null, resolved to its package:type/entry
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the ConstraintLayout root gets no parent-built layout parameters
     * and stays detached.
     */
    public static ActivityHisBookListNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is told not to attach so it returns the layout root that bind casts to
     * ConstraintLayout. Any attaching happens through the explicit addView, which needs a non-null
     * parent.
     */
    public static ActivityHisBookListNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_his_book_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
