/*
 * Gives typed access to the views of the task-more screen: a status layout, a list and a title
 * layout under a RelativeLayout root. The inflate methods create the tree and pass its root to
 * bind. bind resolves the three required ids in order and fails on the first one that is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaskMoreBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PageStatusLayout pageStatus;

  public final RecyclerView recyclerview;

  public final TitleLayout titleLay;

  private ActivityTaskMoreBinding(RelativeLayout rootView, PageStatusLayout pageStatus,
      RecyclerView recyclerview, TitleLayout titleLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerview = recyclerview;
    this.titleLay = titleLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks page_status, recyclerview and title_lay in that order. If only recyclerview is missing,
   * page_status is found first and the exception names recyclerview.
   */
  public static ActivityTaskMoreBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, which is the failing one whenever control leaves this block by
    // break.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only when all three views were found, and rootView must be a RelativeLayout for
      // this cast to succeed.
      return new ActivityTaskMoreBinding((RelativeLayout) rootView, pageStatus, recyclerview,
          titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
