/*
 * Binds the layout_home_tab layout to a holder for four RadioButtons, four LinearLayouts and four
 * TextViews. Its inflate inflates the layout straight into a required parent and then binds that
 * parent. As a result, the holder's root is the caller's container and not a view created by the
 * layout. bind requires all twelve children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeTabBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton bar1;

  @NonNull
  public final RadioButton bar2;

  @NonNull
  public final RadioButton bar3;

  @NonNull
  public final RadioButton bar4;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private LayoutHomeTabBinding(@NonNull View rootView, @NonNull RadioButton bar1,
      @NonNull RadioButton bar2, @NonNull RadioButton bar3, @NonNull RadioButton bar4,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3,
      @NonNull LinearLayout lay4, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it directly; a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so parent now contains
    // them.
    inflater.inflate(R.layout.layout_home_tab, parent);
    // Binds parent itself, so the lookups search every child of parent, including views that were
    // in parent before this call, and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run bar1 through bar4, then lay1 through lay4, then tv1 through tv4, each
      // recording its id first. If lay2 and tv3 are both missing, the error names lay2, because
      // the search stops there.
      id = R.id.bar1;
      RadioButton bar1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      RadioButton bar2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      RadioButton bar3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      RadioButton bar4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      LinearLayout lay4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type may serve as the root once all twelve
      // children are found.
      return new LayoutHomeTabBinding(rootView, bar1, bar2, bar3, bar4, lay1, lay2, lay3, lay4, tv1,
          tv2, tv3, tv4);
    }
    // Runs only after a break; id then holds the first of the twelve ids whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
