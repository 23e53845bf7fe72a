/*
 * Binds the checkable_item layout, a LinearLayout root holding a checkbox, text views, an icon and
 * an included footer. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up seven IDs in a fixed order and stops at the first one that is absent. The footer is wrapped
 * in its own FooterBinding, so its children are reached through statusInclude rather than through
 * this class.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class CheckableItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FooterBinding statusInclude;

  private CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbText,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvMsgTime,
      @NonNull ImageView ivMessageIcon, @NonNull TextView tvDate, @NonNull TextView tvChapter,
      @NonNull FooterBinding statusInclude) {
    this.rootView = rootView;
    this.checkBox = cbText;
    this.titleText = tvMsgTitle;
    this.subtitleText = tvMsgTime;
    this.iconImage = ivMessageIcon;
    this.statusInclude = statusInclude;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToRoot true it would return the parent
    // instead of this layout's root, which bind needs. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_text;
      CheckBox cbText = rootView.findViewById(R.id.cb_text);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(R.id.tv_msg_title);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(R.id.tv_msg_time);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = rootView.findViewById(R.id.iv_message_icon);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(R.id.tv_chapter);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      View statusInclude = rootView.findViewById(R.id.layout_footer);
      if (statusInclude == null) {
        break missingId;
      }
      // FooterBinding.bind runs on the view found under layout_footer and applies that class's own
      // checks to the footer's children before this binding is built.
      FooterBinding binding_statusInclude = FooterBinding.bind(statusInclude);

      // The LinearLayout cast comes only after every lookup succeeded, so a root of another type
      // throws ClassCastException here.
      return new CheckableItemBinding((LinearLayout) rootView, cbText, tvMsgTitle, tvMsgTime,
          ivMessageIcon, tvDate, tvChapter, binding_statusInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
