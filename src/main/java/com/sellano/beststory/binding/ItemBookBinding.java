/*
 * Gives typed access to the cover image and four text views of R.layout.item_book. inflate creates
 * the layout, optionally adds it to parent, then calls bind. bind finds the five views by id,
 * throws NullPointerException naming the first absent id, and otherwise stores them next to the
 * RelativeLayout root.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class ItemBookBinding {
    /**
     * Cast to RelativeLayout in bind, so a root of any other type throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView summaryText;

    private ItemBookBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView coverImage,
            @NonNull TextView titleText,
            @NonNull TextView authorText,
            @NonNull TextView categoryText,
            @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.summaryText = summaryText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument overload exists here. When attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ItemBookBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the view, while a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemBookBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of this block with id set to the id of the missing view.
        missingId: {
            id = R.id.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.authorText;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.categoryText;
            TextView categoryText = rootView.findViewById(id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            return new ItemBookBinding((RelativeLayout) rootView, coverImage, titleText,
                    authorText, categoryText, summaryText);
        }
        // For example, if titleText is absent, id is R.id.titleText and the message names that
        // resource in the form package:id/titleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
