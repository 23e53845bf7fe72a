/*
 * Wraps one inflated native_ad_item tree and exposes each id'd child as a final field, so reader
 * code sets texts, images and visibility without searching the tree on every bind. inflate creates
 * the tree unattached, optionally adds it to parent, and passes the root to bind. bind resolves
 * the ids in alphabetical order and stops at the first absent one with a NullPointerException
 * naming it. Only when every lookup succeeds does it cast the root to LinearLayout and build the
 * binding. All fields are set once in the constructor, so a binding stays tied to the tree it was
 * created from.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.views.LoadMoreDataLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for native_ad_item, one chapter page of the scrolling reader: chapter title and text,
 * the unlock area, like and reward buttons, up to two comments, and a loading footer above and
 * below.
 */
public final class NativeAdItemBinding implements ViewBinding {
  /**
   * The inflated root. getRoot and getRootView both return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is typed as the view the layout declares. Because bind assigns them from a generic
   * lookup, a type change in the layout shows up as a ClassCastException in bind, not here.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView authorAvatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView bodyText;

  /**
   * borrowCountText and borrowExpireText are independent TextViews; nothing here links their
   * contents.
   */
  @NonNull
  public final TextView borrowCountText;

  @NonNull
  public final TextView borrowExpireText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  /**
   * Declared as plain View, so divider_view may be any view type without failing the cast in bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView extraText;

  /**
   * footerLayout and footerText are separate lookups. The text is found from the root directly,
   * not through footerLayout.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Both load-more fields use the app's LoadMoreDataLayout. A layout that swaps either for another
   * view type breaks bind with ClassCastException.
   */
  @NonNull
  public final LoadMoreDataLayout loadMoreFirst;

  @NonNull
  public final LoadMoreDataLayout loadMoreSecond;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView ratingText;

  /**
   * rootOverlay is a child LinearLayout with its own id, distinct from rootView, which is the
   * binding's root.
   */
  @NonNull
  public final LinearLayout rootOverlay;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView secondaryAvatarImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView sourceText;

  /**
   * The five stars are separate fields, not an array, so code that shows a rating sets each one.
   * starRatingLayout is looked up on its own.
   */
  @NonNull
  public final ImageView starImage1;

  @NonNull
  public final ImageView starImage2;

  @NonNull
  public final ImageView starImage3;

  @NonNull
  public final ImageView starImage4;

  @NonNull
  public final ImageView starImage5;

  @NonNull
  public final LinearLayout starRatingLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView thumbnailImage;

  private NativeAdItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull TextView advertiserText, @NonNull ImageView arrowImage,
      @NonNull ImageView authorAvatarImage, @NonNull ImageView badgeImage,
      @NonNull TextView bodyText, @NonNull TextView borrowCountText,
      @NonNull TextView borrowExpireText, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView countText, @NonNull TextView ctaText, @NonNull TextView dateText,
      @NonNull TextView detailText, @NonNull View dividerView, @NonNull LinearLayout extraLayout,
      @NonNull TextView extraText, @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
      @NonNull LinearLayout headerLayout, @NonNull TextView headlineText,
      @NonNull TextView hintText, @NonNull ImageView iconImage, @NonNull LinearLayout infoLayout,
      @NonNull TextView labelText, @NonNull LoadMoreDataLayout loadMoreFirst,
      @NonNull LoadMoreDataLayout loadMoreSecond, @NonNull ImageView mediaImage,
      @NonNull LinearLayout mediaLayout, @NonNull ImageView moreImage, @NonNull TextView nameText,
      @NonNull TextView noteText, @NonNull LinearLayout overlayLayout, @NonNull TextView priceText,
      @NonNull LinearLayout progressLayout, @NonNull TextView ratingText,
      @NonNull LinearLayout rootOverlay, @NonNull TextView scoreText,
      @NonNull ImageView secondaryAvatarImage, @NonNull ImageView shareImage,
      @NonNull TextView sourceText, @NonNull ImageView starImage1, @NonNull ImageView starImage2,
      @NonNull ImageView starImage3, @NonNull ImageView starImage4, @NonNull ImageView starImage5,
      @NonNull LinearLayout starRatingLayout, @NonNull TextView statusText,
      @NonNull TextView storeText, @NonNull TextView subtitleText, @NonNull LinearLayout tagLayout,
      @NonNull ImageView thumbnailImage) {
    // Plain assignments in parameter order. Many neighbouring parameters share a type, so bind's
    // argument list must keep the same order; a swap would still compile but mislabel the fields.
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.advertiserText = advertiserText;
    this.arrowImage = arrowImage;
    this.authorAvatarImage = authorAvatarImage;
    this.badgeImage = badgeImage;
    this.bodyText = bodyText;
    this.borrowCountText = borrowCountText;
    this.borrowExpireText = borrowExpireText;
    this.bottomLayout = bottomLayout;
    this.buttonLayout = buttonLayout;
    this.closeImage = closeImage;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.ctaText = ctaText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.extraLayout = extraLayout;
    this.extraText = extraText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.headlineText = headlineText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
    this.loadMoreFirst = loadMoreFirst;
    this.loadMoreSecond = loadMoreSecond;
    this.mediaImage = mediaImage;
    this.mediaLayout = mediaLayout;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.noteText = noteText;
    this.overlayLayout = overlayLayout;
    this.priceText = priceText;
    this.progressLayout = progressLayout;
    this.ratingText = ratingText;
    this.rootOverlay = rootOverlay;
    this.scoreText = scoreText;
    this.secondaryAvatarImage = secondaryAvatarImage;
    this.shareImage = shareImage;
    this.sourceText = sourceText;
    this.starImage1 = starImage1;
    this.starImage2 = starImage2;
    this.starImage3 = starImage3;
    this.starImage4 = starImage4;
    this.starImage5 = starImage5;
    this.starRatingLayout = starRatingLayout;
    this.statusText = statusText;
    this.storeText = storeText;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers need no cast to use layout-specific
    // methods.
    return rootView;
  }

  /**
   * The same root as getRoot(), under the name ReaderAdapter reads.
   */
  @NonNull
  public LinearLayout getRootView() {
    // Not an override: this class is not a View, so the method is unrelated to View.getRootView
    // and returns the binding's own root, not the window's top view.
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes only the layout's own params, and the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root rather
    // than parent. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup fails, the tree stays attached to parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.action_layout;
      // findChildViewById is generic: the variable's declared type chooses the cast, and the same
      // call serves the LinearLayout, TextView and ImageView steps below.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.advertiser_text;
      TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
      if (advertiserText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.author_avatar_image;
      ImageView authorAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.borrow_count_text;
      TextView borrowCountText = ViewBindings.findChildViewById(rootView, id);
      if (borrowCountText == null) {
        break missingId;
      }

      id = R.id.borrow_expire_text;
      TextView borrowExpireText = ViewBindings.findChildViewById(rootView, id);
      if (borrowExpireText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if button_layout and status_text are both absent, the break happens here with id
      // equal to R.id.button_layout. status_text is never checked.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cta_text;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Looked up as View to match the field, so no subtype is assumed for divider_view.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headline_text;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // If load_more_first is missing, id is R.id.load_more_first at the break, and every later
      // lookup, load_more_second included, is skipped.
      id = R.id.load_more_first;
      LoadMoreDataLayout loadMoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreFirst == null) {
        break missingId;
      }

      id = R.id.load_more_second;
      LoadMoreDataLayout loadMoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSecond == null) {
        break missingId;
      }

      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.root_overlay;
      // root_overlay is found like any other child. The lookup searches beneath rootView, so it
      // never returns rootView itself.
      LinearLayout rootOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rootOverlay == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.secondary_avatar_image;
      ImageView secondaryAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAvatarImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The stars are checked one at a time. A missing star_image3 is reported even when
      // star_image4 and star_image5 are also missing, because the search stops at the first gap.
      id = R.id.star_image1;
      ImageView starImage1 = ViewBindings.findChildViewById(rootView, id);
      if (starImage1 == null) {
        break missingId;
      }

      id = R.id.star_image2;
      ImageView starImage2 = ViewBindings.findChildViewById(rootView, id);
      if (starImage2 == null) {
        break missingId;
      }

      id = R.id.star_image3;
      ImageView starImage3 = ViewBindings.findChildViewById(rootView, id);
      if (starImage3 == null) {
        break missingId;
      }

      id = R.id.star_image4;
      ImageView starImage4 = ViewBindings.findChildViewById(rootView, id);
      if (starImage4 == null) {
        break missingId;
      }

      id = R.id.star_image5;
      ImageView starImage5 = ViewBindings.findChildViewById(rootView, id);
      if (starImage5 == null) {
        break missingId;
      }

      id = R.id.star_rating_layout;
      LinearLayout starRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (starRatingLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.store_text;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      // This is the last lookup; getting past it means every constructor argument is non-null.
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast assumes the layout's
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new NativeAdItemBinding((LinearLayout) rootView, actionLayout, advertiserText,
          arrowImage, authorAvatarImage, badgeImage, bodyText, borrowCountText, borrowExpireText,
          bottomLayout, buttonLayout, closeImage, commentLayout, contentLayout, countText, ctaText,
          dateText, detailText, dividerView, extraLayout, extraText, footerLayout, footerText,
          headerLayout, headlineText, hintText, iconImage, infoLayout, labelText, loadMoreFirst,
          loadMoreSecond, mediaImage, mediaLayout, moreImage, nameText, noteText, overlayLayout,
          priceText, progressLayout, ratingText, rootOverlay, scoreText, secondaryAvatarImage,
          shareImage, sourceText, starImage1, starImage2, starImage3, starImage4, starImage5,
          starRatingLayout, statusText, storeText, subtitleText, tagLayout, thumbnailImage);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so nothing forces callers of inflate or bind to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
