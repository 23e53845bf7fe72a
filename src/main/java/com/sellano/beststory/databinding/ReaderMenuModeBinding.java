/*
 * Wraps the reader_menu_mode layout, whose top element must be a RelativeLayout because bind casts
 * the root to that class. The layout can be inflated detached, inflated and then added to a
 * parent, or bound to an existing view, and each route ends in bind. bind looks up twenty-seven
 * required child views by id in a fixed order. When any lookup returns null, the search stops
 * there and a NullPointerException names the id, so every public field of a returned instance is
 * non-null and fixed for its life.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Reader menu mode binding.
 */
public final class ReaderMenuModeBinding implements ViewBinding {

  /**
   * getRoot returns this with its concrete type, so callers get RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Frame a.
   */
  @NonNull
  public final FrameLayout frameA;

  /**
   * The Frame b.
   */
  @NonNull
  public final FrameLayout frameB;

  /**
   * The Lay type 1.
   */
  @NonNull
  public final LinearLayout layType1;

  /**
   * The Lay type 2.
   */
  @NonNull
  public final LinearLayout layType2;

  /**
   * The Liangdu sb.
   */
  @NonNull
  public final SeekBar liangduSb;

  /**
   * The Menu chapter btn.
   */
  @NonNull
  public final ImageView menuChapterBtn;

  /**
   * The Menu chapter name tv.
   */
  @NonNull
  public final TextView menuChapterNameTv;

  /**
   * The Menu komentar btn.
   */
  @NonNull
  public final ImageView menuKomentarBtn;

  /**
   * The Menu mode btn.
   */
  @NonNull
  public final ImageView menuModeBtn;

  /**
   * The Menu set btn.
   */
  @NonNull
  public final ImageView menuSetBtn;

  /**
   * The Mode 0 bg tv btn.
   */
  @NonNull
  public final RadioButton mode0BgTvBtn;

  /**
   * The Mode 0 btn.
   */
  @NonNull
  public final RadioButton mode0Btn;

  /**
   * The Mode 1 bg tv btn.
   */
  @NonNull
  public final RadioButton mode1BgTvBtn;

  /**
   * The Mode 1 btn.
   */
  @NonNull
  public final RadioButton mode1Btn;

  /**
   * The Mode 2 bg tv btn.
   */
  @NonNull
  public final RadioButton mode2BgTvBtn;

  /**
   * The Mode 2 btn.
   */
  @NonNull
  public final RadioButton mode2Btn;

  /**
   * The Mode 3 bg tv btn.
   */
  @NonNull
  public final RadioButton mode3BgTvBtn;

  /**
   * The Mode 3 btn.
   */
  @NonNull
  public final RadioButton mode3Btn;

  /**
   * The Mode 4 bg tv btn.
   */
  @NonNull
  public final RadioButton mode4BgTvBtn;

  /**
   * The Read back btn.
   */
  @NonNull
  public final ImageView readBackBtn;

  /**
   * The Read menu empty view.
   */
  @NonNull
  public final View readMenuEmptyView;

  /**
   * The Reader light big.
   */
  @NonNull
  public final ImageView readerLightBig;

  /**
   * The Reader light small.
   */
  @NonNull
  public final ImageView readerLightSmall;

  /**
   * The Statusbar.
   */
  @NonNull
  public final View statusbar;

  /**
   * The Zihao btn jia.
   */
  @NonNull
  public final TextView zihaoBtnJia;

  /**
   * The Zihao btn jian.
   */
  @NonNull
  public final TextView zihaoBtnJian;

  /**
   * The Zihao tv.
   */
  @NonNull
  public final TextView zihaoTv;

  /**
   * Private so an instance only comes from bind, after every argument has passed its null check.
   * The twenty-eight parameters are positional and many share a type, so their order must match
   * the call in bind.
   */
  private ReaderMenuModeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull LinearLayout layType1, @NonNull LinearLayout layType2,
      @NonNull SeekBar liangduSb, @NonNull ImageView menuChapterBtn,
      @NonNull TextView menuChapterNameTv, @NonNull ImageView menuKomentarBtn,
      @NonNull ImageView menuModeBtn, @NonNull ImageView menuSetBtn,
      @NonNull RadioButton mode0BgTvBtn, @NonNull RadioButton mode0Btn,
      @NonNull RadioButton mode1BgTvBtn, @NonNull RadioButton mode1Btn,
      @NonNull RadioButton mode2BgTvBtn, @NonNull RadioButton mode2Btn,
      @NonNull RadioButton mode3BgTvBtn, @NonNull RadioButton mode3Btn,
      @NonNull RadioButton mode4BgTvBtn, @NonNull ImageView readBackBtn,
      @NonNull View readMenuEmptyView, @NonNull ImageView readerLightBig,
      @NonNull ImageView readerLightSmall, @NonNull View statusbar, @NonNull TextView zihaoBtnJia,
      @NonNull TextView zihaoBtnJian, @NonNull TextView zihaoTv) {
    // Stores the exact views found in the tree; the binding holds references only and creates no
    // views of its own.
    this.rootView = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.liangduSb = liangduSb;
    this.menuChapterBtn = menuChapterBtn;
    this.menuChapterNameTv = menuChapterNameTv;
    this.menuKomentarBtn = menuKomentarBtn;
    this.menuModeBtn = menuModeBtn;
    this.menuSetBtn = menuSetBtn;
    this.mode0BgTvBtn = mode0BgTvBtn;
    this.mode0Btn = mode0Btn;
    this.mode1BgTvBtn = mode1BgTvBtn;
    this.mode1Btn = mode1Btn;
    this.mode2BgTvBtn = mode2BgTvBtn;
    this.mode2Btn = mode2Btn;
    this.mode3BgTvBtn = mode3BgTvBtn;
    this.mode3Btn = mode3Btn;
    this.mode4BgTvBtn = mode4BgTvBtn;
    this.readBackBtn = readBackBtn;
    this.readMenuEmptyView = readMenuEmptyView;
    this.readerLightBig = readerLightBig;
    this.readerLightSmall = readerLightSmall;
    this.statusbar = statusbar;
    this.zihaoBtnJia = zihaoBtnJia;
    this.zihaoBtnJian = zihaoBtnJian;
    this.zihaoTv = zihaoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that bind received and cast, so changes to it show on screen directly.
    return rootView;
  }

  /**
   * Inflate reader menu mode binding.
   *
   * @param inflater the inflater
   * @return the reader menu mode binding
   */
  @NonNull
  public static ReaderMenuModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with a null parent, no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader menu mode binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader menu mode binding
   */
  @NonNull
  public static ReaderMenuModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own RelativeLayout root.
    // Attaching through inflate would return the parent instead, which bind would then treat as
    // the root.
    View root = inflater.inflate(R.layout.reader_menu_mode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    // Runs after the optional addView, so the views already sit in the parent when the fields are
    // filled.
    return bind(root);
  }

  /**
   * Bind reader menu mode binding.
   *
   * @param rootView the root view
   * @return the reader menu mode binding
   */
  @NonNull
  public static ReaderMenuModeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, and the throw
    // reads it from here.
    int id;
    // Each null result breaks out of this block past the return, so the code after the block runs
    // only on a failed lookup.
    missingId: {
      id = R.id.frame_a;
      // Searches rootView's descendants and returns null when none matches. The declared type is
      // applied by an implicit cast, so a view of another class with this id throws
      // ClassCastException instead of breaking.
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = R.id.frame_b;
      FrameLayout frameB = ViewBindings.findChildViewById(rootView, id);
      if (frameB == null) {
        break missingId;
      }

      id = R.id.lay_type_1;
      LinearLayout layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.lay_type_2;
      LinearLayout layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.liangdu_sb;
      SeekBar liangduSb = ViewBindings.findChildViewById(rootView, id);
      if (liangduSb == null) {
        break missingId;
      }

      id = R.id.menu_chapter_btn;
      ImageView menuChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterBtn == null) {
        break missingId;
      }

      id = R.id.menu_chapter_name_tv;
      TextView menuChapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterNameTv == null) {
        break missingId;
      }

      id = R.id.menu_komentar_btn;
      ImageView menuKomentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuKomentarBtn == null) {
        break missingId;
      }

      id = R.id.menu_mode_btn;
      ImageView menuModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuModeBtn == null) {
        break missingId;
      }

      id = R.id.menu_set_btn;
      ImageView menuSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuSetBtn == null) {
        break missingId;
      }

      id = R.id.mode_0_bg_tv_btn;
      // The bg_tv and plain mode buttons are looked up interleaved, mode_0_bg_tv_btn before
      // mode_0_btn. The order only decides which missing id is reported first.
      RadioButton mode0BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode0BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode_0_btn;
      RadioButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode_1_bg_tv_btn;
      RadioButton mode1BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode1BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode_1_btn;
      RadioButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode_2_bg_tv_btn;
      RadioButton mode2BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode2BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode_2_btn;
      RadioButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode_3_bg_tv_btn;
      RadioButton mode3BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode3BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode_3_btn;
      RadioButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode_4_bg_tv_btn;
      // This binding looks up mode_4_bg_tv_btn but no mode_4_btn, so it exposes five bg_tv buttons
      // and four plain mode buttons.
      RadioButton mode4BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode4BgTvBtn == null) {
        break missingId;
      }

      id = R.id.read_back_btn;
      ImageView readBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBackBtn == null) {
        break missingId;
      }

      id = R.id.read_menu_empty_view;
      View readMenuEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (readMenuEmptyView == null) {
        break missingId;
      }

      id = R.id.reader_light_big;
      ImageView readerLightBig = ViewBindings.findChildViewById(rootView, id);
      if (readerLightBig == null) {
        break missingId;
      }

      id = R.id.reader_light_small;
      ImageView readerLightSmall = ViewBindings.findChildViewById(rootView, id);
      if (readerLightSmall == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // statusbar, like readMenuEmptyView, is typed as plain View, so any view class carrying the
      // id satisfies the lookup.
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.zihao_btn_jia;
      TextView zihaoBtnJia = ViewBindings.findChildViewById(rootView, id);
      if (zihaoBtnJia == null) {
        break missingId;
      }

      id = R.id.zihao_btn_jian;
      TextView zihaoBtnJian = ViewBindings.findChildViewById(rootView, id);
      if (zihaoBtnJian == null) {
        break missingId;
      }

      id = R.id.zihao_tv;
      TextView zihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (zihaoTv == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout; the missing-id path never reaches it.
      return new ReaderMenuModeBinding((RelativeLayout) rootView, frameA, frameB, layType1,
          layType2, liangduSb, menuChapterBtn, menuChapterNameTv, menuKomentarBtn, menuModeBtn,
          menuSetBtn, mode0BgTvBtn, mode0Btn, mode1BgTvBtn, mode1Btn, mode2BgTvBtn, mode2Btn,
          mode3BgTvBtn, mode3Btn, mode4BgTvBtn, readBackBtn, readMenuEmptyView, readerLightBig,
          readerLightSmall, statusbar, zihaoBtnJia, zihaoBtnJian, zihaoTv);
    }
    // getResourceName returns the package-qualified name, for example
    // com.sellano.beststory:id/frame_a. The message thus shows the layout id rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only reader_light_small is absent, the twenty-two earlier lookups pass, id holds
    // R.id.reader_light_small, and the message ends in id/reader_light_small.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
