/*
 * Maps the views of layout_chapter_operate onto typed public fields so callers can reach each one
 * without doing their own lookups. inflate adds that layout's contents to a caller-supplied parent
 * and then hands the parent to bind. bind finds each of thirty-four required children by resource
 * ID, in the same order as the fields, and passes them to the private constructor. Because bind
 * either returns a fully populated instance or throws, every field of a constructed binding refers
 * to a real view. getRoot returns whichever view bind was given.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.sellano.beststory.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found when bind ran, even if the hierarchy is later rebuilt.
 */
public final class LayoutChapterOperateBinding implements ViewBinding {
  /**
   * The first four fields hold views tied to the chapter as a whole, while most later fields come
   * in numbered pairs.
   */
  @NonNull
  public final ImageView chapterLikeNumIv;

  @NonNull
  public final TextView chapterLikeNumTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final TextView copyrightTipsTv;

  /**
   * Names ending in 1 and 2 form two parallel sets. Each set has a LinearLayout, an AvatarLayout,
   * name, time, content and reply texts, five star images and a star row, so code that fills one
   * set can be repeated on the other by swapping the suffix.
   */
  @NonNull
  public final LinearLayout komentar1Lay;

  @NonNull
  public final LinearLayout komentar2Lay;

  @NonNull
  public final ImageView komentarBtnIv;

  @NonNull
  public final TextView komentarContentTv1;

  @NonNull
  public final TextView komentarContentTv2;

  @NonNull
  public final LinearLayout komentarEmptyLay;

  /**
   * komentarHeadIv1 and komentarHeadIv2 are the library AvatarLayout rather than an ImageView, so
   * the layout must declare that class at these IDs or the cast in bind fails.
   */
  @NonNull
  public final AvatarLayout komentarHeadIv1;

  @NonNull
  public final AvatarLayout komentarHeadIv2;

  @NonNull
  public final LinearLayout komentarLay;

  @NonNull
  public final LinearLayout komentarMoreBtn;

  @NonNull
  public final TextView komentarNameTv1;

  @NonNull
  public final TextView komentarNameTv2;

  @NonNull
  public final TextView komentarTimeTv1;

  @NonNull
  public final TextView komentarTimeTv2;

  /**
   * likeBtn is typed LinearLayout despite its suffix, as are rewardBtn and komentarMoreBtn, and
   * bind casts to that type, so the XML must declare a LinearLayout or subclass at each of these
   * IDs.
   */
  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final TextView replyContentTv1;

  @NonNull
  public final TextView replyContentTv2;

  @NonNull
  public final LinearLayout rewardBtn;

  /**
   * Star images follow the pattern starNIvS, where N runs from 1 to 5 and S is the set suffix;
   * star3Iv2, for example, is the third image of set 2.
   */
  @NonNull
  public final ImageView star1Iv1;

  @NonNull
  public final ImageView star1Iv2;

  @NonNull
  public final ImageView star2Iv1;

  @NonNull
  public final ImageView star2Iv2;

  @NonNull
  public final ImageView star3Iv1;

  @NonNull
  public final ImageView star3Iv2;

  @NonNull
  public final ImageView star4Iv1;

  @NonNull
  public final ImageView star4Iv2;

  @NonNull
  public final ImageView star5Iv1;

  @NonNull
  public final ImageView star5Iv2;

  /**
   * The two star rows are required by bind just like the ten star images, so removing a row
   * container from the XML breaks binding even if its images remain.
   */
  @NonNull
  public final LinearLayout starIvsLay1;

  @NonNull
  public final LinearLayout starIvsLay2;

  /**
   * Called only from bind, after all thirty-four lookups have returned non-null, so the NonNull
   * annotations on these parameters hold for every instance.
   */
  private LayoutChapterOperateBinding(@NonNull View rootView, @NonNull ImageView chapterLikeNumIv,
      @NonNull TextView chapterLikeNumTv, @NonNull TextView chapterNameTv,
      @NonNull TextView copyrightTipsTv, @NonNull LinearLayout komentar1Lay,
      @NonNull LinearLayout komentar2Lay, @NonNull ImageView komentarBtnIv,
      @NonNull TextView komentarContentTv1, @NonNull TextView komentarContentTv2,
      @NonNull LinearLayout komentarEmptyLay, @NonNull AvatarLayout komentarHeadIv1,
      @NonNull AvatarLayout komentarHeadIv2, @NonNull LinearLayout komentarLay,
      @NonNull LinearLayout komentarMoreBtn, @NonNull TextView komentarNameTv1,
      @NonNull TextView komentarNameTv2, @NonNull TextView komentarTimeTv1,
      @NonNull TextView komentarTimeTv2, @NonNull LinearLayout likeBtn,
      @NonNull TextView replyContentTv1, @NonNull TextView replyContentTv2,
      @NonNull LinearLayout rewardBtn, @NonNull ImageView star1Iv1, @NonNull ImageView star1Iv2,
      @NonNull ImageView star2Iv1, @NonNull ImageView star2Iv2, @NonNull ImageView star3Iv1,
      @NonNull ImageView star3Iv2, @NonNull ImageView star4Iv1, @NonNull ImageView star4Iv2,
      @NonNull ImageView star5Iv1, @NonNull ImageView star5Iv2,
      @NonNull LinearLayout starIvsLay1, @NonNull LinearLayout starIvsLay2) {
    this.rootView = rootView;
    this.chapterLikeNumIv = chapterLikeNumIv;
    this.chapterLikeNumTv = chapterLikeNumTv;
    this.chapterNameTv = chapterNameTv;
    this.copyrightTipsTv = copyrightTipsTv;
    this.komentar1Lay = komentar1Lay;
    this.komentar2Lay = komentar2Lay;
    this.komentarBtnIv = komentarBtnIv;
    this.komentarContentTv1 = komentarContentTv1;
    this.komentarContentTv2 = komentarContentTv2;
    this.komentarEmptyLay = komentarEmptyLay;
    this.komentarHeadIv1 = komentarHeadIv1;
    this.komentarHeadIv2 = komentarHeadIv2;
    this.komentarLay = komentarLay;
    this.komentarMoreBtn = komentarMoreBtn;
    this.komentarNameTv1 = komentarNameTv1;
    this.komentarNameTv2 = komentarNameTv2;
    this.komentarTimeTv1 = komentarTimeTv1;
    this.komentarTimeTv2 = komentarTimeTv2;
    this.likeBtn = likeBtn;
    this.replyContentTv1 = replyContentTv1;
    this.replyContentTv2 = replyContentTv2;
    this.rewardBtn = rewardBtn;
    this.star1Iv1 = star1Iv1;
    this.star1Iv2 = star1Iv2;
    this.star2Iv1 = star2Iv1;
    this.star2Iv2 = star2Iv2;
    this.star3Iv1 = star3Iv1;
    this.star3Iv2 = star3Iv2;
    this.star4Iv1 = star4Iv1;
    this.star4Iv2 = star4Iv2;
    this.star5Iv1 = star5Iv1;
    this.star5Iv2 = star5Iv2;
    this.starIvsLay1 = starIvsLay1;
    this.starIvsLay2 = starIvsLay2;
  }

  /**
   * Returns the view that was handed to bind; after inflate, that is the caller's parent, not a
   * view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed as plain View because bind accepts any View and never checks the class of the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public static LayoutChapterOperateBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block exits normally only through its return statement, and every break lands
    // on the error path after it, so no flag is needed to tell success from failure.
    missingId: {
      // id is reassigned before each lookup, which lets a single error path after the block report
      // the correct name for whichever of the thirty-four checks failed.
      id = R.id.chapterLikeNumIv;
      // The explicit cast throws ClassCastException, not the NullPointerException below, when the
      // ID exists under view but names a view of another type.
      ImageView chapterLikeNumIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (chapterLikeNumIv == null) {
        break missingId;
      }

      id = R.id.chapterLikeNumTv;
      TextView chapterLikeNumTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (chapterLikeNumTv == null) {
        break missingId;
      }

      id = R.id.chapterNameTv;
      TextView chapterNameTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.copyrightTipsTv;
      TextView copyrightTipsTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (copyrightTipsTv == null) {
        break missingId;
      }

      id = R.id.komentar1Lay;
      LinearLayout komentar1Lay = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (komentar1Lay == null) {
        break missingId;
      }

      id = R.id.komentar2Lay;
      LinearLayout komentar2Lay = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (komentar2Lay == null) {
        break missingId;
      }

      id = R.id.komentarBtnIv;
      ImageView komentarBtnIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (komentarBtnIv == null) {
        break missingId;
      }

      id = R.id.komentarContentTv1;
      TextView komentarContentTv1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (komentarContentTv1 == null) {
        break missingId;
      }

      id = R.id.komentarContentTv2;
      TextView komentarContentTv2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (komentarContentTv2 == null) {
        break missingId;
      }

      id = R.id.komentarEmptyLay;
      LinearLayout komentarEmptyLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (komentarEmptyLay == null) {
        break missingId;
      }

      id = R.id.komentarHeadIv1;
      AvatarLayout komentarHeadIv1 = (AvatarLayout) ViewBindings.findChildViewById(view, id);
      if (komentarHeadIv1 == null) {
        break missingId;
      }

      id = R.id.komentarHeadIv2;
      AvatarLayout komentarHeadIv2 = (AvatarLayout) ViewBindings.findChildViewById(view, id);
      if (komentarHeadIv2 == null) {
        break missingId;
      }

      id = R.id.komentarLay;
      LinearLayout komentarLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (komentarLay == null) {
        break missingId;
      }

      id = R.id.komentarMoreBtn;
      LinearLayout komentarMoreBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (komentarMoreBtn == null) {
        break missingId;
      }

      id = R.id.komentarNameTv1;
      TextView komentarNameTv1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (komentarNameTv1 == null) {
        break missingId;
      }

      id = R.id.komentarNameTv2;
      TextView komentarNameTv2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (komentarNameTv2 == null) {
        break missingId;
      }

      id = R.id.komentarTimeTv1;
      TextView komentarTimeTv1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (komentarTimeTv1 == null) {
        break missingId;
      }

      id = R.id.komentarTimeTv2;
      TextView komentarTimeTv2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (komentarTimeTv2 == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LinearLayout likeBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.replyContentTv1;
      TextView replyContentTv1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (replyContentTv1 == null) {
        break missingId;
      }

      id = R.id.replyContentTv2;
      TextView replyContentTv2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (replyContentTv2 == null) {
        break missingId;
      }

      id = R.id.rewardBtn;
      LinearLayout rewardBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.star1Iv1;
      ImageView star1Iv1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star1Iv1 == null) {
        break missingId;
      }

      id = R.id.star1Iv2;
      ImageView star1Iv2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star1Iv2 == null) {
        break missingId;
      }

      id = R.id.star2Iv1;
      ImageView star2Iv1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star2Iv1 == null) {
        break missingId;
      }

      id = R.id.star2Iv2;
      ImageView star2Iv2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star2Iv2 == null) {
        break missingId;
      }

      // Worked case: if the layout lacked star3Iv1, lookups 1 to 26 succeed, this twenty-seventh
      // one returns null, id still holds R.id.star3Iv1, and the exception message ends with that
      // ID's resource name.
      id = R.id.star3Iv1;
      ImageView star3Iv1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star3Iv1 == null) {
        break missingId;
      }

      id = R.id.star3Iv2;
      ImageView star3Iv2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star3Iv2 == null) {
        break missingId;
      }

      id = R.id.star4Iv1;
      ImageView star4Iv1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star4Iv1 == null) {
        break missingId;
      }

      id = R.id.star4Iv2;
      ImageView star4Iv2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star4Iv2 == null) {
        break missingId;
      }

      id = R.id.star5Iv1;
      ImageView star5Iv1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star5Iv1 == null) {
        break missingId;
      }

      id = R.id.star5Iv2;
      ImageView star5Iv2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (star5Iv2 == null) {
        break missingId;
      }

      id = R.id.starIvsLay1;
      LinearLayout starIvsLay1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (starIvsLay1 == null) {
        break missingId;
      }

      id = R.id.starIvsLay2;
      LinearLayout starIvsLay2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (starIvsLay2 == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView or ImageView type, so their order
      // must match the constructor's parameters exactly; a swap would still compile and silently
      // bind the wrong view to a field.
      return new LayoutChapterOperateBinding((View) view, chapterLikeNumIv, chapterLikeNumTv,
          chapterNameTv, copyrightTipsTv, komentar1Lay, komentar2Lay, komentarBtnIv,
          komentarContentTv1, komentarContentTv2, komentarEmptyLay, komentarHeadIv1,
          komentarHeadIv2, komentarLay, komentarMoreBtn, komentarNameTv1, komentarNameTv2,
          komentarTimeTv1, komentarTimeTv2, likeBtn, replyContentTv1, replyContentTv2, rewardBtn,
          star1Iv1, star1Iv2, star2Iv1, star2Iv2, star3Iv1, star3Iv2, star4Iv1, star4Iv2, star5Iv1,
          star5Iv2, starIvsLay1, starIvsLay2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry, for the message.
    String missingId = view.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload has no attachToParent flag because the layout's contents always go into parent,
   * and the returned binding's root is parent itself.
   */
  @NonNull
  public static LayoutChapterOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation and is not enforced at run time, so this check rejects a null
    // parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so they are
    // in place before bind searches parent for them.
    inflater.inflate(R.layout.layout_chapter_operate, parent);
    // bind searches all of parent, so a view that parent already held with one of the same IDs can
    // be matched instead of the newly inflated one.
    return bind(parent);
  }
}
