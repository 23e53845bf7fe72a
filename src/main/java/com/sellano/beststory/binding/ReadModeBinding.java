/*
 * Binds an already inflated read-mode settings panel whose root is a RelativeLayout; only bind is
 * offered, so the caller inflates the layout. bind checks nineteen IDs in a fixed order and throws
 * a NullPointerException naming the first absent one. The first twelve lookups alternate between a
 * radio button and a text view, and the fields keep that pairing as radioButtonN with textViewN.
 * The remaining lookups fill textView7, textView8, contentLayout and dividerView, plus three
 * further views that must exist for bind to succeed.
 */
package com.sellano.beststory.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;

public final class ReadModeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * radioButton1 is the view with ID mFullScreen; each radioButtonN is paired with the textViewN
   * looked up right after it.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final TextView textView6;

  /**
   * textView7 and textView8 come from mTvRate and mTvRemoveAd.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * contentLayout is the mRlRemoveAd container, and dividerView is the mReadModeLine view, typed
   * only as View.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View dividerView;

  private ReadModeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioButton1,
      @NonNull TextView textView1, @NonNull RadioButton radioButton2,
      @NonNull TextView textView2, @NonNull RadioButton radioButton3,
      @NonNull TextView textView3, @NonNull RadioButton radioButton4,
      @NonNull TextView textView4, @NonNull RadioButton radioButton5,
      @NonNull TextView textView5, @NonNull RadioButton radioButton6,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull RelativeLayout contentLayout, @NonNull View dividerView,
      @NonNull LinearLayout layoutWhite, @NonNull RelativeLayout mFullScreen,
      @NonNull TextView mTvAutoRead, @NonNull TextView mTvRemoveAd) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.textView1 = textView1;
    this.radioButton2 = radioButton2;
    this.textView2 = textView2;
    this.radioButton3 = radioButton3;
    this.textView3 = textView3;
    this.radioButton4 = radioButton4;
    this.textView4 = textView4;
    this.radioButton5 = radioButton5;
    this.textView5 = textView5;
    this.radioButton6 = radioButton6;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root of the inflated panel; it must be a RelativeLayout holding every required
   * child.
   */
  @NonNull
  public static ReadModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The returned view is cast to the declared type at assignment, so a child with this ID but
      // another class throws ClassCastException instead of being reported as absent.
      id = R.id.mFullScreen;
      RadioButton radioButton1 = rootView.findViewById(R.id.mFullScreen);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.mRlLang;
      TextView textView1 = rootView.findViewById(R.id.mRlLang);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.mOrientationButton;
      RadioButton radioButton2 = rootView.findViewById(R.id.mOrientationButton);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.mRlOrientation;
      TextView textView2 = rootView.findViewById(R.id.mRlOrientation);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.mContinuousBox;
      RadioButton radioButton3 = rootView.findViewById(R.id.mContinuousBox);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.mRlContinoust;
      TextView textView3 = rootView.findViewById(R.id.mRlContinoust);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.mNoReadingButton;
      RadioButton radioButton4 = rootView.findViewById(R.id.mNoReadingButton);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.mRlTranslate;
      TextView textView4 = rootView.findViewById(R.id.mRlTranslate);
      if (textView4 == null) {
        break missingId;
      }

      // checkboxScreenoff is read as a RadioButton, so the layout must declare a RadioButton or a
      // subclass under this ID.
      id = R.id.checkboxScreenoff;
      RadioButton radioButton5 = rootView.findViewById(R.id.checkboxScreenoff);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.mRlKeepScreen;
      TextView textView5 = rootView.findViewById(R.id.mRlKeepScreen);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.mHideReadingButton;
      RadioButton radioButton6 = rootView.findViewById(R.id.mHideReadingButton);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.mRlStatus;
      TextView textView6 = rootView.findViewById(R.id.mRlStatus);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.mTvRate;
      TextView textView7 = rootView.findViewById(R.id.mTvRate);
      if (textView7 == null) {
        break missingId;
      }

      // mTvRemoveAd and, later, tv_remove_ad are two distinct IDs, and bind requires both.
      id = R.id.mTvRemoveAd;
      TextView textView8 = rootView.findViewById(R.id.mTvRemoveAd);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.mRlRemoveAd;
      RelativeLayout contentLayout = rootView.findViewById(R.id.mRlRemoveAd);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mReadModeLine;
      View dividerView = rootView.findViewById(R.id.mReadModeLine);
      if (dividerView == null) {
        break missingId;
      }

      // mRlKeepScreen2 is required as a LinearLayout. The root cast that follows runs only after
      // these first seventeen lookups succeed, so a root that is not a RelativeLayout is reported
      // only then.
      id = R.id.mRlKeepScreen2;
      LinearLayout layoutWhite = rootView.findViewById(R.id.mRlKeepScreen2);
      if (layoutWhite == null) {
        break missingId;
      }

      // The root view itself is passed again as a separate layout argument.
      RelativeLayout mFullScreen = (RelativeLayout) rootView;

      id = R.id.mRlPrivacy2;
      TextView mTvAutoRead = rootView.findViewById(R.id.mRlPrivacy2);
      if (mTvAutoRead == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      TextView mTvRemoveAd = rootView.findViewById(R.id.tv_remove_ad);
      if (mTvRemoveAd == null) {
        break missingId;
      }

      // The local mFullScreen here is the root, unrelated to radioButton1, which was found under
      // R.id.mFullScreen.
      return new ReadModeBinding(mFullScreen, radioButton1, textView1, radioButton2,
          textView2, radioButton3, textView3, radioButton4, textView4, radioButton5, textView5,
          radioButton6, textView6, textView7, textView8, contentLayout, dividerView, layoutWhite,
          mFullScreen, mTvAutoRead, mTvRemoveAd);
    }
    // getResourceName turns the numeric ID of the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
