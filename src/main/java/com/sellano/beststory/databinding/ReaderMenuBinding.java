/*
 * Binds the reader_menu layout, whose views are inflated directly into a caller-supplied parent
 * that then serves as the root. inflate attaches the layout to parent and calls bind on parent.
 * bind looks up twenty required views by id, one after another, and builds the instance only when
 * all are found. The first id that yields no view ends the search and raises a
 * NullPointerException carrying that id's resource name, so a returned binding never holds a null
 * field.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Reader menu binding.
 */
public final class ReaderMenuBinding implements ViewBinding {

  /**
   * Plain View rather than a layout class, because the root is the caller's parent, whatever its
   * type.
   */
  @NonNull
  private final View rootView;

  /**
   * The Back btn.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * The Chapter btn.
   */
  @NonNull
  public final ImageView chapterBtn;

  /**
   * The Chapter name tv.
   */
  @NonNull
  public final TextView chapterNameTv;

  /**
   * The Empty view.
   */
  @NonNull
  public final View emptyView;

  /**
   * The Komentar btn.
   */
  @NonNull
  public final ImageView komentarBtn;

  /**
   * The Liang du sb.
   */
  @NonNull
  public final SeekBar liangDuSb;

  /**
   * The Menu 1.
   */
  @NonNull
  public final LinearLayout menu1;

  /**
   * The Menu 2.
   */
  @NonNull
  public final LinearLayout menu2;

  /**
   * The Menu b.
   */
  @NonNull
  public final FrameLayout menuB;

  /**
   * The Menu t.
   */
  @NonNull
  public final FrameLayout menuT;

  /**
   * The Mode 0 btn.
   */
  @NonNull
  public final RadioButton mode0Btn;

  /**
   * The Mode 1 btn.
   */
  @NonNull
  public final RadioButton mode1Btn;

  /**
   * The Mode 2 btn.
   */
  @NonNull
  public final RadioButton mode2Btn;

  /**
   * The Mode 3 btn.
   */
  @NonNull
  public final RadioButton mode3Btn;

  /**
   * The Mode 4 btn.
   */
  @NonNull
  public final RadioButton mode4Btn;

  /**
   * The Mode btn.
   */
  @NonNull
  public final ImageView modeBtn;

  /**
   * The Set btn.
   */
  @NonNull
  public final ImageView setBtn;

  /**
   * The Zi hao jia btn.
   */
  @NonNull
  public final TextView ziHaoJiaBtn;

  /**
   * The Zi hao jian btn.
   */
  @NonNull
  public final TextView ziHaoJianBtn;

  /**
   * The Zi hao tv.
   */
  @NonNull
  public final TextView ziHaoTv;

  /**
   * Parameter order matches the field order and the argument list in bind, so adding a view means
   * changing all three together.
   */
  private ReaderMenuBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView chapterBtn, @NonNull TextView chapterNameTv, @NonNull View emptyView,
      @NonNull ImageView komentarBtn, @NonNull SeekBar liangDuSb, @NonNull LinearLayout menu1,
      @NonNull LinearLayout menu2, @NonNull FrameLayout menuB, @NonNull FrameLayout menuT,
      @NonNull RadioButton mode0Btn, @NonNull RadioButton mode1Btn, @NonNull RadioButton mode2Btn,
      @NonNull RadioButton mode3Btn, @NonNull RadioButton mode4Btn, @NonNull ImageView modeBtn,
      @NonNull ImageView setBtn, @NonNull TextView ziHaoJiaBtn, @NonNull TextView ziHaoJianBtn,
      @NonNull TextView ziHaoTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chapterBtn = chapterBtn;
    this.chapterNameTv = chapterNameTv;
    this.emptyView = emptyView;
    this.komentarBtn = komentarBtn;
    this.liangDuSb = liangDuSb;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menuB = menuB;
    this.menuT = menuT;
    this.mode0Btn = mode0Btn;
    this.mode1Btn = mode1Btn;
    this.mode2Btn = mode2Btn;
    this.mode3Btn = mode3Btn;
    this.mode4Btn = mode4Btn;
    this.modeBtn = modeBtn;
    this.setBtn = setBtn;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoTv = ziHaoTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built through inflate, this is the parent that was passed in, not a view created from
    // the layout.
    return rootView;
  }

  /**
   * Inflate reader menu binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @return the reader menu binding
   */
  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null that the annotation cannot stop at runtime, failing fast with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attachToRoot flag is given, so with a non-null parent the layout's children are added to
    // parent at once, and bind must search parent to reach them.
    inflater.inflate(R.layout.reader_menu, parent);
    return bind(parent);
  }

  /**
   * Bind reader menu binding.
   *
   * @param rootView the root view
   * @return the reader menu binding
   */
  @NonNull
  public static ReaderMenuBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought; once a break leaves the labelled block, it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Control reaches the
    // constructor call only when all twenty checks pass.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById looks among rootView's descendants and yields null when none carries the
      // id. That null is the only result that triggers the break.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.komentar_btn;
      ImageView komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.liang_du_sb;
      SeekBar liangDuSb = ViewBindings.findChildViewById(rootView, id);
      if (liangDuSb == null) {
        break missingId;
      }

      id = R.id.menu_1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_b;
      FrameLayout menuB = ViewBindings.findChildViewById(rootView, id);
      if (menuB == null) {
        break missingId;
      }

      id = R.id.menu_t;
      FrameLayout menuT = ViewBindings.findChildViewById(rootView, id);
      if (menuT == null) {
        break missingId;
      }

      id = R.id.mode_0_btn;
      // Each of the five mode buttons is as required as any other view. For example, a missing
      // mode_3_btn stops the search even though mode_0_btn to mode_2_btn were found.
      RadioButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode_1_btn;
      RadioButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode_2_btn;
      RadioButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode_3_btn;
      RadioButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode_4_btn;
      RadioButton mode4Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode4Btn == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jia_btn;
      TextView ziHaoJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jian_btn;
      TextView ziHaoJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_tv;
      TextView ziHaoTv = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two of them, such as menu1
      // and menu2, would still compile yet bind the wrong views.
      return new ReaderMenuBinding(rootView, backBtn, chapterBtn, chapterNameTv, emptyView,
          komentarBtn, liangDuSb, menu1, menu2, menuB, menuT, mode0Btn, mode1Btn, mode2Btn, mode3Btn,
          mode4Btn, modeBtn, setBtn, ziHaoJiaBtn, ziHaoJianBtn, ziHaoTv);
    }
    // Example: if zi_hao_tv is absent while the other nineteen are present, id was last set to
    // R.id.zi_hao_tv and the message ends with id/zi_hao_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
