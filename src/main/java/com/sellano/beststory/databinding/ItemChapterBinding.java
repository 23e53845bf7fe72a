/*
 * Binds the item_chapter layout to typed final fields: a RelativeLayout root, four TextViews, an
 * ImageView, a FrameLayout, a TextContainer from the cyririx views library, and a plain View named
 * view. The root is also exposed a second time as relativeLayout2. inflate creates the tree
 * unattached, optionally adds it to the parent, and calls bind. bind resolves each child id in
 * field order and throws naming the first one absent.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterCommentsTv;

  @NonNull
  public final TextView chapterDateTv;

  @NonNull
  public final TextView chapterLikeTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageView chapterStateIv;

  @NonNull
  public final FrameLayout chapterStateLay;

  @NonNull
  public final TextContainer chapterStateTv;

  /**
   * Holds the same object as rootView. bind assigns it from the root itself, so getRoot() and
   * relativeLayout2 are interchangeable.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed only as View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View view;

  private ItemChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterCommentsTv, @NonNull TextView chapterDateTv,
      @NonNull TextView chapterLikeTv, @NonNull TextView chapterNameTv,
      @NonNull ImageView chapterStateIv, @NonNull FrameLayout chapterStateLay,
      @NonNull TextContainer chapterStateTv, @NonNull RelativeLayout relativeLayout2,
      @NonNull View view) {
    this.rootView = rootView;
    this.chapterCommentsTv = chapterCommentsTv;
    this.chapterDateTv = chapterDateTv;
    this.chapterLikeTv = chapterLikeTv;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateLay = chapterStateLay;
    this.chapterStateTv = chapterStateTv;
    this.relativeLayout2 = relativeLayout2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. Attaching is explicit below, and
    // a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is overwritten before each search, so a break reports the failing view. If
    // chapterStateTv is missing, six lookups succeed, id stays at R.id.chapterStateTv, and the
    // message names it.
    missingId: {
      id = R.id.chapterCommentsTv;
      TextView chapterCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCommentsTv == null) {
        break missingId;
      }

      id = R.id.chapterDateTv;
      TextView chapterDateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterDateTv == null) {
        break missingId;
      }

      id = R.id.chapterLikeTv;
      TextView chapterLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterLikeTv == null) {
        break missingId;
      }

      id = R.id.chapterNameTv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapterStateIv;
      ImageView chapterStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapterStateLay;
      FrameLayout chapterStateLay = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateLay == null) {
        break missingId;
      }

      id = R.id.chapterStateTv;
      // The result is assigned to a TextContainer, so the view with this id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      TextContainer chapterStateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterStateTv == null) {
        break missingId;
      }

      // relativeLayout2 is taken from the root without any lookup, so no id is set and this step
      // can never trigger the missing-view break. It does cast, though, so a non-RelativeLayout
      // root fails here with ClassCastException before view is checked.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relativeLayout2, so both fields
      // refer to the same view.
      return new ItemChapterBinding((RelativeLayout) rootView, chapterCommentsTv, chapterDateTv,
          chapterLikeTv, chapterNameTv, chapterStateIv, chapterStateLay, chapterStateTv,
          relativeLayout2, view);
    }
    // getResourceName turns the id left by the break into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
