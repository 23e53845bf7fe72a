/*
 * Holds typed references to the views of the set_language layout so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, or bind is called
 * directly on an existing tree. bind looks up each required child by ID, stops at the first one it
 * cannot find, and otherwise passes all of them to the private constructor. Every field is final
 * and set once there, so a binding always refers to the single tree it was built from.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for set_language: a back and a confirm button, and one row with a check icon per
 * language.
 */
public final class SetLanguageBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot; bind casts the passed root to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Each icon field pairs with the layout field of the same language below. bind requires all of
   * them, so none is null once a binding exists.
   */
  @NonNull
  public final ImageView iconDefault;

  @NonNull
  public final ImageView iconEnglish;

  @NonNull
  public final ImageView iconIndonesian;

  @NonNull
  public final ImageView iconJapanese;

  @NonNull
  public final ImageView iconMalay;

  @NonNull
  public final ImageView iconThai;

  @NonNull
  public final ImageView iconVietnamese;

  @NonNull
  public final RelativeLayout layoutDefault;

  @NonNull
  public final RelativeLayout layoutEnglish;

  @NonNull
  public final RelativeLayout layoutIndonesian;

  @NonNull
  public final RelativeLayout layoutJapanese;

  @NonNull
  public final RelativeLayout layoutMalay;

  @NonNull
  public final RelativeLayout layoutThai;

  @NonNull
  public final RelativeLayout layoutVietnamese;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SetLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull ImageView iconDefault, @NonNull ImageView iconEnglish,
      @NonNull ImageView iconIndonesian, @NonNull ImageView iconJapanese,
      @NonNull ImageView iconMalay, @NonNull ImageView iconThai, @NonNull ImageView iconVietnamese,
      @NonNull RelativeLayout layoutDefault, @NonNull RelativeLayout layoutEnglish,
      @NonNull RelativeLayout layoutIndonesian, @NonNull RelativeLayout layoutJapanese,
      @NonNull RelativeLayout layoutMalay, @NonNull RelativeLayout layoutThai,
      @NonNull RelativeLayout layoutVietnamese) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.iconDefault = iconDefault;
    this.iconEnglish = iconEnglish;
    this.iconIndonesian = iconIndonesian;
    this.iconJapanese = iconJapanese;
    this.iconMalay = iconMalay;
    this.iconThai = iconThai;
    this.iconVietnamese = iconVietnamese;
    this.layoutDefault = layoutDefault;
    this.layoutEnglish = layoutEnglish;
    this.layoutIndonesian = layoutIndonesian;
    this.layoutJapanese = layoutJapanese;
    this.layoutMalay = layoutMalay;
    this.layoutThai = layoutThai;
    this.layoutVietnamese = layoutVietnamese;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static SetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout parameters;
    // any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.set_language, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLanguageBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID that was not
    // found. A full set of lookups returns inside the block, so only a missing view reaches the
    // code after it. For example, if btn_back is found but btn_confirm is not, id holds
    // R.id.btn_confirm when control leaves the block.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing matches. Its result type is taken from the variable, so a view of the wrong
      // class fails here with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icon_default;
      ImageView iconDefault = ViewBindings.findChildViewById(rootView, id);
      if (iconDefault == null) {
        break missingId;
      }

      id = R.id.icon_english;
      ImageView iconEnglish = ViewBindings.findChildViewById(rootView, id);
      if (iconEnglish == null) {
        break missingId;
      }

      id = R.id.icon_indonesian;
      ImageView iconIndonesian = ViewBindings.findChildViewById(rootView, id);
      if (iconIndonesian == null) {
        break missingId;
      }

      id = R.id.icon_japanese;
      ImageView iconJapanese = ViewBindings.findChildViewById(rootView, id);
      if (iconJapanese == null) {
        break missingId;
      }

      id = R.id.icon_malay;
      ImageView iconMalay = ViewBindings.findChildViewById(rootView, id);
      if (iconMalay == null) {
        break missingId;
      }

      id = R.id.icon_thai;
      ImageView iconThai = ViewBindings.findChildViewById(rootView, id);
      if (iconThai == null) {
        break missingId;
      }

      id = R.id.icon_vietnamese;
      ImageView iconVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (iconVietnamese == null) {
        break missingId;
      }

      id = R.id.layout_default;
      RelativeLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_english;
      RelativeLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = R.id.layout_indonesian;
      RelativeLayout layoutIndonesian = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndonesian == null) {
        break missingId;
      }

      id = R.id.layout_japanese;
      RelativeLayout layoutJapanese = ViewBindings.findChildViewById(rootView, id);
      if (layoutJapanese == null) {
        break missingId;
      }

      id = R.id.layout_malay;
      RelativeLayout layoutMalay = ViewBindings.findChildViewById(rootView, id);
      if (layoutMalay == null) {
        break missingId;
      }

      id = R.id.layout_thai;
      RelativeLayout layoutThai = ViewBindings.findChildViewById(rootView, id);
      if (layoutThai == null) {
        break missingId;
      }

      id = R.id.layout_vietnamese;
      RelativeLayout layoutVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (layoutVietnamese == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so the constructor never sees a null
      // view.
      return new SetLanguageBinding((LinearLayout) rootView, btnBack, btnConfirm, iconDefault,
          iconEnglish, iconIndonesian, iconJapanese, iconMalay, iconThai, iconVietnamese,
          layoutDefault, layoutEnglish, layoutIndonesian, layoutJapanese, layoutMalay, layoutThai,
          layoutVietnamese);
    }
    // Turns the numeric ID left by the last assignment before the break into its resource name, so
    // the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
