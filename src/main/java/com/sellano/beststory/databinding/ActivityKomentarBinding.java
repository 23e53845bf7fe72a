/*
 * Keeps nine child views of the activity_komentar layout under a LinearLayout root, among them
 * library classes such as RatingBar, TextContainer and RelativeContainer and the app's
 * TitleLayout. The two inflate overloads build the tree and hand it to bind, and bind may also be
 * called on an existing tree. bind resolves the children in a fixed order and builds the binding
 * only if none is missing. After that, callers use the final fields directly, and nothing else is
 * stored.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.R;
import com.sellano.beststory.views.TitleLayout;

public final class ActivityKomentarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar bookScoreRb;

  /**
   * confirm_btn is bound as a TextContainer here, while ActivityInitGenderBinding binds the same
   * id as a Button; the class follows each layout, and a mismatch throws at the assignment in
   * bind.
   */
  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final EditText komentarContentEt;

  @NonNull
  public final RelativeContainer komentarContentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * The argument order must match bind's call; swapping two same-typed arguments such as textCount
   * and textTips would still compile but store the wrong views.
   */
  private ActivityKomentarBinding(@NonNull LinearLayout rootView, @NonNull RatingBar bookScoreRb,
      @NonNull TextContainer confirmBtn, @NonNull EditText komentarContentEt,
      @NonNull RelativeContainer komentarContentLayout, @NonNull View line,
      @NonNull TextView textCount, @NonNull TextView textTips, @NonNull TextView tipsTv,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.bookScoreRb = bookScoreRb;
    this.confirmBtn = confirmBtn;
    this.komentarContentEt = komentarContentEt;
    this.komentarContentLayout = komentarContentLayout;
    this.line = line;
    this.textCount = textCount;
    this.textTips = textTips;
    this.tipsTv = tipsTv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a container until one
    // assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKomentarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned before its lookup, so a break leaves the unmatched id behind; with only
    // text_tips absent, the search stops there and tips_tv and title_lay are never looked up.
    missingId: {
      id = R.id.book_score_rb;
      RatingBar bookScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreRb == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.komentar_content_et;
      EditText komentarContentEt = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentEt == null) {
        break missingId;
      }

      id = R.id.komentar_content_layout;
      RelativeContainer komentarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentLayout == null) {
        break missingId;
      }

      // line is a plain View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // All nine views were found by this point; the LinearLayout cast throws ClassCastException
      // if the root has another type.
      return new ActivityKomentarBinding((LinearLayout) rootView, bookScoreRb, confirmBtn,
          komentarContentEt, komentarContentLayout, line, textCount, textTips, tipsTv, titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
