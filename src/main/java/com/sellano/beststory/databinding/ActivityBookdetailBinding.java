/*
 * Binds the views of the activity_bookdetail layout to typed, final fields, so callers reach each
 * view without their own findViewById calls. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up all 58
 * required ids under that root in a fixed order and passes the found views to the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming it, so a binding object never holds a null view. getRoot returns the FrameLayout the tree
 * starts from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import perfect.planet.reader.NewReaderChapter;

/**
 * Holds one reference per required view, each final and set once in the constructor, so the bound
 * views cannot change after bind returns. The fields, the constructor parameters, the lookups in
 * bind and the arguments of the final constructor call all list the views in the same order.
 * Adding or removing a view means editing all four places.
 */
public final class ActivityBookdetailBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it. It is typed FrameLayout because bind casts the root to
   * FrameLayout, so the layout's top element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids turned into camel case: appbar_layout becomes appbarLayout
   * and book_authorTv becomes bookAuthorTv. Ids already written that way, such as authorBtnLay,
   * keep their spelling.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed with a library view class rather than a platform widget. The layout element with this id
   * must be that class or a subclass, and the typed assignment in bind checks this.
   */
  @NonNull
  public final RelativeContainer authorBtnLay;

  @NonNull
  public final AvatarLayout authorIv;

  @NonNull
  public final TextContainer authorNullTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView bookAuthorTv;

  @NonNull
  public final TextView bookBriefTv;

  /**
   * The element with id bookChaptersLay must be a NewReaderChapter or a subclass. Otherwise bind
   * fails with a ClassCastException at its lookup, not with the missing-view exception.
   */
  @NonNull
  public final NewReaderChapter bookChaptersLay;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar. The layout must declare
   * the AndroidX class, or a subclass, for the checked assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar bookDetailToolbar;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final TextView bookdetailLeftBtn;

  @NonNull
  public final FrameLayout bookdetailRightBtn;

  @NonNull
  public final RelativeLayout bookdetailTixingFaqLay;

  @NonNull
  public final ImageView bookdetailTixingIv;

  @NonNull
  public final ImageView bookdetailTixingRightIv;

  @NonNull
  public final TextView bookdetailTixingRightTv;

  @NonNull
  public final TextView bookdetailTixingTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView brifeMoreIv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final TextView chapterUpdateTv;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final CoordinatorLayout dataLayout;

  @NonNull
  public final FrameLayout flXiugaizilBg;

  /**
   * hotBookRv, komentarRv and labelRv are the three RecyclerViews here. This class sets no adapter
   * or layout manager on them, so they show nothing until a caller configures them.
   */
  @NonNull
  public final RecyclerView hotBookRv;

  @NonNull
  public final FrameLayout im;

  @NonNull
  public final ImageView imBlack;

  @NonNull
  public final AvatarLayout imRewardUser;

  @NonNull
  public final ImageView imXiugaizilBg;

  @NonNull
  public final RoundedImageView imXiugaizilBg2;

  @NonNull
  public final RelativeLayout jieyueLay;

  @NonNull
  public final TextView komentarBtn;

  @NonNull
  public final RelativeLayout komentarLay;

  @NonNull
  public final ImageView komentarMore;

  @NonNull
  public final RecyclerView komentarRv;

  @NonNull
  public final TextView komentarTips;

  @NonNull
  public final TextView komentarTipsTv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final RelativeLayout layChapters;

  @NonNull
  public final RelativeLayout layLabelBrife;

  @NonNull
  public final RelativeLayout layRecommend;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The id page_status is also looked up by the booklist binding. Each lookup is scoped to its own
   * root, so the shared id does not clash between the two layouts.
   */
  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * RatingBar is the library class imported above, not android.widget.RatingBar, so code using
   * this field works with that class's API.
   */
  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final FrameLayout recommendRefreshBtn;

  @NonNull
  public final ImageView recommendRefreshIv;

  @NonNull
  public final TextView recommendTipsTv;

  @NonNull
  public final FrameLayout rightBtn;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView tipOffTv;

  @NonNull
  public final TextView tvBookFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Typed as plain View, so any kind of view with id viewHon satisfies the lookup and no type
   * check can fail for it.
   */
  @NonNull
  public final View viewHon;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores each
   * argument as given without null checks and relies on bind to have rejected nulls first. Many
   * parameters share a type, such as the many TextViews. Two swapped arguments of the same type
   * would still compile and bind the wrong view to a field, so the parameter order must match the
   * argument order in bind.
   */
  private ActivityBookdetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull RelativeContainer authorBtnLay, @NonNull AvatarLayout authorIv,
      @NonNull TextContainer authorNullTv, @NonNull TextView authorTv, @NonNull TextView bookAuthorTv,
      @NonNull TextView bookBriefTv, @NonNull NewReaderChapter bookChaptersLay,
      @NonNull Toolbar bookDetailToolbar, @NonNull TextView bookNameTv, @NonNull ImageView bookShadeIv,
      @NonNull TextView bookdetailLeftBtn, @NonNull FrameLayout bookdetailRightBtn,
      @NonNull RelativeLayout bookdetailTixingFaqLay, @NonNull ImageView bookdetailTixingIv,
      @NonNull ImageView bookdetailTixingRightIv, @NonNull TextView bookdetailTixingRightTv,
      @NonNull TextView bookdetailTixingTv, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView brifeMoreIv, @NonNull TextView chapterNameTv, @NonNull TextView chapterUpdateTv,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull TextView copyrightTv,
      @NonNull CoordinatorLayout dataLayout, @NonNull FrameLayout flXiugaizilBg,
      @NonNull RecyclerView hotBookRv, @NonNull FrameLayout im, @NonNull ImageView imBlack,
      @NonNull AvatarLayout imRewardUser, @NonNull ImageView imXiugaizilBg,
      @NonNull RoundedImageView imXiugaizilBg2, @NonNull RelativeLayout jieyueLay,
      @NonNull TextView komentarBtn, @NonNull RelativeLayout komentarLay, @NonNull ImageView komentarMore,
      @NonNull RecyclerView komentarRv, @NonNull TextView komentarTips,
      @NonNull TextView komentarTipsTv, @NonNull RecyclerView labelRv,
      @NonNull RelativeLayout layChapters, @NonNull RelativeLayout layLabelBrife,
      @NonNull RelativeLayout layRecommend, @NonNull NestedScrollView nestedScrollView,
      @NonNull PageStatusLayout pageStatus, @NonNull RatingBar rbScore,
      @NonNull FrameLayout recommendRefreshBtn, @NonNull ImageView recommendRefreshIv,
      @NonNull TextView recommendTipsTv, @NonNull FrameLayout rightBtn, @NonNull TextView synopsis,
      @NonNull TextView tipOffTv, @NonNull TextView tvBookFinish, @NonNull TextView tvName,
      @NonNull TextView tvReading, @NonNull TextView tvReceived, @NonNull TextView tvSubscribe,
      @NonNull View viewHon) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorBtnLay = authorBtnLay;
    this.authorIv = authorIv;
    this.authorNullTv = authorNullTv;
    this.authorTv = authorTv;
    this.bookAuthorTv = bookAuthorTv;
    this.bookBriefTv = bookBriefTv;
    this.bookChaptersLay = bookChaptersLay;
    this.bookDetailToolbar = bookDetailToolbar;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookdetailLeftBtn = bookdetailLeftBtn;
    this.bookdetailRightBtn = bookdetailRightBtn;
    this.bookdetailTixingFaqLay = bookdetailTixingFaqLay;
    this.bookdetailTixingIv = bookdetailTixingIv;
    this.bookdetailTixingRightIv = bookdetailTixingRightIv;
    this.bookdetailTixingRightTv = bookdetailTixingRightTv;
    this.bookdetailTixingTv = bookdetailTixingTv;
    this.bottomLayout = bottomLayout;
    this.brifeMoreIv = brifeMoreIv;
    this.chapterNameTv = chapterNameTv;
    this.chapterUpdateTv = chapterUpdateTv;
    this.collapseLayout = collapseLayout;
    this.copyrightTv = copyrightTv;
    this.dataLayout = dataLayout;
    this.flXiugaizilBg = flXiugaizilBg;
    this.hotBookRv = hotBookRv;
    this.im = im;
    this.imBlack = imBlack;
    this.imRewardUser = imRewardUser;
    this.imXiugaizilBg = imXiugaizilBg;
    this.imXiugaizilBg2 = imXiugaizilBg2;
    this.jieyueLay = jieyueLay;
    this.komentarBtn = komentarBtn;
    this.komentarLay = komentarLay;
    this.komentarMore = komentarMore;
    this.komentarRv = komentarRv;
    this.komentarTips = komentarTips;
    this.komentarTipsTv = komentarTipsTv;
    this.labelRv = labelRv;
    this.layChapters = layChapters;
    this.layLabelBrife = layLabelBrife;
    this.layRecommend = layRecommend;
    this.nestedScrollView = nestedScrollView;
    this.pageStatus = pageStatus;
    this.rbScore = rbScore;
    this.recommendRefreshBtn = recommendRefreshBtn;
    this.recommendRefreshIv = recommendRefreshIv;
    this.recommendTipsTv = recommendTipsTv;
    this.rightBtn = rightBtn;
    this.synopsis = synopsis;
    this.tipOffTv = tipOffTv;
    this.tvBookFinish = tvBookFinish;
    this.tvName = tvName;
    this.tvReading = tvReading;
    this.tvReceived = tvReceived;
    this.tvSubscribe = tvSubscribe;
    this.viewHon = viewHon;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout params from a container and is
   * not attached anywhere, and the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type while leaving it detached. The returned view is then the layout's own
    // root and not parent, which bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.activity_bookdetail, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater created from parent, so the root is sized by
      // the rules of parent's layout type.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups stay within this layout even after
    // the root has been attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout, and all 58 ids must be found by lookups starting
   * from it. bind only reads the tree; it changes no view.
   */
  @NonNull
  public static ActivityBookdetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit. Each null lookup breaks out of it to the code
    // after the block, while the success path returns from inside it. The exception is therefore
    // reached only when a view is missing.
    missingId: {
      // Each id is assigned just before its lookup, so when the block is left, id holds the one
      // that failed. The first missing id in this order is the one reported: if both authorIv and
      // authorTv were missing, the message names authorIv.
      id = R.id.appbar_layout;
      // findChildViewById is generic in its return type, so the cast to AppBarLayout is checked at
      // this assignment. A view with this id of another type throws ClassCastException here rather
      // than the missing-view exception; the same holds for every lookup below.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorBtnLay;
      RelativeContainer authorBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (authorBtnLay == null) {
        break missingId;
      }

      id = R.id.authorIv;
      AvatarLayout authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.authorNullTv;
      TextContainer authorNullTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNullTv == null) {
        break missingId;
      }

      id = R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_authorTv;
      TextView bookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_briefTv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.bookChaptersLay;
      NewReaderChapter bookChaptersLay = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersLay == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.book_nameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_shadeIv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_left_btn;
      TextView bookdetailLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailLeftBtn == null) {
        break missingId;
      }

      id = R.id.bookdetail_right_btn;
      FrameLayout bookdetailRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailRightBtn == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_faq_lay;
      RelativeLayout bookdetailTixingFaqLay = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingFaqLay == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_iv;
      ImageView bookdetailTixingIv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_right_iv;
      ImageView bookdetailTixingRightIv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingRightIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_right_tv;
      TextView bookdetailTixingRightTv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingRightTv == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_tv;
      TextView bookdetailTixingTv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brife_more_iv;
      ImageView brifeMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (brifeMoreIv == null) {
        break missingId;
      }

      id = R.id.chapter_nameTv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_updateTv;
      TextView chapterUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterUpdateTv == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.copyrightTv;
      TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTv == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      CoordinatorLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fl_xiugaizil_bg;
      FrameLayout flXiugaizilBg = ViewBindings.findChildViewById(rootView, id);
      if (flXiugaizilBg == null) {
        break missingId;
      }

      id = R.id.hotBookRv;
      RecyclerView hotBookRv = ViewBindings.findChildViewById(rootView, id);
      if (hotBookRv == null) {
        break missingId;
      }

      id = R.id.im;
      FrameLayout im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.im_black;
      ImageView imBlack = ViewBindings.findChildViewById(rootView, id);
      if (imBlack == null) {
        break missingId;
      }

      id = R.id.imRewardUser;
      AvatarLayout imRewardUser = ViewBindings.findChildViewById(rootView, id);
      if (imRewardUser == null) {
        break missingId;
      }

      id = R.id.im_xiugaizil_bg;
      ImageView imXiugaizilBg = ViewBindings.findChildViewById(rootView, id);
      if (imXiugaizilBg == null) {
        break missingId;
      }

      // im_xiugaizil_bg2 must be a RoundedImageView, while im_xiugaizil_bg above is a plain
      // ImageView. Swapping the two element types in the layout would make the RoundedImageView
      // assignment throw.
      id = R.id.im_xiugaizil_bg2;
      RoundedImageView imXiugaizilBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imXiugaizilBg2 == null) {
        break missingId;
      }

      id = R.id.jieyue_lay;
      RelativeLayout jieyueLay = ViewBindings.findChildViewById(rootView, id);
      if (jieyueLay == null) {
        break missingId;
      }

      id = R.id.komentar_btn;
      TextView komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.komentar_lay;
      RelativeLayout komentarLay = ViewBindings.findChildViewById(rootView, id);
      if (komentarLay == null) {
        break missingId;
      }

      id = R.id.komentar_more;
      ImageView komentarMore = ViewBindings.findChildViewById(rootView, id);
      if (komentarMore == null) {
        break missingId;
      }

      id = R.id.komentarRv;
      RecyclerView komentarRv = ViewBindings.findChildViewById(rootView, id);
      if (komentarRv == null) {
        break missingId;
      }

      id = R.id.komentar_tips;
      TextView komentarTips = ViewBindings.findChildViewById(rootView, id);
      if (komentarTips == null) {
        break missingId;
      }

      id = R.id.komentar_tipsTv;
      TextView komentarTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTipsTv == null) {
        break missingId;
      }

      id = R.id.labelRv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.lay_chapters;
      RelativeLayout layChapters = ViewBindings.findChildViewById(rootView, id);
      if (layChapters == null) {
        break missingId;
      }

      id = R.id.lay_label_brife;
      RelativeLayout layLabelBrife = ViewBindings.findChildViewById(rootView, id);
      if (layLabelBrife == null) {
        break missingId;
      }

      id = R.id.layRecommend;
      RelativeLayout layRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layRecommend == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The resource id is page_status while the field is pageStatus. When renaming, the R.id
      // reference here and the field name change independently.
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rbScore;
      RatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.recommendRefreshBtn;
      FrameLayout recommendRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshBtn == null) {
        break missingId;
      }

      id = R.id.recommendRefreshIv;
      ImageView recommendRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshIv == null) {
        break missingId;
      }

      id = R.id.recommendTipsTv;
      TextView recommendTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTipsTv == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextView synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.tip_offTv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      id = R.id.tvBookFinish;
      TextView tvBookFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFinish == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // This is the last required view. A null here still breaks to the throw, so all 58 ids must
      // resolve before any binding exists.
      id = R.id.viewHon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast of rootView can still throw
      // ClassCastException if the root is not a FrameLayout, and this happens only after all
      // lookups have succeeded. Arguments are passed by position in constructor order.
      return new ActivityBookdetailBinding((FrameLayout) rootView, appbarLayout, authorBtnLay,
          authorIv, authorNullTv, authorTv, bookAuthorTv, bookBriefTv, bookChaptersLay,
          bookDetailToolbar, bookNameTv, bookShadeIv, bookdetailLeftBtn, bookdetailRightBtn,
          bookdetailTixingFaqLay, bookdetailTixingIv, bookdetailTixingRightIv,
          bookdetailTixingRightTv, bookdetailTixingTv, bottomLayout, brifeMoreIv, chapterNameTv,
          chapterUpdateTv, collapseLayout, copyrightTv, dataLayout, flXiugaizilBg, hotBookRv, im,
          imBlack, imRewardUser, imXiugaizilBg, imXiugaizilBg2, jieyueLay, komentarBtn, komentarLay,
          komentarMore, komentarRv, komentarTips, komentarTipsTv, labelRv, layChapters, layLabelBrife,
          layRecommend, nestedScrollView, pageStatus, rbScore, recommendRefreshBtn, recommendRefreshIv,
          recommendTipsTv, rightBtn, synopsis, tipOffTv, tvBookFinish, tvName, tvReading, tvReceived,
          tvSubscribe, viewHon);
    }
    // getResourceName gives the full name, for example "com.sellano.beststory:id/authorTv" when
    // authorTv is missing, which is easier to act on than the raw integer. It throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // callers meet it at runtime. No instance is created on this path, so a partly bound object
    // never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
