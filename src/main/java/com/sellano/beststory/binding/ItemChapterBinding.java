/*
 * Resolves the six views of one item_chapter row into final fields that an adapter fills per
 * chapter. inflate builds the row unattached, optionally adds it to parent, and then calls bind.
 * bind looks the views up in the order of the field names, not the ids, so chapterStateTv is
 * checked first and chapterLikeTv last. A missing view ends the search with a NullPointerException
 * naming its id; a view of the wrong type fails with ClassCastException instead.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_chapter, the layout that databinding.ItemChapterBinding also binds. Its
 * fields carry ChapterListAdapter's names for the same views, so they differ from the ids:
 * chapterTitle is chapterNameTv, timeText chapterDateTv, zanText chapterLikeTv, commentText
 * chapterCommentsTv, lockIcon chapterStateIv and borrowText chapterStateTv.
 */
public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView borrowText;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView zanText;

  private ItemChapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView borrowText,
      @NonNull TextView chapterTitle, @NonNull TextView commentText, @NonNull ImageView lockIcon,
      @NonNull TextView timeText, @NonNull TextView zanText) {
    this.rootView = rootView;
    this.borrowText = borrowText;
    this.chapterTitle = chapterTitle;
    this.commentText = commentText;
    this.lockIcon = lockIcon;
    this.timeText = timeText;
    this.zanText = zanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has only the layout's own params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row's root rather than parent because attachToRoot is false. The
    // addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Example: if chapterNameTv and chapterDateTv are both missing, the search breaks at
    // chapterNameTv, which precedes chapterDateTv in field order. Only chapterNameTv appears in
    // the message.
    missingId: {
      // chapterStateTv is a TextContainer in the layout, a TextView subclass.
      id = R.id.chapterStateTv;
      // findChildViewById is generic, so the declared TextView type chooses the cast, and any
      // TextView subclass is accepted.
      TextView borrowText = ViewBindings.findChildViewById(rootView, id);
      if (borrowText == null) {
        break missingId;
      }

      id = R.id.chapterNameTv;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapterCommentsTv;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.chapterStateIv;
      // lockIcon must be an ImageView. If chapterStateIv changed to another view type, this line
      // throws ClassCastException before the null check runs.
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.chapterDateTv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.chapterLikeTv;
      TextView zanText = ViewBindings.findChildViewById(rootView, id);
      if (zanText == null) {
        break missingId;
      }

      // The arguments follow the constructor order. Five of them are TextViews, so reordering
      // compiles but mislabels fields. The cast requires a RelativeLayout root.
      return new ItemChapterBinding((RelativeLayout) rootView, borrowText, chapterTitle,
          commentText, lockIcon, timeText, zanText);
    }
    // getResourceName gives the package:type/entry name of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
