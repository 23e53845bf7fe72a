/*
 * Binds item_list_menu_layout, a FrameLayout root holding one TextView with ID body_layout. The
 * only entry points are the three-argument inflate and bind, and bind throws a
 * NullPointerException naming that ID when it is absent.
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

public final class FrameTextBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout itself for bind. The parent only
    // supplies layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.item_list_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View rootView) {
    // The cast expects a TextView under R.id.body_layout. A different widget type there throws
    // ClassCastException.
    TextView textView = (TextView) rootView.findViewById(R.id.body_layout);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.body_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, otherwise this cast fails after the lookup succeeded.
    return new FrameTextBinding((FrameLayout) rootView, textView);
  }
}
