/*
 * Wraps the settings layout in typed view references, built the same way: inflate creates the
 * tree, and bind resolves each required child by ID in a fixed order. bind either throws, naming
 * the first missing child, or constructs the binding. One child, title_bar, is not stored as a
 * view but as a nested FooterBinding bound to that subtree, and callers reach its contents through
 * that object.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for settings: title bar, gender, language, auto-buy switch, cache, version, the log
 * out button, and a loading view over them.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout's top-level view must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RelativeLayout layoutCheckVersion;

  @NonNull
  public final RelativeLayout layoutClearCache;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final PageStatusLayout loadingView;

  @NonNull
  public final Switch switchAutoBuy;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.title_bar.
   */
  @NonNull
  public final FooterBinding titleBar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  private SettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogout,
      @NonNull RelativeLayout layoutCheckVersion, @NonNull RelativeLayout layoutClearCache,
      @NonNull RelativeLayout layoutGender, @NonNull RelativeLayout layoutLanguage,
      @NonNull PageStatusLayout loadingView, @NonNull Switch switchAutoBuy,
      @NonNull FooterBinding titleBar, @NonNull TextView tvGender, @NonNull TextView tvLanguage,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutCheckVersion = layoutCheckVersion;
    this.layoutClearCache = layoutClearCache;
    this.layoutGender = layoutGender;
    this.layoutLanguage = layoutLanguage;
    this.loadingView = loadingView;
    this.switchAutoBuy = switchAutoBuy;
    this.titleBar = titleBar;
    this.tvGender = tvGender;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and nothing attached.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. The addView below
    // does any attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // A missing view breaks out of this block with id naming it, and only that path reaches the
    // throw below. For example, if btn_logout and layout_check_version are found but
    // layout_clear_cache is not, id holds R.id.layout_clear_cache.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layout_check_version;
      RelativeLayout layoutCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckVersion == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      RelativeLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      PageStatusLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.switch_auto_buy;
      Switch switchAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBuy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its subtree is needed. It is passed to
      // FooterBinding.bind below rather than stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so FooterBinding.bind always gets a found view. Any
      // exception it throws leaves this method before tv_gender is looked up.
      FooterBinding binding_titleBar = FooterBinding.bind(titleBar);

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, including the nested title bar binding.
      return new SettingsBinding((FrameLayout) rootView, btnLogout, layoutCheckVersion,
          layoutClearCache, layoutGender, layoutLanguage, loadingView, switchAutoBuy,
          binding_titleBar, tvGender, tvLanguage, tvVersion);
    }
    // Converts the last ID assigned before the break into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
