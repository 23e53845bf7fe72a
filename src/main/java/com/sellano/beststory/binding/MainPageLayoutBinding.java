/*
 * Holds typed references to the children of a page layout rooted in a LinearLayout, including a
 * nested AvatarPairBinding2 for an included sub-layout. inflate creates the view tree and passes
 * it to bind. bind looks up each required child in a fixed order, and only when every lookup
 * succeeds does it call the private constructor, which assigns found views to public final fields.
 * The first absent child ends the lookups and produces a NullPointerException carrying that
 * child's resource name, so a partial binding is never returned.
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

/**
 * Instances come only from bind because the constructor is private, and every field is final, so
 * each reference is set once.
 */
public final class MainPageLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout helpRow;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout inviteUrlRow;

  @NonNull
  public final RelativeLayout moreHelpRow;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final RelativeLayout rowNine;

  @NonNull
  public final RelativeLayout rowTen;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView rowFour;

  @NonNull
  public final TextView rowFive;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Wraps the included sub-layout. It is built by AvatarPairBinding2.bind from the include's root
   * view while this class's bind runs.
   */
  @NonNull
  public final AvatarPairBinding2 headerBinding;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleFive;

  /**
   * Typed as a plain View because bind does not cast this lookup to any widget class.
   */
  @NonNull
  public final View divider;

  /**
   * Takes the views bind found, in lookup order, and stores them without further checks. Parameter
   * and field names differ: for example layoutItem1 goes to rowTwo and layoutItem2 goes to rowOne.
   * Match parameters to fields by the assignments, not by name.
   */
  private MainPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull RelativeLayout layoutItem1, @NonNull TextView title1, @NonNull ImageView icon2,
      @NonNull RelativeLayout layoutItem2, @NonNull TextView title2, @NonNull ImageView icon3,
      @NonNull RelativeLayout layoutItem3, @NonNull TextView title3, @NonNull ImageView icon4,
      @NonNull RelativeLayout layoutItem4, @NonNull TextView title4, @NonNull ImageView icon5,
      @NonNull RelativeLayout layoutItem5, @NonNull TextView title5, @NonNull ImageView icon6,
      @NonNull RelativeLayout layoutItem6, @NonNull TextView title6, @NonNull ImageView icon7,
      @NonNull RelativeLayout layoutItem7, @NonNull TextView title7, @NonNull ImageView badgeImage,
      @NonNull ImageView icon8, @NonNull RelativeLayout layoutItem8, @NonNull TextView title8,
      @NonNull ImageView icon9, @NonNull RelativeLayout layoutItem9, @NonNull TextView title9,
      @NonNull ImageView icon10, @NonNull RelativeLayout layoutItem10, @NonNull TextView title10,
      @NonNull ImageView layoutImage, @NonNull TextView infoText1, @NonNull TextView infoText2,
      @NonNull TextView infoText3, @NonNull TextView infoText4, @NonNull RelativeLayout infoLayout,
      @NonNull TextView infoText5, @NonNull LinearLayout layoutShow,
      @NonNull AvatarPairBinding2 include, @NonNull TextView bottomText1,
      @NonNull TextView bottomText2, @NonNull View line) {
    this.rootView = rootView;
    this.rowTwo = layoutItem1;
    this.rowOne = layoutItem2;
    this.helpRow = layoutItem3;
    this.rowThree = layoutItem5;
    this.inviteUrlRow = layoutItem6;
    this.moreHelpRow = layoutItem7;
    this.iconSeven = badgeImage;
    this.rowEight = layoutItem8;
    this.rowNine = layoutItem9;
    this.rowTen = layoutItem10;
    this.iconEleven = layoutImage;
    this.couponText = infoText1;
    this.rowFour = infoText3;
    this.rowFive = infoText4;
    this.rowSix = infoLayout;
    this.listContainer = layoutShow;
    this.headerBinding = include;
    this.titleFour = bottomText1;
    this.titleFive = bottomText2;
    this.divider = line;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and the parent is used only for layout parameters. Because
    // of the manual addView, attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(2131492960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the freshly inflated tree throws if the layout resource lacks any required
    // id.
    return bind(root);
  }

  @NonNull
  public static MainPageLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. The return at its end is reached only
    // when all lookups succeed, so reaching the code after the block always means id names a
    // missing view.
    missingId: {
      // Each step stores its id in the shared variable before the lookup, which is what lets the
      // throw name the exact missing view. Moving an assignment after its findViewById would make
      // the message report the previous id.
      id = 2131296721;
      // findViewById searches rootView and its descendants. A view that is found under the id but
      // has another class fails the cast with ClassCastException instead of taking the
      // missing-view path.
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131296722;
      RelativeLayout layoutItem1 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = 2131296723;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = 2131296725;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131296726;
      RelativeLayout layoutItem2 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = 2131296727;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = 2131296728;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131296729;
      RelativeLayout layoutItem3 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = 2131296730;
      TextView title3 = (TextView) rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = 2131296731;
      ImageView icon4 = (ImageView) rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131296732;
      RelativeLayout layoutItem4 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = 2131296733;
      TextView title4 = (TextView) rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      // The lookups run in groups of ImageView, RelativeLayout and TextView. If, say, a view in
      // this fifth group is missing, it is reported and no later group is checked.
      id = 2131296737;
      ImageView icon5 = (ImageView) rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131296738;
      RelativeLayout layoutItem5 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem5 == null) {
        break missingId;
      }

      id = 2131296739;
      TextView title5 = (TextView) rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = 2131296740;
      ImageView icon6 = (ImageView) rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = 2131296741;
      RelativeLayout layoutItem6 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem6 == null) {
        break missingId;
      }

      id = 2131296742;
      TextView title6 = (TextView) rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = 2131296745;
      ImageView icon7 = (ImageView) rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = 2131296746;
      RelativeLayout layoutItem7 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem7 == null) {
        break missingId;
      }

      id = 2131296747;
      TextView title7 = (TextView) rootView.findViewById(id);
      if (title7 == null) {
        break missingId;
      }

      // badgeImage is looked up between the seventh and eighth groups, and it is required like
      // every other view.
      id = 2131296749;
      ImageView badgeImage = (ImageView) rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131296750;
      ImageView icon8 = (ImageView) rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = 2131296751;
      RelativeLayout layoutItem8 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem8 == null) {
        break missingId;
      }

      id = 2131296752;
      TextView title8 = (TextView) rootView.findViewById(id);
      if (title8 == null) {
        break missingId;
      }

      id = 2131296755;
      ImageView icon9 = (ImageView) rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      id = 2131296756;
      RelativeLayout layoutItem9 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem9 == null) {
        break missingId;
      }

      id = 2131296757;
      TextView title9 = (TextView) rootView.findViewById(id);
      if (title9 == null) {
        break missingId;
      }

      id = 2131296762;
      ImageView icon10 = (ImageView) rootView.findViewById(id);
      if (icon10 == null) {
        break missingId;
      }

      id = 2131296763;
      RelativeLayout layoutItem10 = (RelativeLayout) rootView.findViewById(id);
      if (layoutItem10 == null) {
        break missingId;
      }

      id = 2131296764;
      TextView title10 = (TextView) rootView.findViewById(id);
      if (title10 == null) {
        break missingId;
      }

      // From here on, the lookups are single views rather than groups, and each one is still
      // mandatory.
      id = 2131296843;
      ImageView layoutImage = (ImageView) rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = 2131296909;
      TextView infoText1 = (TextView) rootView.findViewById(id);
      if (infoText1 == null) {
        break missingId;
      }

      id = 2131296910;
      TextView infoText2 = (TextView) rootView.findViewById(id);
      if (infoText2 == null) {
        break missingId;
      }

      id = 2131296911;
      TextView infoText3 = (TextView) rootView.findViewById(id);
      if (infoText3 == null) {
        break missingId;
      }

      id = 2131296912;
      TextView infoText4 = (TextView) rootView.findViewById(id);
      if (infoText4 == null) {
        break missingId;
      }

      id = 2131296913;
      RelativeLayout infoLayout = (RelativeLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131296914;
      TextView infoText5 = (TextView) rootView.findViewById(id);
      if (infoText5 == null) {
        break missingId;
      }

      id = 2131297352;
      LinearLayout layoutShow = (LinearLayout) rootView.findViewById(id);
      if (layoutShow == null) {
        break missingId;
      }

      id = 2131297357;
      // Only null is checked for this view; it is not cast, so any view class passes this step.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root is handed to AvatarPairBinding2.bind. Any exception that call raises
      // propagates out of this method before the remaining lookups and the constructor run.
      AvatarPairBinding2 binding_include = AvatarPairBinding2.bind(include);

      id = 2131297358;
      TextView bottomText1 = (TextView) rootView.findViewById(id);
      if (bottomText1 == null) {
        break missingId;
      }

      id = 2131297359;
      TextView bottomText2 = (TextView) rootView.findViewById(id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = 2131297369;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new MainPageLayoutBinding((LinearLayout) rootView, icon1, layoutItem1, title1, icon2,
          layoutItem2, title2, icon3, layoutItem3, title3, icon4, layoutItem4, title4, icon5,
          layoutItem5, title5, icon6, layoutItem6, title6, icon7, layoutItem7, title7, badgeImage,
          icon8, layoutItem8, title8, icon9, layoutItem9, title9, icon10, layoutItem10, title10,
          layoutImage, infoText1, infoText2, infoText3, infoText4, infoLayout, infoText5,
          layoutShow, binding_include, bottomText1, bottomText2, line);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message. This
    // point is reached only through a break, so id is the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and the exception leaves
    // bind without building a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
