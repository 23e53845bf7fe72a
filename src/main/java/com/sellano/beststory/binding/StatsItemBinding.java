/*
 * Binds a layout with a RelativeLayout root to six TextViews, exposed as labelOne through
 * labelSix, after confirming that a LinearLayout child also exists. inflate hands the view to
 * bind. bind looks up seven children in order and throws a NullPointerException naming the first
 * missing one's resource.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * Maps heat, like, rate, size, status and thumb, in that order, onto labelOne through labelSix.
   */
  private StatsItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout statsLayout,
      @NonNull TextView heat, @NonNull TextView like, @NonNull TextView rate,
      @NonNull TextView size, @NonNull TextView status, @NonNull TextView thumb) {
    this.rootView = rootView;
    this.labelOne = heat;
    this.labelTwo = like;
    this.labelThree = rate;
    this.labelFour = size;
    this.labelFive = status;
    this.labelSix = thumb;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492981, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break here jumps to the throw with id still holding the lookup that came back null.
    missingId: {
      // The LinearLayout is checked first, so a layout lacking it is reported before any of the
      // text views are looked up.
      id = 2131297078;
      LinearLayout statsLayout = (LinearLayout) rootView.findViewById(id);
      if (statsLayout == null) {
        break missingId;
      }

      id = 2131297303;
      TextView heat = (TextView) rootView.findViewById(id);
      if (heat == null) {
        break missingId;
      }

      id = 2131297304;
      TextView like = (TextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = 2131297305;
      TextView rate = (TextView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = 2131297306;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = 2131297307;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // This is the last label checked. The message names it only if every earlier view was found.
      id = 2131297309;
      TextView thumb = (TextView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point, so the cast of the root to RelativeLayout
      // is the only step left that can fail.
      return new StatsItemBinding((RelativeLayout) rootView, statsLayout, heat, like, rate, size,
          status, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
