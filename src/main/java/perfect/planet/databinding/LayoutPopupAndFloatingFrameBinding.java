/*
 * Binds the twenty-five views of the popup and floating frame layout to public fields, so callers
 * can reach them directly. bind searches under a given root for each required ID, one after
 * another in a fixed order, and builds the binding only when every search finds a view. inflate
 * adds the layout to a parent first and then calls bind on that parent. The first ID not found
 * ends the search with a NullPointerException naming it, so a partly built binding never exists.
 * All fields are final and set only by the private constructor.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutPopupAndFloatingFrameBinding implements ViewBinding {
    /**
     * Every public field refers to a view that bind found, so none is null once a binding exists.
     * The declarations are in alphabetical order, which has no effect on behaviour.
     */
    public final TextView countdownName;
    public final RelativeLayout couponContent;
    public final FrameLayout couponDialog;
    public final ImageView couponDialogClose;
    public final ImageView couponDialogIv;
    public final FrameLayout couponFloat;
    public final ImageView couponFloatClose;
    public final ImageView couponFloatIv;
    public final TextView couponFloatTime;
    public final FrameLayout couponFrame;
    public final FrameLayout dialog;
    public final ImageView dialogClose;
    public final FrameLayout dialogFrame;
    public final ImageView dialogIv;
    public final TextView discountColonOne;
    public final TextView discountColonThree;
    public final TextView discountColonTwo;
    public final ImageView floatClose;
    public final ImageView floatIv;
    public final LinearLayout llCountdown;
    public final FrameLayout p1Float;
    /**
     * Holds the view given to bind, which after inflate is the parent group that was passed in. It
     * is private and reached only through getRoot.
     */
    private final View rootView;
    public final TextContainer tvH;
    public final TextContainer tvM;
    public final TextContainer tvMl;
    public final TextContainer tvS;

    /**
     * Takes the root and then the twenty-five views by position, storing each in one field. Many
     * neighbouring parameters share a type, such as imageView through imageView8, so a change to
     * the argument order in bind would still compile but put views in the wrong fields. For
     * example, swapping textView4 and textView5 would put the discount_colon_two view into
     * discountColonThree.
     */
    private LayoutPopupAndFloatingFrameBinding(View view, TextView textView, RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, ImageView imageView3, ImageView imageView4, TextView textView2, FrameLayout frameLayout3, FrameLayout frameLayout4, ImageView imageView5, FrameLayout frameLayout5, ImageView imageView6, TextView textView3, TextView textView4, TextView textView5, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, FrameLayout frameLayout6, TextContainer textContainer, TextContainer textContainer2, TextContainer textContainer3, TextContainer textContainer4) {
        this.rootView = view;
        this.countdownName = textView;
        this.couponContent = relativeLayout;
        this.couponDialog = frameLayout;
        this.couponDialogClose = imageView;
        this.couponDialogIv = imageView2;
        this.couponFloat = frameLayout2;
        this.couponFloatClose = imageView3;
        this.couponFloatIv = imageView4;
        this.couponFloatTime = textView2;
        this.couponFrame = frameLayout3;
        this.dialog = frameLayout4;
        this.dialogClose = imageView5;
        this.dialogFrame = frameLayout5;
        this.dialogIv = imageView6;
        this.discountColonOne = textView3;
        this.discountColonThree = textView4;
        this.discountColonTwo = textView5;
        this.floatClose = imageView7;
        this.floatIv = imageView8;
        this.llCountdown = linearLayout;
        this.p1Float = frameLayout6;
        this.tvH = textContainer;
        this.tvM = textContainer2;
        this.tvMl = textContainer3;
        this.tvS = textContainer4;
    }

    /**
     * Lookups run in the order of the nested checks below, from countdown_name to tv_s. Before
     * each search the ID is stored in id, so at any failure id holds the ID that was not found,
     * and later IDs are never looked up. A found view whose class differs from the cast raises
     * ClassCastException rather than the NullPointerException at the end.
     */
    public static LayoutPopupAndFloatingFrameBinding bind(View view) {
        int id = R.id.countdown_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.coupon_content;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                // coupon_dialog and coupon_float are both cast to FrameLayout. The cast checks
                // only the class, so the ID constant alone ties each field to its intended view,
                // and a wrong but existing FrameLayout ID would pass unnoticed.
                id = R.id.coupon_dialog;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.coupon_dialog_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.coupon_dialog_iv;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.coupon_float;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.coupon_float_close;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.coupon_float_iv;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView4 != null) {
                                        id = R.id.coupon_float_time;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.coupon_frame;
                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (frameLayout3 != null) {
                                                // dialog and dialog_frame are IDs distinct from
                                                // coupon_dialog and coupon_frame, and each is looked
                                                // up on its own. All four must be present for the
                                                // binding to be built.
                                                id = R.id.dialog;
                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (frameLayout4 != null) {
                                                    id = R.id.dialog_close;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView5 != null) {
                                                        id = R.id.dialog_frame;
                                                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (frameLayout5 != null) {
                                                            id = R.id.dialog_iv;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView6 != null) {
                                                                id = R.id.discount_colon_one;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView3 != null) {
                                                                    // Here textView4 receives discount_colon_three, and
                                                                    // the next lookup puts discount_colon_two into
                                                                    // textView5. The constructor call keeps that
                                                                    // pairing, so the local numbers follow lookup order,
                                                                    // not the One, Two, Three in the field names.
                                                                    id = R.id.discount_colon_three;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.discount_colon_two;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.float_close;
                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (imageView7 != null) {
                                                                                id = R.id.float_iv;
                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (imageView8 != null) {
                                                                                    // ll_countdown is the only LinearLayout, and
                                                                                    // p1_float is the last FrameLayout in the chain.
                                                                                    // Adding another required view means another nested
                                                                                    // check plus a matching constructor parameter at the
                                                                                    // same position.
                                                                                    id = R.id.ll_countdown;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (linearLayout != null) {
                                                                                        id = R.id.p1_float;
                                                                                        FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (frameLayout6 != null) {
                                                                                            // The four tv_ IDs are all cast to TextContainer.
                                                                                            // tv_h, tv_m, tv_ml and tv_s must therefore reach
                                                                                            // the constructor in exactly this order to land in
                                                                                            // tvH, tvM, tvMl and tvS, since a swap would
                                                                                            // compile.
                                                                                            id = R.id.tv_h;
                                                                                            TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                                                            if (textContainer != null) {
                                                                                                id = R.id.tv_m;
                                                                                                TextContainer textContainer2 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                                                                if (textContainer2 != null) {
                                                                                                    id = R.id.tv_ml;
                                                                                                    TextContainer textContainer3 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textContainer3 != null) {
                                                                                                        id = R.id.tv_s;
                                                                                                        TextContainer textContainer4 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textContainer4 != null) {
                                                                                                            // Reached only when all twenty-five searches
                                                                                                            // returned a view, so every argument here is
                                                                                                            // non-null.
                                                                                                            return new LayoutPopupAndFloatingFrameBinding(view, textView, relativeLayout, frameLayout, imageView, imageView2, frameLayout2, imageView3, imageView4, textView2, frameLayout3, frameLayout4, imageView5, frameLayout5, imageView6, textView3, textView4, textView5, imageView7, imageView8, linearLayout, frameLayout6, textContainer, textContainer2, textContainer3, textContainer4);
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
                            }
                        }
                    }
                }
            }
        }
        // Example: with countdown_name and coupon_content present but coupon_dialog missing, two
        // searches succeed and the third returns null. id still equals R.id.coupon_dialog, so the
        // message is the fixed prefix followed by the resource name the root's Resources give for
        // that ID. The ID must be known to those Resources for getResourceName to build the
        // message at all.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent throws NullPointerException with the message parent before anything is
     * inflated. Otherwise the two-argument inflate attaches the layout's views to the parent, and
     * bind runs on the parent, so the search also covers the parent's other children. If one of
     * those children carries one of these IDs and comes earlier, it is the view that gets bound.
     */
    public static LayoutPopupAndFloatingFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_popup_and_floating_frame, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the root given to bind. After inflate, that root is the parent rather than a view
     * from this layout.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
