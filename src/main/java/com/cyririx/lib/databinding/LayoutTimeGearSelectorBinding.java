/*
 * Binds the selector layout's views into a single holder so callers can reach each button, icon
 * and label as a typed field instead of looking them up by id. Callers reach it through one of two
 * paths. inflate adds the layout into a caller-supplied parent and then hands that parent to bind.
 * bind alone can be used on a view tree that already exists. bind fetches all twenty-seven child
 * views in a fixed order and builds the holder only if every one is found; otherwise it throws and
 * names the first id it could not find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required child view, all set once in the private constructor, so
 * the holder never changes after bind returns it.
 */
public final class LayoutTimeGearSelectorBinding implements ViewBinding {
  /**
   * For holders made by inflate, this is the parent ViewGroup that was passed in, not a view
   * created from the layout file.
   */
  @NonNull
  private final View rootView;

  /**
   * The end-chapter, numbered g-prefixed and off entries each come as a LinearLayout, ImageView
   * and TextView triple that bind looks up one after another.
   */
  @NonNull
  public final LinearLayout endChapterBtn;

  @NonNull
  public final ImageView endChapterIv;

  @NonNull
  public final TextView endChapterTv;

  @NonNull
  public final LinearLayout g10Btn;

  @NonNull
  public final ImageView g10Iv;

  @NonNull
  public final TextView g10Tv;

  @NonNull
  public final LinearLayout g120Btn;

  @NonNull
  public final ImageView g120Iv;

  @NonNull
  public final TextView g120Tv;

  @NonNull
  public final LinearLayout g15Btn;

  @NonNull
  public final ImageView g15Iv;

  @NonNull
  public final TextView g15Tv;

  @NonNull
  public final LinearLayout g30Btn;

  @NonNull
  public final ImageView g30Iv;

  @NonNull
  public final TextView g30Tv;

  @NonNull
  public final LinearLayout g45Btn;

  @NonNull
  public final ImageView g45Iv;

  @NonNull
  public final TextView g45Tv;

  @NonNull
  public final LinearLayout g5Btn;

  @NonNull
  public final ImageView g5Iv;

  @NonNull
  public final TextView g5Tv;

  @NonNull
  public final LinearLayout g60Btn;

  @NonNull
  public final ImageView g60Iv;

  @NonNull
  public final TextView g60Tv;

  @NonNull
  public final LinearLayout offBtn;

  @NonNull
  public final ImageView offIv;

  @NonNull
  public final TextView offTv;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private LayoutTimeGearSelectorBinding(@NonNull View rootView,
      @NonNull LinearLayout endChapterBtn, @NonNull ImageView endChapterIv,
      @NonNull TextView endChapterTv, @NonNull LinearLayout g10Btn, @NonNull ImageView g10Iv,
      @NonNull TextView g10Tv, @NonNull LinearLayout g120Btn, @NonNull ImageView g120Iv,
      @NonNull TextView g120Tv, @NonNull LinearLayout g15Btn, @NonNull ImageView g15Iv,
      @NonNull TextView g15Tv, @NonNull LinearLayout g30Btn, @NonNull ImageView g30Iv,
      @NonNull TextView g30Tv, @NonNull LinearLayout g45Btn, @NonNull ImageView g45Iv,
      @NonNull TextView g45Tv, @NonNull LinearLayout g5Btn, @NonNull ImageView g5Iv,
      @NonNull TextView g5Tv, @NonNull LinearLayout g60Btn, @NonNull ImageView g60Iv,
      @NonNull TextView g60Tv, @NonNull LinearLayout offBtn, @NonNull ImageView offIv,
      @NonNull TextView offTv) {
    this.rootView = rootView;
    this.endChapterBtn = endChapterBtn;
    this.endChapterIv = endChapterIv;
    this.endChapterTv = endChapterTv;
    this.g10Btn = g10Btn;
    this.g10Iv = g10Iv;
    this.g10Tv = g10Tv;
    this.g120Btn = g120Btn;
    this.g120Iv = g120Iv;
    this.g120Tv = g120Tv;
    this.g15Btn = g15Btn;
    this.g15Iv = g15Iv;
    this.g15Tv = g15Tv;
    this.g30Btn = g30Btn;
    this.g30Iv = g30Iv;
    this.g30Tv = g30Tv;
    this.g45Btn = g45Btn;
    this.g45Iv = g45Iv;
    this.g45Tv = g45Tv;
    this.g5Btn = g5Btn;
    this.g5Iv = g5Iv;
    this.g5Tv = g5Tv;
    this.g60Btn = g60Btn;
    this.g60Iv = g60Iv;
    this.g60Tv = g60Tv;
    this.offBtn = offBtn;
    this.offIv = offIv;
    this.offTv = offTv;
  }

  /**
   * Returns the view that bind received, which after inflate is the caller's own parent container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is attached into it and the parent then serves as
   * the binding root.
   */
  @NonNull
  public static LayoutTimeGearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a clear message, before LayoutInflater would try to use a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to this two-argument inflate attaches the inflated views to parent,
    // so they become its children.
    inflater.inflate(R.layout.layout_time_gear_selector, parent);
    // Binding the parent rather than the return value of inflate keeps the lookups working, since
    // the new views now sit inside parent.
    return bind(parent);
  }

  /**
   * Throws NullPointerException if any required child is absent, so a partly matching tree never
   * produces a holder with missing fields.
   */
  @NonNull
  public static LayoutTimeGearSelectorBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, which
    // jumps straight to the error path.
    missingId: {
      id = R.id.end_chapter_btn;
      // ViewBindings.findChildViewById searches only the subtrees of rootView's children and
      // returns null if rootView is not a ViewGroup, so a match on rootView itself does not count.
      LinearLayout endChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (endChapterBtn == null) {
        break missingId;
      }

      id = R.id.end_chapter_iv;
      ImageView endChapterIv = ViewBindings.findChildViewById(rootView, id);
      if (endChapterIv == null) {
        break missingId;
      }

      id = R.id.end_chapter_tv;
      TextView endChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (endChapterTv == null) {
        break missingId;
      }

      id = R.id.g10_btn;
      LinearLayout g10Btn = ViewBindings.findChildViewById(rootView, id);
      if (g10Btn == null) {
        break missingId;
      }

      id = R.id.g10_iv;
      ImageView g10Iv = ViewBindings.findChildViewById(rootView, id);
      if (g10Iv == null) {
        break missingId;
      }

      id = R.id.g10_tv;
      TextView g10Tv = ViewBindings.findChildViewById(rootView, id);
      if (g10Tv == null) {
        break missingId;
      }

      id = R.id.g120_btn;
      LinearLayout g120Btn = ViewBindings.findChildViewById(rootView, id);
      if (g120Btn == null) {
        break missingId;
      }

      id = R.id.g120_iv;
      ImageView g120Iv = ViewBindings.findChildViewById(rootView, id);
      if (g120Iv == null) {
        break missingId;
      }

      id = R.id.g120_tv;
      TextView g120Tv = ViewBindings.findChildViewById(rootView, id);
      if (g120Tv == null) {
        break missingId;
      }

      id = R.id.g15_btn;
      LinearLayout g15Btn = ViewBindings.findChildViewById(rootView, id);
      if (g15Btn == null) {
        break missingId;
      }

      id = R.id.g15_iv;
      ImageView g15Iv = ViewBindings.findChildViewById(rootView, id);
      if (g15Iv == null) {
        break missingId;
      }

      id = R.id.g15_tv;
      TextView g15Tv = ViewBindings.findChildViewById(rootView, id);
      if (g15Tv == null) {
        break missingId;
      }

      id = R.id.g30_btn;
      LinearLayout g30Btn = ViewBindings.findChildViewById(rootView, id);
      if (g30Btn == null) {
        break missingId;
      }

      id = R.id.g30_iv;
      ImageView g30Iv = ViewBindings.findChildViewById(rootView, id);
      if (g30Iv == null) {
        break missingId;
      }

      id = R.id.g30_tv;
      TextView g30Tv = ViewBindings.findChildViewById(rootView, id);
      if (g30Tv == null) {
        break missingId;
      }

      id = R.id.g45_btn;
      LinearLayout g45Btn = ViewBindings.findChildViewById(rootView, id);
      if (g45Btn == null) {
        break missingId;
      }

      id = R.id.g45_iv;
      ImageView g45Iv = ViewBindings.findChildViewById(rootView, id);
      if (g45Iv == null) {
        break missingId;
      }

      id = R.id.g45_tv;
      TextView g45Tv = ViewBindings.findChildViewById(rootView, id);
      if (g45Tv == null) {
        break missingId;
      }

      id = R.id.g5_btn;
      LinearLayout g5Btn = ViewBindings.findChildViewById(rootView, id);
      if (g5Btn == null) {
        break missingId;
      }

      id = R.id.g5_iv;
      ImageView g5Iv = ViewBindings.findChildViewById(rootView, id);
      if (g5Iv == null) {
        break missingId;
      }

      id = R.id.g5_tv;
      TextView g5Tv = ViewBindings.findChildViewById(rootView, id);
      if (g5Tv == null) {
        break missingId;
      }

      id = R.id.g60_btn;
      LinearLayout g60Btn = ViewBindings.findChildViewById(rootView, id);
      if (g60Btn == null) {
        break missingId;
      }

      id = R.id.g60_iv;
      ImageView g60Iv = ViewBindings.findChildViewById(rootView, id);
      if (g60Iv == null) {
        break missingId;
      }

      id = R.id.g60_tv;
      TextView g60Tv = ViewBindings.findChildViewById(rootView, id);
      if (g60Tv == null) {
        break missingId;
      }

      id = R.id.off_btn;
      LinearLayout offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.off_iv;
      ImageView offIv = ViewBindings.findChildViewById(rootView, id);
      if (offIv == null) {
        break missingId;
      }

      id = R.id.off_tv;
      TextView offTv = ViewBindings.findChildViewById(rootView, id);
      if (offTv == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The argument order must match the
      // constructor's parameter order, because many of the parameters share the same type.
      return new LayoutTimeGearSelectorBinding(rootView, endChapterBtn, endChapterIv, endChapterTv,
          g10Btn, g10Iv, g10Tv, g120Btn, g120Iv, g120Tv, g15Btn, g15Iv, g15Tv, g30Btn, g30Iv, g30Tv,
          g45Btn, g45Iv, g45Tv, g5Btn, g5Iv, g5Tv, g60Btn, g60Iv, g60Tv, offBtn, offIv, offTv);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // g10_iv is missing, id still holds R.id.g10_iv here.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in a fixed order, the message names only the first missing view, even if
    // later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
