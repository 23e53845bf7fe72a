/*
 * Binds the read time layout's twenty-one views to public fields. They form five numbered groups,
 * each a TextView, a FrameLayout, a ProgressBar and a TextContainer, followed by one ImageView.
 * bind checks each group's four IDs in order from group 1 to group 5 and then sv, stopping at the
 * first ID it cannot find with a NullPointerException that names it. inflate attaches the layout
 * to a required parent and binds against that parent. The private constructor stores each view
 * once, and only bind calls it.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutReadTimeBinding implements ViewBinding {
    /**
     * Each group repeats the same four field types; group 3, for example, holds rt3Iv, rt3Lay,
     * rt3Pb and rt3Tv. Code that handles one group can therefore handle any of the five the same
     * way.
     */
    public final TextView rt1Iv;
    public final FrameLayout rt1Lay;
    public final ProgressBar rt1Pb;
    public final TextContainer rt1Tv;
    public final TextView rt2Iv;
    public final FrameLayout rt2Lay;
    public final ProgressBar rt2Pb;
    public final TextContainer rt2Tv;
    public final TextView rt3Iv;
    public final FrameLayout rt3Lay;
    public final ProgressBar rt3Pb;
    public final TextContainer rt3Tv;
    public final TextView rt4Iv;
    public final FrameLayout rt4Lay;
    public final ProgressBar rt4Pb;
    public final TextContainer rt4Tv;
    public final TextView rt5Iv;
    public final FrameLayout rt5Lay;
    public final ProgressBar rt5Pb;
    public final TextContainer rt5Tv;
    /**
     * The root handed to bind, returned by getRoot. After inflate, it is the parent group.
     */
    private final View rootView;
    public final ImageView sv;

    /**
     * Parameters come in four-per-group blocks, with the root first and imageView last. Shifting a
     * block by one position fails to compile, because the types change within a block. Swapping
     * two whole groups, such as the second and third, does compile and would bind the rt_2 views
     * to the rt3 fields.
     */
    private LayoutReadTimeBinding(View view, TextView textView, FrameLayout frameLayout, ProgressBar progressBar, TextContainer textContainer, TextView textView2, FrameLayout frameLayout2, ProgressBar progressBar2, TextContainer textContainer2, TextView textView3, FrameLayout frameLayout3, ProgressBar progressBar3, TextContainer textContainer3, TextView textView4, FrameLayout frameLayout4, ProgressBar progressBar4, TextContainer textContainer4, TextView textView5, FrameLayout frameLayout5, ProgressBar progressBar5, TextContainer textContainer5, ImageView imageView) {
        this.rootView = view;
        this.rt1Iv = textView;
        this.rt1Lay = frameLayout;
        this.rt1Pb = progressBar;
        this.rt1Tv = textContainer;
        this.rt2Iv = textView2;
        this.rt2Lay = frameLayout2;
        this.rt2Pb = progressBar2;
        this.rt2Tv = textContainer2;
        this.rt3Iv = textView3;
        this.rt3Lay = frameLayout3;
        this.rt3Pb = progressBar3;
        this.rt3Tv = textContainer3;
        this.rt4Iv = textView4;
        this.rt4Lay = frameLayout4;
        this.rt4Pb = progressBar4;
        this.rt4Tv = textContainer4;
        this.rt5Iv = textView5;
        this.rt5Lay = frameLayout5;
        this.rt5Pb = progressBar5;
        this.rt5Tv = textContainer5;
        this.sv = imageView;
    }

    /**
     * Searches run group by group, in the order iv, lay, pb, tv, and id is updated before each
     * one. When a search returns null, the throw below reports that exact ID and no later ID is
     * searched. A view found under an ID but of another class, such as something other than a
     * ProgressBar at rt_3_pb, fails its cast with ClassCastException.
     */
    public static LayoutReadTimeBinding bind(View view) {
        int id = R.id.rt_1_iv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.rt_1_lay;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.rt_1_pb;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.rt_1_tv;
                    TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(view, id);
                    if (textContainer != null) {
                        // Group 2 starts only after all four group 1 views are found. From here,
                        // each group follows the same four-step pattern with its own numbered IDs.
                        id = R.id.rt_2_iv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.rt_2_lay;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.rt_2_pb;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar2 != null) {
                                    id = R.id.rt_2_tv;
                                    TextContainer textContainer2 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                    if (textContainer2 != null) {
                                        id = R.id.rt_3_iv;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.rt_3_lay;
                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (frameLayout3 != null) {
                                                id = R.id.rt_3_pb;
                                                ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (progressBar3 != null) {
                                                    id = R.id.rt_3_tv;
                                                    TextContainer textContainer3 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                    if (textContainer3 != null) {
                                                        id = R.id.rt_4_iv;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView4 != null) {
                                                            id = R.id.rt_4_lay;
                                                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (frameLayout4 != null) {
                                                                id = R.id.rt_4_pb;
                                                                ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                if (progressBar4 != null) {
                                                                    id = R.id.rt_4_tv;
                                                                    TextContainer textContainer4 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                                    if (textContainer4 != null) {
                                                                        // Group 5 is the last repeated block; once it
                                                                        // succeeds, only sv is left to find.
                                                                        id = R.id.rt_5_iv;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.rt_5_lay;
                                                                            FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (frameLayout5 != null) {
                                                                                id = R.id.rt_5_pb;
                                                                                ProgressBar progressBar5 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                if (progressBar5 != null) {
                                                                                    id = R.id.rt_5_tv;
                                                                                    TextContainer textContainer5 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                                                    if (textContainer5 != null) {
                                                                                        // sv is cast to ImageView and is the one view
                                                                                        // outside the numbered groups.
                                                                                        id = R.id.sv;
                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (imageView != null) {
                                                                                            // Reached only when all twenty-one searches found a
                                                                                            // view, so the binding never holds a null field.
                                                                                            return new LayoutReadTimeBinding(view, textView, frameLayout, progressBar, textContainer, textView2, frameLayout2, progressBar2, textContainer2, textView3, frameLayout3, progressBar3, textContainer3, textView4, frameLayout4, progressBar4, textContainer4, textView5, frameLayout5, progressBar5, textContainer5, imageView);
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
        // Example: if every view of groups 1 to 3 is present but rt_4_pb is missing, the twelve
        // views of those groups plus rt_4_iv and rt_4_lay are found. The fifteenth search returns
        // null, and the message ends with the resource name for rt_4_pb.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Rejects a null parent with NullPointerException("parent") before inflating. The layout is
     * attached to the parent through the two-argument inflate, and bind then searches from the
     * parent, so the result's getRoot is the parent. A view with the same ID placed earlier among
     * the parent's children would be bound in place of the layout's own.
     */
    public static LayoutReadTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_read_time, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
