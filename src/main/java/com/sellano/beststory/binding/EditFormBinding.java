/*
 * Binds the views of the page_edit_form layout into a holder whose final fields give direct access
 * to the title, the two EditTexts, the hint, the divider, the left and right texts and the title
 * bar. inflate builds the tree from the layout and hands the root to bind. bind finds each child
 * by ID in a fixed order and throws on the first absent one. The title bar view is wrapped by
 * FooterBinding.bind, so its own children are reached through titleBarBinding.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class EditFormBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID form_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView hintText;

  /**
   * Filled from the view with ID placeholder_view, which bind looks up as a plain View.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final FooterBinding titleBarBinding;

  private EditFormBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull EditText inputText, @NonNull RelativeLayout placeholderView,
      @NonNull TextView hintText, @NonNull View dividerView, @NonNull EditText confirmInput,
      @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull FooterBinding titleBarBinding) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputText = inputText;
    this.hintText = hintText;
    this.dividerView = dividerView;
    this.confirmInput = confirmInput;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleBarBinding = titleBarBinding;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take layout parameters from parent;
   * the root is added to parent only when attachToParent is true, and the tree is bound before
   * returning.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the missing view's ID;
    // if input_text is missing, for instance, the message ends with the full resource name of
    // input_text and the later lookups never run.
    missingId: {
      id = R.id.form_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.confirm_input;
      EditText confirmInput = rootView.findViewById(id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      FooterBinding titleBarBinding = FooterBinding.bind(titleBarView);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new EditFormBinding((RelativeLayout) rootView, titleText, inputText, placeholderView,
          hintText, dividerView, confirmInput, leftText, rightText, titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
