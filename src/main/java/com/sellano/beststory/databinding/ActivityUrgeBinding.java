/*
 * Binds the views of the activity_urge layout to typed, non-null fields so callers can use them
 * without repeated ID lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each required child by ID and binds the nested book cover layout through
 * LayoutBookCoverBinding. Only then does it call the private constructor. If any required view is
 * absent, bind throws before an instance exists, so every field of a returned binding is set. The
 * instance holds no other state, and getRoot hands back the same root that bind received.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

public final class ActivityUrgeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarLayout avatarOne;

  @NonNull
  public final AvatarLayout avatarThree;

  @NonNull
  public final AvatarLayout avatarTwo;

  @NonNull
  public final TextView bookContentTv;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under R.id.bookCoverLay
   * with LayoutBookCoverBinding.bind, so the cover's own children are reached through this object.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final LinearContainer centerBook;

  @NonNull
  public final TextView centerBookLeftNumber;

  @NonNull
  public final TextView centerBookRightContent;

  @NonNull
  public final RelativeLayout labelLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView rewardNumber;

  @NonNull
  public final NestedScrollView scLayout;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextContainer tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private so that bind is the only way to create an instance; it stores each argument as given
   * and checks nothing itself, relying on bind to have rejected every null view.
   */
  private ActivityUrgeBinding(@NonNull LinearLayout rootView, @NonNull AvatarLayout avatarOne,
      @NonNull AvatarLayout avatarThree, @NonNull AvatarLayout avatarTwo,
      @NonNull TextView bookContentTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookLabel1Tv, @NonNull TextView bookLabel2Tv, @NonNull TextView bookNameTv,
      @NonNull RecyclerView bookRv, @NonNull ImageView bottomIv,
      @NonNull LinearContainer centerBook, @NonNull TextView centerBookLeftNumber,
      @NonNull TextView centerBookRightContent, @NonNull RelativeLayout labelLay,
      @NonNull PageStatusLayout pageStatus, @NonNull TextView rewardNumber,
      @NonNull NestedScrollView scLayout, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextContainer tips3,
      @NonNull TextView tips4, @NonNull TextView tips5, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.bookContentTv = bookContentTv;
    this.bookCoverLay = bookCoverLay;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
    this.bookRv = bookRv;
    this.bottomIv = bottomIv;
    this.centerBook = centerBook;
    this.centerBookLeftNumber = centerBookLeftNumber;
    this.centerBookRightContent = centerBookRightContent;
    this.labelLay = labelLay;
    this.pageStatus = pageStatus;
    this.rewardNumber = rewardNumber;
    this.scLayout = scLayout;
    this.scrollLay = scrollLay;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
  }

  /**
   * Returns the layout's root, the very view bind was called with, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is left unattached.
   */
  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // here still lets it build layout parameters for the root, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_urge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, bind throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from this layout whether it was inflated here or elsewhere; the view must be a
   * LinearLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityUrgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // way out without a jump is the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one is
      // reported; for example, if avatarOne is found but avatarThree is not, id still holds
      // R.id.avatarThree when the break happens.
      id = R.id.avatarOne;
      AvatarLayout avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatarThree;
      AvatarLayout avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatarTwo;
      AvatarLayout avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.bookContentTv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs only once the cover view is known to exist, so the nested bind never receives null.
      LayoutBookCoverBinding bookCoverLayBinding = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookLabel1Tv;
      TextView bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.bookLabel2Tv;
      TextView bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookRv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.centerBook;
      LinearContainer centerBook = ViewBindings.findChildViewById(rootView, id);
      if (centerBook == null) {
        break missingId;
      }

      id = R.id.centerBookLeftNumber;
      TextView centerBookLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (centerBookLeftNumber == null) {
        break missingId;
      }

      id = R.id.centerBookRightContent;
      TextView centerBookRightContent = ViewBindings.findChildViewById(rootView, id);
      if (centerBookRightContent == null) {
        break missingId;
      }

      id = R.id.labelLay;
      RelativeLayout labelLay = ViewBindings.findChildViewById(rootView, id);
      if (labelLay == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rewardNumber;
      TextView rewardNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumber == null) {
        break missingId;
      }

      id = R.id.scLayout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextContainer tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivityUrgeBinding((LinearLayout) rootView, avatarOne, avatarThree, avatarTwo,
          bookContentTv, bookCoverLayBinding, bookLabel1Tv, bookLabel2Tv, bookNameTv, bookRv,
          bottomIv, centerBook, centerBookLeftNumber, centerBookRightContent, labelLay, pageStatus,
          rewardNumber, scLayout, scrollLay, tips1, tips2, tips3, tips4, tips5, titleLay);
    }
    // getResourceName turns the recorded ID into a full name of the form package:id/entry, so in
    // the example above the message ends with id/avatarThree.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException type is thrown whichever view is missing; only the message
    // tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
