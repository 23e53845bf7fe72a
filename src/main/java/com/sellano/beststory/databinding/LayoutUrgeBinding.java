/*
 * Binds the layout_urge tree, a RelativeLayout root, to typed fields: six RadioButton and TextView
 * pairs, further TextViews, a RelativeLayout, a LinearLayout and one untyped View. inflate creates
 * the tree, adds it to a parent if asked, and passes it to bind. bind resolves the children one by
 * one and throws on the first missing one, so a returned instance has no null fields. The root is
 * reachable twice, through getRoot and through readUnlockLayout, so changes made through one are
 * seen through the other.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUrgeBinding implements ViewBinding {
    /**
     * bind looks up each RadioButton immediately before the TextView with the same number, from
     * btn11 through btn23, and the constructor takes them in that same alternating order.
     */
    public final RadioButton btn11Lay;
    public final TextView btn11Tv;
    public final RadioButton btn12Lay;
    public final TextView btn12Tv;
    public final RadioButton btn13Lay;
    public final TextView btn13Tv;
    public final RadioButton btn21Lay;
    public final TextView btn21Tv;
    public final RadioButton btn22Lay;
    public final TextView btn22Tv;
    public final RadioButton btn23Lay;
    public final TextView btn23Tv;
    public final TextView mineCoins;
    public final TextView payCions;
    public final RelativeLayout post;
    /**
     * Set from the view given to bind after it is cast to RelativeLayout, and returned by getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * Typed as plain View because bind stores the found child without a cast, so a view of any
     * class with that id satisfies bind.
     */
    public final View readUnlockEmpteyLay;
    public final LinearLayout readUnlockLay;
    /**
     * Not a separate child: bind passes the root here, so this is the same object as rootView.
     */
    public final RelativeLayout readUnlockLayout;
    public final TextView unlockChapter11;
    public final TextView unlockChapterNameTv;

    /**
     * Most parameters share a type, so their positions must match the field assignments. Swapping
     * textView7 and textView8, for instance, still compiles but puts the pay_cions view into
     * mineCoins and the mine_coins view into payCions.
     */
    private LayoutUrgeBinding(RelativeLayout relativeLayout, RadioButton radioButton, TextView textView, RadioButton radioButton2, TextView textView2, RadioButton radioButton3, TextView textView3, RadioButton radioButton4, TextView textView4, RadioButton radioButton5, TextView textView5, RadioButton radioButton6, TextView textView6, TextView textView7, TextView textView8, RelativeLayout relativeLayout2, View view, LinearLayout linearLayout, RelativeLayout relativeLayout3, TextView textView9, TextView textView10) {
        this.rootView = relativeLayout;
        this.btn11Lay = radioButton;
        this.btn11Tv = textView;
        this.btn12Lay = radioButton2;
        this.btn12Tv = textView2;
        this.btn13Lay = radioButton3;
        this.btn13Tv = textView3;
        this.btn21Lay = radioButton4;
        this.btn21Tv = textView4;
        this.btn22Lay = radioButton5;
        this.btn22Tv = textView5;
        this.btn23Lay = radioButton6;
        this.btn23Tv = textView6;
        this.mineCoins = textView7;
        this.payCions = textView8;
        this.post = relativeLayout2;
        this.readUnlockEmpteyLay = view;
        this.readUnlockLay = linearLayout;
        this.readUnlockLayout = relativeLayout3;
        this.unlockChapter11 = textView9;
        this.unlockChapterNameTv = textView10;
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        // The same object that readUnlockLayout holds.
        return this.rootView;
    }

    public static LayoutUrgeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutUrgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a non-null viewGroup only supplies layout params, and bind
        // always receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.layout_urge, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Fifteen nested checks run in a fixed order. Each one stores its id before calling ViewBindings.findChildViewById, so
     * the exception names exactly the first child that came back null; later children are not
     * examined.
     */
    public static LayoutUrgeBinding bind(View view) {
        int id = R.id.btn11_lay;
        // Every cast like this one assumes the found view has the expected class; a view of
        // another class throws ClassCastException, not the missing-view exception.
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.btn11_lay);
        if (radioButton != null) {
            id = R.id.btn11_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn11_tv);
            if (textView != null) {
                id = R.id.btn12_lay;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.btn12_lay);
                if (radioButton2 != null) {
                    id = R.id.btn12_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn12_tv);
                    if (textView2 != null) {
                        id = R.id.btn13_lay;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.btn13_lay);
                        if (radioButton3 != null) {
                            id = R.id.btn13_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.btn13_tv);
                            if (textView3 != null) {
                                id = R.id.btn21_lay;
                                RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, R.id.btn21_lay);
                                if (radioButton4 != null) {
                                    id = R.id.btn21_tv;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.btn21_tv);
                                    if (textView4 != null) {
                                        id = R.id.btn22_lay;
                                        RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(view, R.id.btn22_lay);
                                        if (radioButton5 != null) {
                                            id = R.id.btn22_tv;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.btn22_tv);
                                            if (textView5 != null) {
                                                id = R.id.btn23_lay;
                                                RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(view, R.id.btn23_lay);
                                                if (radioButton6 != null) {
                                                    id = R.id.btn23_tv;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.btn23_tv);
                                                    if (textView6 != null) {
                                                        id = R.id.mine_coins;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.mine_coins);
                                                        if (textView7 != null) {
                                                            id = R.id.pay_cions;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.pay_cions);
                                                            if (textView8 != null) {
                                                                id = R.id.post;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.post);
                                                                if (relativeLayout != null) {
                                                                    id = R.id.read_unlock_emptey_lay;
                                                                    // No cast is applied, so this step can only fail
                                                                    // when the id is absent, never because of the view's
                                                                    // class.
                                                                    View emptyView = ViewBindings.findChildViewById(view, R.id.read_unlock_emptey_lay);
                                                                    if (emptyView != null) {
                                                                        id = R.id.read_unlock_lay;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.read_unlock_lay);
                                                                        if (linearLayout != null) {
                                                                            // The root is cast here, after read_unlock_lay is
                                                                            // found and before the last two lookups. A root that
                                                                            // is not a RelativeLayout therefore throws
                                                                            // ClassCastException at this point, even if
                                                                            // unlock_chapter_1_1 or unlock_chapter_name_tv is
                                                                            // also missing.
                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                                            id = R.id.unlock_chapter_1_1;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.unlock_chapter_1_1);
                                                                            if (textView9 != null) {
                                                                                id = R.id.unlock_chapter_name_tv;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.unlock_chapter_name_tv);
                                                                                if (textView10 != null) {
                                                                                    // relativeLayout2 is passed twice, as the root and
                                                                                    // as readUnlockLayout, while relativeLayout, the
                                                                                    // child found under R.id.post, fills post. The
                                                                                    // arguments follow the constructor's order: button
                                                                                    // pairs, the two coin TextViews, then the layout
                                                                                    // children and the last two TextViews.
                                                                                    return new LayoutUrgeBinding(relativeLayout2, radioButton, textView, radioButton2, textView2, radioButton3, textView3, radioButton4, textView4, radioButton5, textView5, radioButton6, textView6, textView7, textView8, relativeLayout, emptyView, linearLayout, relativeLayout2, textView9, textView10);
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
                }
            }
        }
        // Worked case: if every lookup through post succeeds and read_unlock_emptey_lay is absent,
        // id was last set to that id, so the message ends with its entry name. getResourceName
        // gives the full package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
