/*
 * Holds the inflated footer_item row and its one TextView, so callers read textView instead of
 * searching the tree each time. Both inflate overloads build the view unattached, add it to parent
 * only on request, and then hand it to bind. bind does the single lookup and throws an exception
 * naming the id if that view is absent.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for footer_item, the text row at the end of the task list.
 */
public final class FooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private FooterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes its layout params only from the layout itself, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the footer's own root and not parent. The add
    // below does the attaching, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterItemBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new FooterItemBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
