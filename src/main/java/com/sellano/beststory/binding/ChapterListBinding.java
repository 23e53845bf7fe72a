/*
 * Creates or binds the chapter_list layout and keeps typed references to its header, title,
 * subtitle and body text views. The one-argument inflate delegates with a null parent and no
 * attaching. The three-argument form inflates, optionally adds the root to parent, and calls bind.
 * bind looks up ten ids in order and throws a NullPointerException carrying the resource name of
 * the first id not found. A layout without any of them, including the divider, navigation and
 * scroll views, fails at bind time.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class ChapterListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A LinearLayout under id header_line, kept separate from headerLayout.
   */
  @NonNull
  public final LinearLayout headerLine;

  /**
   * Filled from the view with id chapter_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id chapter_subtitle.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  private ChapterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bodyDivider,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout headerLine,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout navLayout, @NonNull TextView prevChapterText,
      @NonNull TextView nextChapterText, @NonNull TextView bodyText,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerLine = headerLine;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no parent layout params and is never attached.
   */
  @NonNull
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here by addView, not by the inflater, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // A miss at any step leaves this block through break, skipping the return and landing on the
    // error below.
    missingId: {
      id = R.id.body_divider;
      ImageView bodyDivider = (ImageView) rootView.findViewById(id);
      if (bodyDivider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_line;
      LinearLayout headerLine = (LinearLayout) rootView.findViewById(id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chapter_subtitle;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = (LinearLayout) rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.prevChapterText;
      TextView prevChapterText = (TextView) rootView.findViewById(id);
      if (prevChapterText == null) {
        break missingId;
      }

      id = R.id.nextChapterText;
      TextView nextChapterText = (TextView) rootView.findViewById(id);
      if (nextChapterText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = (TextView) rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChapterListBinding((LinearLayout) rootView, bodyDivider, headerLayout, headerLine,
          titleText, subtitleText, navLayout, prevChapterText, nextChapterText,
          bodyText, scrollView);
    }
    // The id variable still holds the id that was not found, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
