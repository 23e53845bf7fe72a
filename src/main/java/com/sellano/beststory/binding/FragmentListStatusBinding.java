/*
 * Binds the fragment_list_status layout, which has two RecyclerViews, a refresh wrapper, a status
 * layout, an included read-mode bar and six text views. bind performs 15 ordered lookups and wraps
 * the read_mode_bar view in a nested ReadModeBinding. It throws on the first ID that resolves to
 * nothing. The constructor stores 13 found views and the root, and getRoot exposes the root.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class FragmentListStatusBinding {

  @NonNull
  public final ImageView iconView;

  /**
   * Comes from R.id.cover_image, the same ID FragmentBookListBinding2 uses for coverImage.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A nested ReadModeBinding built from the view with ID read_mode_bar.
   */
  @NonNull
  public final ReadModeBinding includedBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final PageStatusLayout statusLayout;

  /**
   * Read from R.id.tv_reading_time. textOne to textFive come from tv_like_names, tv_last_time,
   * tv_datetime, tv_features and tv_interaction, in that order.
   */
  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout found under initialization and the footerLayout container arrive as firstText
   * and lastLayout. Both are required by bind but are not kept.
   */
  private FragmentListStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout firstText, @NonNull ReadModeBinding includedBar,
      @NonNull PageStatusLayout statusLayout, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondListView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView iconView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull RelativeLayout lastLayout, @NonNull TextView textSix) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.includedBar = includedBar;
    this.listView = listView;
    this.secondListView = secondListView;
    this.iconView = iconView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.textSix = textSix;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textFive = textFive;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root. Attaching, when
    // requested, happens right after.
    View root = inflater.inflate(R.layout.fragment_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListStatusBinding bind(@NonNull View rootView) {
    // After a break this still names the lookup that failed, for example R.id.list_view if that
    // RecyclerView is absent.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.initialization;
      LinearLayout firstText = (LinearLayout) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.read_mode_bar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      // Any failure inside ReadModeBinding.bind is raised here, before status_layout is checked.
      ReadModeBinding includedBar1 = ReadModeBinding.bind(includedBar);

      id = R.id.status_layout;
      PageStatusLayout statusLayout = (PageStatusLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      RecyclerView secondListView = (RecyclerView) rootView.findViewById(id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.icon_read_list;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_like_names;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView textFive = (TextView) rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // Only checked for presence and type. tv_reading_time is looked up from the root, not from
      // this container.
      RelativeLayout lastLayout = (RelativeLayout) rootView.findViewById(id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.tv_reading_time;
      TextView textSix = (TextView) rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // top element is not a RelativeLayout.
      return new FragmentListStatusBinding((RelativeLayout) rootView, imageView, firstText,
          includedBar1, statusLayout, listView, secondListView, refreshLayout, iconView, textOne,
          textTwo, textThree, textFour, textFive, lastLayout, textSix);
    }
    // The resolved package:type/entry name identifies which required element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
