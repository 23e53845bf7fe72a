/*
 * Collects typed references to six views found by resource ID under one root view. inflate fills a
 * required parent with the book_cover layout and passes that same parent to bind. bind resolves
 * each ID in a fixed order and either builds the binding or throws on the first ID it cannot find,
 * and getRoot returns the view bind received.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookCoverBinding implements ViewBinding {
    /**
     * Not cast, so any view type can be the root; when created through inflate it is the caller's
     * parent group.
     */
    private final View rootView;

    public final RoundedImageView coverIv;

    public final ImageView shadeIv;

    public final ImageView tag1Iv;

    public final TextContainer tag1Tv;

    public final ImageView tag2Iv;

    public final TextContainer tag2Tv;

    private BookCoverBinding(View view, RoundedImageView roundedImageView, ImageView imageView, ImageView imageView2, TextContainer textContainer, ImageView imageView3, TextContainer textContainer2) {
        this.rootView = view;
        this.coverIv = roundedImageView;
        this.shadeIv = imageView;
        this.tag1Iv = imageView2;
        this.tag1Tv = textContainer;
        this.tag2Iv = imageView3;
        this.tag2Tv = textContainer2;
    }

    public static BookCoverBinding bind(View view) {
        String message;
        // id is overwritten before each lookup, so when one returns null it still holds the
        // failing ID for the message below. Lookups stop at the first miss: with both shade_iv and
        // tag_2_tv absent, only shade_iv is reported. A view present under one of these IDs but of
        // another class fails its cast with ClassCastException instead.
        int id = R.id.cover_iv;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
        if (roundedImageView != null) {
            id = R.id.shade_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tag_1_iv;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.tag_1_tv;
                    TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(view, id);
                    if (textContainer != null) {
                        id = R.id.tag_2_iv;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.tag_2_tv;
                            TextContainer textContainer2 = (TextContainer) ViewBindings.findChildViewById(view, id);
                            if (textContainer2 != null) {
                                return new BookCoverBinding(view, roundedImageView, imageView, imageView2, textContainer, imageView3, textContainer2);
                            }
                        }
                    }
                }
            }
        }
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static BookCoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate with a non-null root attaches the inflated views to
            // viewGroup, which is why the parent, not a returned child, is bound.
            layoutInflater.inflate(R.layout.book_cover, viewGroup);
            return bind(viewGroup);
        }
        // Reached only for a null parent, before anything is inflated.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
