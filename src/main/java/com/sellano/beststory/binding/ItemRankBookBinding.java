/*
 * Binds one item_rank_book row: the rank, tag and title TextViews plus a nested RoundedItemBinding
 * for the cover include. inflate inflates unattached, optionally adds the root to parent, and then
 * calls bind. bind finds cover_layout first and binds it immediately, then checks the three
 * TextViews. Any missing id stops the search and is named in a NullPointerException.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_rank_book, one ranked book: rank number, cover with its label, title and tag.
 */
public final class ItemRankBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a binding for the included cover, not a View. Code reaches the cover's views
   * through that nested binding.
   */
  @NonNull
  public final RoundedItemBinding coverLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  private ItemRankBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedItemBinding coverLayout, @NonNull TextView rankText,
      @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.rankText = rankText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created unattached, with only the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBookBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    missingId: {
      id = R.id.cover_layout;
      // The cover is looked up as a plain View because RoundedItemBinding.bind takes the included
      // root, whatever its type.
      View coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }
      // The nested bind runs before rank_text is checked, and nothing here catches what it throws.
      // A failure inside the cover include surfaces before any missing TextView is reported.
      RoundedItemBinding binding_coverLayout = RoundedItemBinding.bind(coverLayout);

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This point is reached only when the cover, rank_text, tag_text and title_text were all
      // found. The cast requires a RelativeLayout root.
      return new ItemRankBookBinding((RelativeLayout) rootView, binding_coverLayout, rankText,
          tagText, titleText);
    }
    // getResourceName turns the id held at the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
