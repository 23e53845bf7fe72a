/*
 * Binds item_text_layout, a RelativeLayout root holding one TextView with ID item_text. bind
 * throws a NullPointerException with that ID's resource name when the view is absent.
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

public final class ItemTextBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout itself for bind. The parent only
    // supplies layout params until addView is called.
    View root = inflater.inflate(R.layout.item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // A view under R.id.item_text that is not a TextView throws ClassCastException instead of the
    // missing-view exception.
    TextView textView = (TextView) rootView.findViewById(R.id.item_text);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root passed to bind must be a RelativeLayout for this cast to succeed.
    return new ItemTextBinding((RelativeLayout) rootView, textView);
  }
}
