/*
 * View binding for the list_item layout. inflate builds the layout and hands it to bind, which
 * looks up each required child view and exposes the title, author, count and cover views as
 * fields. If a required view is absent, bind throws with that view's resource name instead of
 * returning a partial binding.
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

public final class ListItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView authorText,
            @NonNull ImageView coverImage, @NonNull TextView countText,
            @NonNull RelativeLayout conLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.titleText = titleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root is returned rather than the parent.
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id before testing, so breaking out leaves id naming the first missing
        // view in this order. con_layout is required even though no field exposes it.
        missingId: {
            id = R.id.author_text;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.con_layout;
            RelativeLayout conLayout = rootView.findViewById(id);
            if (conLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Casts the root, so a root that is not a RelativeLayout throws a ClassCastException.
            return new ListItemBinding((RelativeLayout) rootView, authorText, coverImage,
                    countText, conLayout, titleText);
        }
        // Turns the numeric id into its package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
