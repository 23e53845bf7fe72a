/*
 * Wraps an inflated activity_dialog_login layout whose root is a FrameLayout: inflate builds the
 * tree and bind collects fifteen required child views into public final fields. Lookups proceed in
 * alphabetical order of their id names and halt at the first miss with a NullPointerException
 * naming that id, so a constructed binding never holds a null view. rootLay is a separate child
 * found by id, and the root itself is reachable only through getRoot.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.views.SeraToast;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the private constructor and never changed, so a binding keeps
 * pointing at the views of the single tree it was built from; a fresh inflation needs a new
 * binding.
 */
public final class ActivityDialogLoginBinding implements ViewBinding {
    public final TextView accountBtn;
    public final FrameLayout closeBtn;
    public final LinearContainer facebookBtn;
    public final TextView facebookTv;
    public final LinearContainer googleBtn;
    public final TextView googleTv;
    public final ImageView lastLoginTag;
    public final PageStatusLayout pageStatus;
    public final ImageView priCb;
    public final LinearLayout priLay;
    public final TextView priTv;
    /**
     * findChildViewById searches below the root, so this is a descendant carrying R.id.root_lay, a
     * different object from the FrameLayout that getRoot returns.
     */
    public final RelativeContainer rootLay;
    private final FrameLayout rootView;
    public final SeraToast toast;
    public final TextView v2;
    public final TextView v3;

    /**
     * Called only from bind after every lookup has succeeded. Several parameters share a type (six
     * TextViews, two ImageViews, two LinearContainers), so a swapped argument would still compile
     * and bind the wrong view to a field; the call order must match this parameter list.
     */
    private ActivityDialogLoginBinding(FrameLayout rootView, TextView accountBtn, FrameLayout closeBtn, LinearContainer facebookBtn, TextView facebookTv, LinearContainer googleBtn, TextView googleTv, ImageView lastLoginTag, PageStatusLayout pageStatus, ImageView priCb, LinearLayout priLay, TextView priTv, RelativeContainer rootLay, SeraToast toast, TextView v2, TextView v3) {
        this.rootView = rootView;
        this.accountBtn = accountBtn;
        this.closeBtn = closeBtn;
        this.facebookBtn = facebookBtn;
        this.facebookTv = facebookTv;
        this.googleBtn = googleBtn;
        this.googleTv = googleTv;
        this.lastLoginTag = lastLoginTag;
        this.pageStatus = pageStatus;
        this.priCb = priCb;
        this.priLay = priLay;
        this.priTv = priTv;
        this.rootLay = rootLay;
        this.toast = toast;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each found view is cast to its expected class, so an id that exists on a view of another
     * type raises ClassCastException rather than the missing-view error. If rootView is not a
     * ViewGroup, the first lookup already returns null and the error names account_btn.
     */
    public static ActivityDialogLoginBinding bind(View rootView) {
        // Reassigned before each lookup so the throw reports the view that failed. Example: if
        // account_btn through page_status are found but pri_cb is not, id is still R.id.pri_cb
        // when control falls out of the nested ifs.
        int id = R.id.account_btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.close_btn;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.facebook_btn;
                LinearContainer linearContainer = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
                if (linearContainer != null) {
                    id = R.id.facebook_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.google_btn;
                        LinearContainer linearContainer2 = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
                        if (linearContainer2 != null) {
                            id = R.id.google_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = R.id.last_login_tag;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView != null) {
                                    id = R.id.page_status;
                                    PageStatusLayout pageStatusLayout = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (pageStatusLayout != null) {
                                        id = R.id.pri_cb;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView2 != null) {
                                            id = R.id.pri_lay;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout != null) {
                                                id = R.id.pri_tv;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView4 != null) {
                                                    id = R.id.root_lay;
                                                    RelativeContainer relativeContainer = (RelativeContainer) ViewBindings.findChildViewById(rootView, id);
                                                    if (relativeContainer != null) {
                                                        id = R.id.toast;
                                                        SeraToast seraToast = (SeraToast) ViewBindings.findChildViewById(rootView, id);
                                                        if (seraToast != null) {
                                                            id = R.id.v2;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView5 != null) {
                                                                id = R.id.v3;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView6 != null) {
                                                                    // The root is cast to FrameLayout only here, after
                                                                    // all fifteen children are found, so a wrong root
                                                                    // type shows up as ClassCastException only when the
                                                                    // layout is otherwise complete.
                                                                    return new ActivityDialogLoginBinding((FrameLayout) rootView, textView, frameLayout, linearContainer, textView2, linearContainer2, textView3, imageView, pageStatusLayout, imageView2, linearLayout, textView4, relativeContainer, seraToast, textView5, textView6);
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
        // Reached from whichever lookup returned null, carrying that id's full package:type/entry
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and attaches nothing; the caller places getRoot() in a container or
     * sets it as content.
     */
    public static ActivityDialogLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches here, so inflate returns the layout's root, which is what bind
     * needs. parent, when given, only supplies layout parameters until the explicit addView below.
     * attachToParent true with a null parent fails at addView.
     */
    public static ActivityDialogLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dialog_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
