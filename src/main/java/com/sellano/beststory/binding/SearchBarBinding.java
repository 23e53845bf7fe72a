/*
 * Binds the custom_titlebar layout, rooted at a RelativeLayout, to its search icon, search input,
 * cancel text and divider. inflate builds the tree, and bind resolves five ids in order, throwing
 * NullPointerException with the resource name of the first one missing. The view with id
 * included_bar is wrapped in a FooterBinding and passed to the constructor, which keeps the root
 * and the four other views.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class SearchBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * Holds the view with id divide, typed only as View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  /**
   * footer is accepted but not assigned to any field.
   */
  private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull TextView cancelText, @NonNull View divider,
      @NonNull FooterBinding footer) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.divider = divider;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the root in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.divide;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Checked last, so a layout missing both divide and included_bar reports divide.
      id = R.id.included_bar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Must return normally for bind to succeed, even though the resulting binding is assigned to
      // no field.
      FooterBinding binding_titlebar = FooterBinding.bind(titlebar);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SearchBarBinding((RelativeLayout) rootView, searchIcon, searchInput, cancelText,
          divider, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
