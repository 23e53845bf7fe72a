/*
 * Binds layout_chat_room, whose RelativeLayout root holds a CircleImageView, a CardView and two
 * TextViews. bind looks up avatarView, cardView, textOne and textTwo in order and throws a
 * NullPointerException naming the first absent one. The avatar and both texts are kept as fields,
 * while the CardView only has to exist. inflate is the only creation path besides bind.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.sellano.beststory.R;
import com.cyririx.lib.views.CircleImageView;

public final class ItemCircleAvatarBinding {

  /**
   * A CircleImageView from the imported views library, found under R.id.avatarView.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * The CardView is passed in after bind has found it but is not assigned to a field.
   */
  private ItemCircleAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull CardView cardView, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root. The view is attached to the
    // parent manually only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing one when the labelled block is left.
    int id;
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = (CircleImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Required and must be a CardView, otherwise binding fails here even though the view is not
      // kept.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and throws ClassCastException if the layout uses
      // another top element.
      return new ItemCircleAvatarBinding((RelativeLayout) rootView, avatarView, cardView, textOne,
          textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
