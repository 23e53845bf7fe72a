/*
 * Binds a search screen layout rooted in a RelativeLayout: a caption, an EditText for input, five
 * ImageViews, title and subtitle TextViews, a divider and a footer wrapped in FooterBinding.
 * inflate builds the tree and hands it to bind. bind checks thirteen children in a fixed order and
 * stops at the first missing one with a NullPointerException naming its resource. Otherwise it
 * passes them all to the private constructor.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  /**
   * Built from the included view's root by FooterBinding.bind during this class's bind.
   */
  @NonNull
  public final FooterBinding includedBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored as it is. The constructor does no checks and relies on bind having
   * already rejected every null lookup.
   */
  private SearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView caption,
      @NonNull EditText searchInput, @NonNull RelativeLayout searchLayout, @NonNull View divider,
      @NonNull LinearLayout iconsLayout, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull FooterBinding includedBar) {
    this.rootView = rootView;
    this.caption = caption;
    this.divider = divider;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.includedBar = includedBar;
    this.searchInput = searchInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the flag below decides instead. A true
    // flag requires a non-null parent for addView.
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, which skips the
    // constructor call and leads to the throw.
    missingId: {
      id = 2131296527;
      TextView caption = (TextView) rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      // The input must be an EditText. A plain TextView under this id fails the cast with
      // ClassCastException instead of being reported as missing.
      id = 2131296779;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296780;
      RelativeLayout searchLayout = (RelativeLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131296850;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297090;
      LinearLayout iconsLayout = (LinearLayout) rootView.findViewById(id);
      if (iconsLayout == null) {
        break missingId;
      }

      // The five icons are checked one after another. If, say, the third is absent, the message
      // names its id and the fourth and fifth are never looked up.
      id = 2131297179;
      ImageView iconOne = (ImageView) rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131297182;
      ImageView iconTwo = (ImageView) rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131297185;
      ImageView iconThree = (ImageView) rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131297188;
      ImageView iconFour = (ImageView) rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131297191;
      ImageView iconFive = (ImageView) rootView.findViewById(id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131297244;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131297248;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Uses the same id constant as the include lookup in PageListBinding, and both classes wrap
      // the found view with FooterBinding.
      id = 2131297275;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      FooterBinding binding_includedBar = FooterBinding.bind(includedBar);

      // The root is cast to RelativeLayout only after all thirteen lookups passed, so a wrong root
      // type surfaces here as ClassCastException.
      return new SearchLayoutBinding((RelativeLayout) rootView, caption, searchInput, searchLayout,
          divider, iconsLayout, iconOne, iconTwo, iconThree, iconFour, iconFive, title, subtitle,
          binding_includedBar);
    }
    // getResourceName yields the package:type/entry name of the failed id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
