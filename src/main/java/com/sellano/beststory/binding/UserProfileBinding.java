/*
 * Inflates or binds the user_profile layout and exposes its header, name, level, avatar, sign and
 * count views plus five icon views. inflate builds the tree detached, adds it to parent only on
 * request, and passes it to bind. bind checks twelve ids in a fixed order, from profileHeader
 * through clickBlock, and throws a NullPointerException naming the first id it does not find.
 * Otherwise it casts the root to RelativeLayout and builds the binding.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.cyririx.lib.views.CircleImageView;

public final class UserProfileBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id profileHeader.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  /**
   * The view under avatarImage must be a CircleImageView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView countText;

  /**
   * iconOne to iconFive map one-to-one onto ids icon_one to icon_five, looked up in that order.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  private UserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView nameText, @NonNull TextView levelText,
      @NonNull CircleImageView avatarImage, @NonNull TextView signText,
      @NonNull TextView countText, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull LinearLayout clickBlock) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.avatarImage = avatarImage;
    this.signText = signText;
    this.countText = countText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Attaching happens through addView, not the inflater, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Each failed lookup leaves this block by break, skipping the return and reaching the error
    // below.
    missingId: {
      id = R.id.profileHeader;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = (CircleImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = (TextView) rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = (ImageView) rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = (ImageView) rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = (ImageView) rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = (ImageView) rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = (ImageView) rootView.findViewById(id);
      if (iconFive == null) {
        break missingId;
      }

      // clickBlock must exist for bind to succeed. Because it is checked last, it is reported only
      // when every earlier view is present.
      id = R.id.clickBlock;
      LinearLayout clickBlock = (LinearLayout) rootView.findViewById(id);
      if (clickBlock == null) {
        break missingId;
      }

      // The supplied or inflated root must be a RelativeLayout for this cast.
      return new UserProfileBinding((RelativeLayout) rootView, headerLayout, nameText, levelText,
          avatarImage, signText, countText, iconOne, iconTwo, iconThree, iconFour, iconFive,
          clickBlock);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
