/*
 * Wraps the item_label_words layout: a RelativeLayout root with one required TextView,
 * keyword_label_tv. inflate builds the tree and delegates to bind. bind either returns a holder
 * for both views or throws naming the missing id.
 */
package com.sellano.beststory.databinding;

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

public final class ItemLabelWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keywordLabelTv;

  private ItemLabelWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView keywordLabelTv) {
    this.rootView = rootView;
    this.keywordLabelTv = keywordLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still shapes layout params, and
    // attachToParent true requires one.
    View root = inflater.inflate(R.layout.item_label_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelWordsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.keyword_label_tv;
      TextView keywordLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (keywordLabelTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemLabelWordsBinding((RelativeLayout) rootView, keywordLabelTv);
    }
    // e.g. a missing keyword_label_tv gives a message ending in ":id/keyword_label_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
