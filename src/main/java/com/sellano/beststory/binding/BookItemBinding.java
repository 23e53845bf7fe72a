/*
 * Inflates or binds the book_item layout and exposes its cover, text and badge views as typed
 * fields. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind checks ten ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Several fields are filled from views
 * whose ids differ from the field names, so read bind before renaming ids in the layout.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class BookItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id bookTitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Filled from the view with id titleText, not authorText.
   */
  @NonNull
  public final TextView authorText;

  /**
   * Filled from the view with id authorText.
   */
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView wordCountText;

  /**
   * Filled from the view with id chapterText.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descriptionText;

  private BookItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull RoundedImageView coverImage, @NonNull TextView authorText,
      @NonNull TextView categoryText, @NonNull TextView wordCountText,
      @NonNull TextView statusText, @NonNull ImageView badgeIcon,
      @NonNull TextView descriptionText, @NonNull RelativeLayout statsLayout,
      @NonNull RelativeLayout actionLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.wordCountText = wordCountText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets false for attaching, so parent only supplies layout params, and this method
   * adds the root itself when attachToParent is set. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Lookups run in the order written, and any miss jumps past the return to the error at the end
    // of the method. For example, if both badgeIcon and buttonBar are absent, only badgeIcon is
    // reported.
    missingId: {
      id = R.id.bookTitleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bookCover;
      RoundedImageView coverImage = (RoundedImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView authorText = (TextView) rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView categoryText = (TextView) rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.wordCountText;
      TextView wordCountText = (TextView) rootView.findViewById(id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.id.chapterText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = (ImageView) rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      RelativeLayout statsLayout = (RelativeLayout) rootView.findViewById(id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.button;
      RelativeLayout actionLayout = (RelativeLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new BookItemBinding((RelativeLayout) rootView, titleText, coverImage, authorText,
          categoryText, wordCountText, statusText, badgeIcon, descriptionText, statsLayout,
          actionLayout);
    }
    // Resolves the last id tried, which is the missing one, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
