/*
 * Binds the layout_pay_type tree, whose root is a CardView, to typed fields for an icon view and
 * two TextViews. inflate creates the tree, adds it to a parent if asked, and passes it to bind.
 * bind resolves the children in order and throws on the first one it cannot find.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyririx.lib.R;
import com.sellano.beststory.views.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPayTypeBinding implements ViewBinding {
    private final CardView rootView;
    public final SelectableRoundedImageView payIcon;
    /**
     * The same object as rootView: bind passes the root CardView for both, and it never looks this
     * field up by id.
     */
    public final CardView payLay;
    public final TextView payName;
    public final TextView payRecommend;

    private LayoutPayTypeBinding(CardView cardView, SelectableRoundedImageView selectableRoundedImageView, CardView cardView2, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.payIcon = selectableRoundedImageView;
        this.payLay = cardView2;
        this.payName = textView;
        this.payRecommend = textView2;
    }

    @Override // ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static LayoutPayTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPayTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below so that bind gets
        // the inflated root.
        View inflate = layoutInflater.inflate(R.layout.layout_pay_type, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup fails at this call.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutPayTypeBinding bind(View view) {
        int id = R.id.pay_icon;
        SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, R.id.pay_icon);
        if (selectableRoundedImageView != null) {
            // The root is cast after pay_icon is found but before the text lookups, so a root that
            // is not a CardView throws ClassCastException only once the icon exists.
            CardView cardView = (CardView) view;
            id = R.id.pay_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pay_name);
            if (textView != null) {
                id = R.id.pay_recommend;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pay_recommend);
                if (textView2 != null) {
                    // cardView fills both the rootView and payLay slots.
                    return new LayoutPayTypeBinding(cardView, selectableRoundedImageView, cardView, textView, textView2);
                }
            }
        }
        // For example, if the icon is found but pay_name is not, id holds R.id.pay_name, and the
        // message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
