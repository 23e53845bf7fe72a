/*
 * Gives typed access to the seven views of the layout_reader_guide layout. inflate attaches the
 * layout to a required parent and binds through that parent, so getRoot returns the parent rather
 * than a view from the layout. bind searches for btn, the two guide lines, guide_set, guide_share,
 * guide_tv and root_lay in that order. It throws as soon as one is absent and constructs the
 * binding only when all seven exist.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutReaderGuideBinding implements ViewBinding {
    /**
     * Set to whichever view bind received; after inflate this is the caller's parent.
     */
    private final View rootView;

    public final TextView btn;

    public final ImageView guideLine1;

    public final ImageView guideLine2;

    public final ImageView guideSet;

    public final ImageView guideShare;

    public final TextView guideTv;

    public final ConstraintLayout rootLay;

    /**
     * Four parameters share the ImageView type, so swapping two arguments still compiles but would
     * point guideLine1, guideLine2, guideSet or guideShare at the wrong view. Callers must pass
     * them in the same order that bind finds them.
     */
    private LayoutReaderGuideBinding(View view, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2, ConstraintLayout constraintLayout) {
        this.rootView = view;
        this.btn = textView;
        this.guideLine1 = imageView;
        this.guideLine2 = imageView2;
        this.guideSet = imageView3;
        this.guideShare = imageView4;
        this.guideTv = textView2;
        this.rootLay = constraintLayout;
    }

    /**
     * The checks nest so that each lookup runs only if every earlier one succeeded. id always
     * holds the id currently being searched. If guide_share is missing, id stays R.id.guide_share,
     * and guide_tv and root_lay are never looked up.
     */
    public static LayoutReaderGuideBinding bind(View view) {
        int id = R.id.btn;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.guide_line_1;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.guide_line_2;
                ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.guide_set;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.guide_share;
                        ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.guide_tv;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.root_lay;
                                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    return new LayoutReaderGuideBinding(view, textView, imageView, imageView2, imageView3, imageView4, textView2, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. Only the first missing view is reported, so a layout
        // lacking several of them reveals one per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutReaderGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With a null parent this throws NullPointerException("parent") without inflating.
        // Otherwise the layout's views go into the parent, and bind searches the parent for them.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_reader_guide, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
