/*
 * Binds the views of the activity_user_benefit layout to typed, non-null public fields for a
 * screen whose root is a FrameLayout. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when every one is found. A
 * missing view stops the lookups and raises an exception naming that view's ID, so a half-filled
 * binding is never returned. Beyond the view references, set once in the private constructor, the
 * class keeps no state.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

public final class ActivityUserBenefitBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; typed FrameLayout to match the cast at the end of
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView backBtn1;

  @NonNull
  public final ImageView backBtn2;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final RecyclerView bookRv1;

  @NonNull
  public final FrameLayout briefLay;

  @NonNull
  public final LinearContainer briefMoreBtn;

  @NonNull
  public final ImageView briefMoreIv;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView cancelBtn1;

  @NonNull
  public final ImageView cancelBtn2;

  @NonNull
  public final LinearLayout chapterLay1;

  @NonNull
  public final LinearLayout chapterLay2;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView chapterTv1;

  @NonNull
  public final TextView chapterTv2;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final ImageView loadingIv;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts a
   * view of any class under this ID.
   */
  @NonNull
  public final View navigationView;

  /**
   * Typed LinearLayout here, unlike the PageStatusLayout field of the same name in
   * ActivityUrgeBinding, so code written against one cannot be used on the other without a type
   * change.
   */
  @NonNull
  public final LinearLayout pageStatus;

  @NonNull
  public final RelativeLayout recommendLay;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextContainer toReadBtn;

  @NonNull
  public final ImageView toTopBtn;

  @NonNull
  public final LinearLayout topLay1;

  /**
   * Like navigationView, a plain View; bind checks only that something with this ID exists.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final LinearContainer viewLay;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field it assigns stays non-null for the binding's lifetime.
   */
  private ActivityUserBenefitBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBtn,
      @NonNull ImageView backBtn1, @NonNull ImageView backBtn2, @NonNull TextView bookBriefTv,
      @NonNull RecyclerView bookRv, @NonNull RecyclerView bookRv1, @NonNull FrameLayout briefLay,
      @NonNull LinearContainer briefMoreBtn, @NonNull ImageView briefMoreIv,
      @NonNull ImageView cancelBtn, @NonNull ImageView cancelBtn1, @NonNull ImageView cancelBtn2,
      @NonNull LinearLayout chapterLay1, @NonNull LinearLayout chapterLay2,
      @NonNull TextView chapterTv, @NonNull TextView chapterTv1, @NonNull TextView chapterTv2,
      @NonNull TextView contentTv, @NonNull RecyclerView labelRv, @NonNull ImageView loadingIv,
      @NonNull View navigationView, @NonNull LinearLayout pageStatus,
      @NonNull RelativeLayout recommendLay, @NonNull RecyclerView recommendRv,
      @NonNull NestedScrollView scrollLay, @NonNull LinearLayout titleLay,
      @NonNull TextContainer toReadBtn, @NonNull ImageView toTopBtn,
      @NonNull LinearLayout topLay1, @NonNull View viewHon, @NonNull LinearContainer viewLay) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backBtn1 = backBtn1;
    this.backBtn2 = backBtn2;
    this.bookBriefTv = bookBriefTv;
    this.bookRv = bookRv;
    this.bookRv1 = bookRv1;
    this.briefLay = briefLay;
    this.briefMoreBtn = briefMoreBtn;
    this.briefMoreIv = briefMoreIv;
    this.cancelBtn = cancelBtn;
    this.cancelBtn1 = cancelBtn1;
    this.cancelBtn2 = cancelBtn2;
    this.chapterLay1 = chapterLay1;
    this.chapterLay2 = chapterLay2;
    this.chapterTv = chapterTv;
    this.chapterTv1 = chapterTv1;
    this.chapterTv2 = chapterTv2;
    this.contentTv = contentTv;
    this.labelRv = labelRv;
    this.loadingIv = loadingIv;
    this.navigationView = navigationView;
    this.pageStatus = pageStatus;
    this.recommendLay = recommendLay;
    this.recommendRv = recommendRv;
    this.scrollLay = scrollLay;
    this.titleLay = titleLay;
    this.toReadBtn = toReadBtn;
    this.toTopBtn = toTopBtn;
    this.topLay1 = topLay1;
    this.viewHon = viewHon;
    this.viewLay = viewLay;
  }

  /**
   * Returns the same FrameLayout that bind received, satisfying the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout parameters from a container
   * and is left unattached.
   */
  @NonNull
  public static ActivityUserBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is supplied, so the inflater uses parent
    // only to create layout parameters; the actual attach happens in the step below.
    View root = inflater.inflate(R.layout.activity_user_benefit, parent, false);
    // parent is marked @Nullable, yet with attachToParent true it is dereferenced here, so callers
    // must pass a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached; if it throws, a root that was
    // attached stays in parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. The root must be a FrameLayout for the final
   * cast to succeed. Each child found must have the class its local variable declares, or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public static ActivityUserBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block, skipping the return and landing at the lookup of
    // the missing view's name; a normal run leaves the block only by returning.
    missingId: {
      // Lookups go in the order the fields are declared and stop at the first missing one; if
      // addBtn and backBtn1 exist but backBtn2 does not, id is R.id.backBtn2 when the break fires,
      // and none of the later views are checked.
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.backBtn1;
      ImageView backBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn1 == null) {
        break missingId;
      }

      id = R.id.backBtn2;
      ImageView backBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.bookBriefTv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.bookRv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.bookRv1;
      RecyclerView bookRv1 = ViewBindings.findChildViewById(rootView, id);
      if (bookRv1 == null) {
        break missingId;
      }

      id = R.id.briefLay;
      FrameLayout briefLay = ViewBindings.findChildViewById(rootView, id);
      if (briefLay == null) {
        break missingId;
      }

      id = R.id.briefMoreBtn;
      LinearContainer briefMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreBtn == null) {
        break missingId;
      }

      id = R.id.briefMoreIv;
      ImageView briefMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreIv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn1;
      ImageView cancelBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn1 == null) {
        break missingId;
      }

      id = R.id.cancelBtn2;
      ImageView cancelBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn2 == null) {
        break missingId;
      }

      id = R.id.chapterLay1;
      LinearLayout chapterLay1 = ViewBindings.findChildViewById(rootView, id);
      if (chapterLay1 == null) {
        break missingId;
      }

      id = R.id.chapterLay2;
      LinearLayout chapterLay2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterLay2 == null) {
        break missingId;
      }

      id = R.id.chapterTv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.chapterTv1;
      TextView chapterTv1 = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv1 == null) {
        break missingId;
      }

      id = R.id.chapterTv2;
      TextView chapterTv2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv2 == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.labelRv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.navigationView;
      // Found as a plain View, with no narrower class required for this ID.
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      LinearLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recommendLay;
      RelativeLayout recommendLay = ViewBindings.findChildViewById(rootView, id);
      if (recommendLay == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.titleLay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.toReadBtn;
      TextContainer toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.toTopBtn;
      ImageView toTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (toTopBtn == null) {
        break missingId;
      }

      id = R.id.topLay1;
      LinearLayout topLay1 = ViewBindings.findChildViewById(rootView, id);
      if (topLay1 == null) {
        break missingId;
      }

      id = R.id.viewHon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.viewLay;
      LinearContainer viewLay = ViewBindings.findChildViewById(rootView, id);
      if (viewLay == null) {
        break missingId;
      }

      // Reached only after every check passed; the FrameLayout cast is the one step here that can
      // still fail.
      return new ActivityUserBenefitBinding((FrameLayout) rootView, addBtn, backBtn1, backBtn2,
          bookBriefTv, bookRv, bookRv1, briefLay, briefMoreBtn, briefMoreIv, cancelBtn, cancelBtn1,
          cancelBtn2, chapterLay1, chapterLay2, chapterTv, chapterTv1, chapterTv2, contentTv,
          labelRv, loadingIv, navigationView, pageStatus, recommendLay, recommendRv, scrollLay,
          titleLay, toReadBtn, toTopBtn, topLay1, viewHon, viewLay);
    }
    // The value left in id after the break is the ID whose lookup failed; getResourceName gives it
    // as package:id/entry, ending in id/backBtn2 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing ID produces the same exception type, so callers can tell which view was absent
    // only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
