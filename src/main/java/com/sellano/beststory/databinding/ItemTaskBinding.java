/*
 * Binds the item_task layout, exposing an icon, a TextContainer named statusBtn and two text
 * views. bind() checks all four IDs in order and builds the binding only if each is found. Every
 * inflate call goes through bind(), so any instance has all four fields non-null.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView itemIcon;

  /**
   * Typed as TextContainer; a view with this ID of another class makes bind() throw
   * ClassCastException instead of the missing-view error.
   */
  public final TextContainer statusBtn;

  public final TextView taskCoinsTv;

  public final TextView taskTitleTv;

  private ItemTaskBinding(LinearLayout rootView, ImageView itemIcon, TextContainer statusBtn,
      TextView taskCoinsTv, TextView taskTitleTv) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.statusBtn = statusBtn;
    this.taskCoinsTv = taskCoinsTv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned view is the
    // item root that bind() needs.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      // The cast is to TextContainer, which is a different type from the StatusBtn used under the
      // same ID in item_task_lay.
      TextContainer statusBtn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.taskCoinsTv;
      TextView taskCoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskCoinsTv == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root class fails on this cast after all four
      // lookups have succeeded.
      return new ItemTaskBinding((LinearLayout) rootView, itemIcon, statusBtn, taskCoinsTv,
          taskTitleTv);
    }
    // Only the first missing ID is reported; for example, if both statusBtn and taskTitleTv are
    // absent, only statusBtn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
