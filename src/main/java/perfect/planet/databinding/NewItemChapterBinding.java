/*
 * Binds the new_item_chapter layout, which has a RelativeLayout root and four required children.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and then binds
 * against the inflated root. bind checks chapter_tag_iv, chapter_tag_tv, chapter_title_tv and
 * r_lay in that order, and throws naming the first one missing.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewItemChapterBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView chapterTagIv;

    public final TextContainer chapterTagTv;

    public final TextView chapterTitleTv;

    public final FrameLayout rLay;

    private NewItemChapterBinding(RelativeLayout relativeLayout, ImageView imageView, TextContainer textContainer, TextView textView, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.chapterTagIv = imageView;
        this.chapterTagTv = textContainer;
        this.chapterTitleTv = textView;
        this.rLay = frameLayout;
    }

    /**
     * If chapter_title_tv is the first absent view, id is left as R.id.chapter_title_tv when the
     * check fails. r_lay is never searched, and the exception names chapter_title_tv.
     */
    public static NewItemChapterBinding bind(View view) {
        int id = R.id.chapter_tag_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.chapter_tag_tv;
            TextContainer textContainer = ViewBindings.findChildViewById(view, id);
            if (textContainer != null) {
                id = R.id.chapter_title_tv;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.r_lay;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        // The RelativeLayout cast happens after the four lookups. A root of
                        // another type passes the id checks and then throws ClassCastException
                        // here.
                        return new NewItemChapterBinding((RelativeLayout) view, imageView, textContainer, textView, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NewItemChapterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NewItemChapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is what gets bound and returned.
        // With attachToParent true, viewGroup must not be null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.new_item_chapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
