/*
 * Binds a layout of seven TextViews and one SeekBar, either by inflating it into a caller's parent
 * or by binding an existing tree. bind looks up the eight ids in order, s1_tv through s7_tv and
 * then sb, and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first id with no view. Fields are final, so the binding holds
 * the same views for its whole life.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

public final class LayoutSpeedSeekBarBinding implements ViewBinding {
  /**
   * s1Tv to s7Tv share one type, so the constructor's parameter order is what ties each field to
   * its id.
   */
  public final TextView s1Tv;

  public final TextView s2Tv;

  public final TextView s3Tv;

  public final TextView s4Tv;

  public final TextView s5Tv;

  public final TextView s6Tv;

  public final TextView s7Tv;

  public final SeekBar sb;

  /**
   * References the root used by bind; via inflate this is the parent the caller supplied.
   */
  private final View rootView;

  /**
   * Arguments arrive in the same order as the lookups in bind; swapping two TextView arguments
   * would compile and silently mismatch fields.
   */
  private LayoutSpeedSeekBarBinding(View rootView, TextView s1Tv, TextView s2Tv, TextView s3Tv,
      TextView s4Tv, TextView s5Tv, TextView s6Tv, TextView s7Tv, SeekBar sb) {
    this.rootView = rootView;
    this.s1Tv = s1Tv;
    this.s2Tv = s2Tv;
    this.s3Tv = s3Tv;
    this.s4Tv = s4Tv;
    this.s5Tv = s5Tv;
    this.s6Tv = s6Tv;
    this.s7Tv = s7Tv;
    this.sb = sb;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_speed_seek_bar} in {@code parent} then binds
   * {@code LayoutSpeedSeekBarBinding}.
   */
  public static LayoutSpeedSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here; calling inflate again on the same parent adds a
    // second copy of all eight.
    inflater.inflate(R.layout.layout_speed_seek_bar, parent);
    return bind(parent);
  }

  /**
   * Binds {@code LayoutSpeedSeekBarBinding} to views with ids:
   * <ul>
   *   <li> {@code id.s1_tv}
   *   <li> {@code id.s2_tv}
   *   <li> {@code id.s3_tv}
   *   <li> {@code id.s4_tv}
   *   <li> {@code id.s5_tv}
   *   <li> {@code id.s6_tv}
   *   <li> {@code id.s7_tv}
   *   <li> {@code id.sb}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutSpeedSeekBarBinding bind(View rootView) {
    // After a break, id still holds the value of the lookup that returned null.
    int id;
    missingId: {
      // The eight lookups run in this order; for example, if s3_tv and sb are both missing, the
      // exception names s3_tv.
      id = R.id.s1_tv;
      TextView s1Tv = ViewBindings.findChildViewById(rootView, id);
      if (s1Tv == null) {
        break missingId;
      }

      id = R.id.s2_tv;
      TextView s2Tv = ViewBindings.findChildViewById(rootView, id);
      if (s2Tv == null) {
        break missingId;
      }

      id = R.id.s3_tv;
      TextView s3Tv = ViewBindings.findChildViewById(rootView, id);
      if (s3Tv == null) {
        break missingId;
      }

      id = R.id.s4_tv;
      TextView s4Tv = ViewBindings.findChildViewById(rootView, id);
      if (s4Tv == null) {
        break missingId;
      }

      id = R.id.s5_tv;
      TextView s5Tv = ViewBindings.findChildViewById(rootView, id);
      if (s5Tv == null) {
        break missingId;
      }

      id = R.id.s6_tv;
      TextView s6Tv = ViewBindings.findChildViewById(rootView, id);
      if (s6Tv == null) {
        break missingId;
      }

      id = R.id.s7_tv;
      TextView s7Tv = ViewBindings.findChildViewById(rootView, id);
      if (s7Tv == null) {
        break missingId;
      }

      id = R.id.sb;
      // Typed as SeekBar, so a view found with this id that is not a SeekBar throws
      // ClassCastException instead of the missing-view error.
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views.
      return new LayoutSpeedSeekBarBinding(rootView, s1Tv, s2Tv, s3Tv, s4Tv, s5Tv, s6Tv, s7Tv, sb);
    }
    // The numeric id becomes its full resource name for the message, e.g. "<package>:id/s5_tv"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
