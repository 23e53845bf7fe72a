/*
 * Gives typed access to a simple text screen with a back button, a title bar and a text view under
 * a LinearLayout root. The inflate methods create the tree and hand its root to bind. bind
 * resolves the four required ids and builds the instance, or throws naming the first id it cannot
 * find.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  public final RelativeLayout titleLay;

  public final TextView titleNameTv;

  public final TextView tv;

  private ActivityTextBinding(LinearLayout rootView, ImageView backBtn,
      RelativeLayout titleLay, TextView titleNameTv, TextView tv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so bind gets the layout root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTextBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so if tv is absent after the other three succeed, the
    // exception names tv.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, since the cast runs only after every lookup has found
      // its view.
      return new ActivityTextBinding((LinearLayout) rootView, backBtn, titleLay, titleNameTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
