/*
 * Binds layout_short_title, a RelativeLayout root holding one TextView with ID short_title. bind
 * throws a NullPointerException naming that ID if the view is absent.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class ItemTitleBinding2 {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemTitleBinding2(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. The parent is
    // attached to by hand afterwards when requested.
    View root = inflater.inflate(R.layout.layout_short_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding2 bind(@NonNull View rootView) {
    // Expects a TextView under R.id.short_title. Any other widget type fails this cast with
    // ClassCastException.
    TextView textView = (TextView) rootView.findViewById(R.id.short_title);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.short_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, otherwise this cast throws after the lookup succeeded.
    return new ItemTitleBinding2((RelativeLayout) rootView, textView);
  }
}
