/*
 * Gives typed access to the twenty-one views of the layout_sign_in layout, arranged as seven
 * identical groups numbered day1 to day7. Each group has a LinearLayout ending in Btn, an
 * ImageView ending in Iv and a TextView ending in Tv. inflate attaches the layout to a required
 * parent and passes that parent to bind, which becomes the root returned by getRoot. bind checks
 * the groups in day order, and within each day checks Btn, then Iv, then Tv. It builds the binding
 * only after all twenty-one lookups succeed, and otherwise throws with the name of the first id
 * not found.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutSignInBinding implements ViewBinding {
    /**
     * The view given to bind. When created through inflate, this is the parent that received the
     * layout's views, not one of the day views.
     */
    private final View rootView;

    /**
     * First of seven parallel groups. Every dayN field is final and non-null once constructed,
     * because bind refuses to build an instance with any of them missing. Callers that loop over
     * days must pick the field by day number; no array or list of them is kept.
     */
    public final LinearLayout day1Btn;

    public final ImageView day1Iv;

    public final TextView day1Tv;

    public final LinearLayout day2Btn;

    public final ImageView day2Iv;

    public final TextView day2Tv;

    public final LinearLayout day3Btn;

    public final ImageView day3Iv;

    public final TextView day3Tv;

    public final LinearLayout day4Btn;

    public final ImageView day4Iv;

    public final TextView day4Tv;

    public final LinearLayout day5Btn;

    public final ImageView day5Iv;

    public final TextView day5Tv;

    public final LinearLayout day6Btn;

    public final ImageView day6Iv;

    public final TextView day6Tv;

    public final LinearLayout day7Btn;

    public final ImageView day7Iv;

    public final TextView day7Tv;

    /**
     * Parameters repeat the pattern LinearLayout, ImageView, TextView seven times, with day 1
     * first. Because neighbouring groups share types, passing day 3's views where day 2's belong
     * would compile and silently bind the wrong day. The argument order must match the field
     * assignments below.
     */
    private LayoutSignInBinding(View view, LinearLayout linearLayout, ImageView imageView, TextView textView, LinearLayout linearLayout2, ImageView imageView2, TextView textView2, LinearLayout linearLayout3, ImageView imageView3, TextView textView3, LinearLayout linearLayout4, ImageView imageView4, TextView textView4, LinearLayout linearLayout5, ImageView imageView5, TextView textView5, LinearLayout linearLayout6, ImageView imageView6, TextView textView6, LinearLayout linearLayout7, ImageView imageView7, TextView textView7) {
        this.rootView = view;
        this.day1Btn = linearLayout;
        this.day1Iv = imageView;
        this.day1Tv = textView;
        this.day2Btn = linearLayout2;
        this.day2Iv = imageView2;
        this.day2Tv = textView2;
        this.day3Btn = linearLayout3;
        this.day3Iv = imageView3;
        this.day3Tv = textView3;
        this.day4Btn = linearLayout4;
        this.day4Iv = imageView4;
        this.day4Tv = textView4;
        this.day5Btn = linearLayout5;
        this.day5Iv = imageView5;
        this.day5Tv = textView5;
        this.day6Btn = linearLayout6;
        this.day6Iv = imageView6;
        this.day6Tv = textView6;
        this.day7Btn = linearLayout7;
        this.day7Iv = imageView7;
        this.day7Tv = textView7;
    }

    /**
     * Twenty-one lookups run strictly in sequence, each nested inside the success of the one
     * before. The search order is day1_btn, day1_iv, day1_tv, day2_btn and so on up to day7_tv.
     * Any earlier failure skips all later lookups.
     */
    public static LayoutSignInBinding bind(View view) {
        // Day 1's group is checked first, so a layout with no day views at all fails here and
        // reports day1_btn.
        int id = R.id.day1_btn;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.day1_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.day1_tv;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.day2_btn;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.day2_iv;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.day2_tv;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.day3_btn;
                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.day3_iv;
                                    ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        id = R.id.day3_tv;
                                        TextView textView3 = ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            // Worked case: if everything for days 1 to 3 and
                                            // day4_btn exist but day4_iv does not, the check below
                                            // fails with id equal to R.id.day4_iv. The message
                                            // then names day4_iv, and day4_tv through day7_tv are
                                            // never searched.
                                            id = R.id.day4_btn;
                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                                            if (linearLayout4 != null) {
                                                id = R.id.day4_iv;
                                                ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                                                if (imageView4 != null) {
                                                    id = R.id.day4_tv;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        id = R.id.day5_btn;
                                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout5 != null) {
                                                            id = R.id.day5_iv;
                                                            ImageView imageView5 = ViewBindings.findChildViewById(view, id);
                                                            if (imageView5 != null) {
                                                                id = R.id.day5_tv;
                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.day6_btn;
                                                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, id);
                                                                    if (linearLayout6 != null) {
                                                                        id = R.id.day6_iv;
                                                                        ImageView imageView6 = ViewBindings.findChildViewById(view, id);
                                                                        if (imageView6 != null) {
                                                                            id = R.id.day6_tv;
                                                                            TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                            if (textView6 != null) {
                                                                                // Reaching day 7 means all eighteen views of days 1
                                                                                // to 6 were found. Only the last group's three
                                                                                // lookups remain.
                                                                                id = R.id.day7_btn;
                                                                                LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, id);
                                                                                if (linearLayout7 != null) {
                                                                                    id = R.id.day7_iv;
                                                                                    ImageView imageView7 = ViewBindings.findChildViewById(view, id);
                                                                                    if (imageView7 != null) {
                                                                                        id = R.id.day7_tv;
                                                                                        TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                        if (textView7 != null) {
                                                                                            // Built only when all twenty-one views were found.
                                                                                            // The first argument is the view passed to bind,
                                                                                            // which is kept as the root.
                                                                                            return new LayoutSignInBinding(view, linearLayout, imageView, textView, linearLayout2, imageView2, textView2, linearLayout3, imageView3, textView3, linearLayout4, imageView4, textView4, linearLayout5, imageView5, textView5, linearLayout6, imageView6, textView6, linearLayout7, imageView7, textView7);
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
        // Every failed check falls through to here. id names only the first absent view, so a
        // layout missing several of them must be corrected and rerun to surface each one in turn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutSignInBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException("parent") before inflation. Otherwise the
        // layout's views are added to the parent, and bind then searches the parent for all
        // twenty-one ids.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_sign_in, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
