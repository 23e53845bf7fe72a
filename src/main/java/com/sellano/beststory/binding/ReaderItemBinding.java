/*
 * Inflates or binds the reader_item layout and exposes a nested toolbar binding plus its title,
 * author, chapter, cover, progress, time and status views. inflate builds the tree detached,
 * optionally adds it to parent, and passes the root to bind. bind first locates the toolbar view
 * and wraps it with RoundedItemBinding.bind. It then checks the remaining eleven ids in order and
 * throws a NullPointerException with the resource name of the first id not found. The containers
 * book_list, seekBar, buttonBar and button must also exist for bind to succeed.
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

public final class ReaderItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view with id toolbar and is built during bind before any other id is checked.
   */
  @NonNull
  public final RoundedItemBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  private ReaderItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedItemBinding toolbar,
      @NonNull LinearLayout bookList, @NonNull TextView titleText, @NonNull TextView authorText,
      @NonNull TextView chapterText, @NonNull LinearLayout seekBar, @NonNull RelativeLayout buttonBar,
      @NonNull LinearLayout button, @NonNull ImageView coverImage, @NonNull TextView progressText,
      @NonNull TextView timeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.authorText = authorText;
    this.chapterText = chapterText;
    this.coverImage = coverImage;
    this.progressText = progressText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added with addView, so
   * parent must not be null in that case.
   */
  @NonNull
  public static ReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Each lookup that finds nothing breaks out here, so reaching the return means all twelve ids
    // were found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the other lookups, so any exception thrown by RoundedItemBinding.bind
      // propagates ahead of a missing-view error for a later id.
      RoundedItemBinding binding_toolbar = RoundedItemBinding.bind(toolbar);

      id = R.id.book_list;
      LinearLayout bookList = (LinearLayout) rootView.findViewById(id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = (TextView) rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.chapterText;
      TextView chapterText = (TextView) rootView.findViewById(id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      LinearLayout seekBar = (LinearLayout) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      RelativeLayout buttonBar = (RelativeLayout) rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.button;
      // Here the id button is cast to LinearLayout, while BookItemBinding casts the same id name
      // to RelativeLayout. Each cast holds only for the layout it binds.
      LinearLayout button = (LinearLayout) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = (TextView) rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ReaderItemBinding((RelativeLayout) rootView, binding_toolbar, bookList, titleText,
          authorText, chapterText, seekBar, buttonBar, button, coverImage, progressText, timeText,
          statusText);
    }
    // Reports the id left in id, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
