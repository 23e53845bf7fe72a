/*
 * Binds a book description block under a LinearLayout root. It holds five TextViews (content, two
 * labels, a right-side label and the name) plus a RelativeLayout. Both inflate overloads end in
 * bind, which walks the six ids in a fixed order. It assigns id before each search so the failure
 * path can name whichever one came back null. The holder is built only after all six succeed, so
 * either all its public fields are set or the call throws.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookDescribeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookLabelRTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RelativeLayout layInfo;

  private LayoutBookDescribeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookContentTv, @NonNull TextView bookLabel1Tv,
      @NonNull TextView bookLabel2Tv, @NonNull TextView bookLabelRTv, @NonNull TextView bookNameTv,
      @NonNull RelativeLayout layInfo) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookLabelRTv = bookLabelRTv;
    this.bookNameTv = bookNameTv;
    this.layInfo = layInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root with no container; the caller must then add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up layout params for that
    // parent type without being added yet.
    View root = inflater.inflate(R.layout.layout_book_describe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_label1_tv;
      TextView bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label2_tv;
      TextView bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.book_label_r_tv;
      TextView bookLabelRTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelRTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.lay_info;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      // All six children are non-null at this point; the cast still requires a LinearLayout root.
      return new LayoutBookDescribeInfoBinding((LinearLayout) rootView, bookContentTv, bookLabel1Tv,
          bookLabel2Tv, bookLabelRTv, bookNameTv, layInfo);
    }
    // For example, if book_label2_tv is absent, the block breaks with id equal to
    // R.id.book_label2_tv. This line then resolves that id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
