/*
 * Wraps the common_progress_view layout, whose root is itself the LoadingView; with no child
 * views, bind does no id lookups and only checks and casts the root.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.views.loadding.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class CommonProgressViewBinding implements ViewBinding {
    @NonNull
    private final LoadingView rootView;

    private CommonProgressViewBinding(@NonNull LoadingView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonProgressViewBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull, since the annotation is not enforced at runtime; a null
        // root fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LoadingView.
        return new CommonProgressViewBinding((LoadingView) rootView);
    }
}
