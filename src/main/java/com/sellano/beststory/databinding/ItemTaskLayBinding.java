/*
 * Binds the item_task_lay layout, exposing an icon, a title and content text, a StatusBtn and a
 * LinearLayout container. bind() finds each child by ID in a fixed order, and it builds the
 * binding only when all five are present. Callers reach bind() through either inflate overload or
 * call it directly on an existing view.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.StatusBtn;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskLayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemContent;

  public final ImageView itemIcon;

  public final TextView itemTitle;

  /**
   * Typed as StatusBtn, unlike the TextContainer behind the same ID name in ItemTaskBinding, so
   * the two bindings are not interchangeable.
   */
  public final StatusBtn statusBtn;

  public final LinearLayout taskContentLay;

  private ItemTaskLayBinding(RelativeLayout rootView, TextView itemContent, ImageView itemIcon,
      TextView itemTitle, StatusBtn statusBtn, LinearLayout taskContentLay) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.statusBtn = statusBtn;
    this.taskContentLay = taskContentLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTaskLayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskLayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the item root rather than the parent; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_task_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskLayBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemContent;
      // itemContent is checked before itemIcon, so if both are missing only itemContent appears in
      // the error.
      TextView itemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      // A view with this ID that is not a StatusBtn throws ClassCastException here rather than
      // reaching the missing-ID report.
      StatusBtn statusBtn = (StatusBtn) ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.taskContentLay;
      LinearLayout taskContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskContentLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; taskContentLay is a separate child, not the root.
      return new ItemTaskLayBinding((RelativeLayout) rootView, itemContent, itemIcon, itemTitle,
          statusBtn, taskContentLay);
    }
    // id holds the ID of the first failed lookup, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
