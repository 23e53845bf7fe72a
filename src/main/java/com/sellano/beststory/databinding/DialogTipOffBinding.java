/*
 * Binds the tip-off dialog: a RelativeLayout root, a closeBtn TextView, two LinearLayouts and ten
 * TextViews numbered 0 to 9, all found by id. inflate turns the layout into views, and bind checks
 * each child in a fixed order. It returns a binding only when all thirteen are present and
 * otherwise throws for the first one missing. The fields are final and set once, so each binding
 * refers to a single view tree.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTipOffBinding implements ViewBinding {
   private final RelativeLayout rootView;
   /**
    * Typed as TextView; bind casts whatever view carries this id to that class, so a view of
    * another class fails with ClassCastException.
    */
   public final TextView closeBtn;
   public final LinearLayout lay;
   public final LinearLayout rootLay;
   /**
    * Ten text views numbered 0 to 9 follow, each bound from its own id in ascending order; since
    * the binding exposes no array, callers handling them as a group must list all ten fields.
    */
   public final TextView tipOffTv0;
   public final TextView tipOffTv1;
   public final TextView tipOffTv2;
   public final TextView tipOffTv3;
   public final TextView tipOffTv4;
   public final TextView tipOffTv5;
   public final TextView tipOffTv6;
   public final TextView tipOffTv7;
   public final TextView tipOffTv8;
   public final TextView tipOffTv9;

   private DialogTipOffBinding(RelativeLayout rootView, TextView closeBtn, LinearLayout lay, LinearLayout rootLay, TextView tipOffTv0, TextView tipOffTv1, TextView tipOffTv2, TextView tipOffTv3, TextView tipOffTv4, TextView tipOffTv5, TextView tipOffTv6, TextView tipOffTv7, TextView tipOffTv8, TextView tipOffTv9) {
      this.rootView = rootView;
      this.closeBtn = closeBtn;
      this.lay = lay;
      this.rootLay = rootLay;
      this.tipOffTv0 = tipOffTv0;
      this.tipOffTv1 = tipOffTv1;
      this.tipOffTv2 = tipOffTv2;
      this.tipOffTv3 = tipOffTv3;
      this.tipOffTv4 = tipOffTv4;
      this.tipOffTv5 = tipOffTv5;
      this.tipOffTv6 = tipOffTv6;
      this.tipOffTv7 = tipOffTv7;
      this.tipOffTv8 = tipOffTv8;
      this.tipOffTv9 = tipOffTv9;
   }

   /**
    * Walks the thirteen lookups in field order and stops at the first null; a missing tipOffTv5,
    * for instance, leaves id at tipOffTv5's id, so the exception names that view even if later
    * ones are missing too.
    */
   public static DialogTipOffBinding bind(View view) {
      int id = 2131296658;
      TextView closeBtn = (TextView)ViewBindings.findChildViewById(view, 2131296658);
      if (closeBtn != null) {
         id = 2131297129;
         LinearLayout lay = (LinearLayout)ViewBindings.findChildViewById(view, 2131297129);
         if (lay != null) {
            id = 2131297517;
            LinearLayout rootLay = (LinearLayout)ViewBindings.findChildViewById(view, 2131297517);
            if (rootLay != null) {
               id = 2131297782;
               TextView tipOffTv0 = (TextView)ViewBindings.findChildViewById(view, 2131297782);
               if (tipOffTv0 != null) {
                  id = 2131297783;
                  TextView tipOffTv1 = (TextView)ViewBindings.findChildViewById(view, 2131297783);
                  if (tipOffTv1 != null) {
                     id = 2131297784;
                     TextView tipOffTv2 = (TextView)ViewBindings.findChildViewById(view, 2131297784);
                     if (tipOffTv2 != null) {
                        id = 2131297785;
                        TextView tipOffTv3 = (TextView)ViewBindings.findChildViewById(view, 2131297785);
                        if (tipOffTv3 != null) {
                           id = 2131297786;
                           TextView tipOffTv4 = (TextView)ViewBindings.findChildViewById(view, 2131297786);
                           if (tipOffTv4 != null) {
                              id = 2131297787;
                              TextView tipOffTv5 = (TextView)ViewBindings.findChildViewById(view, 2131297787);
                              if (tipOffTv5 != null) {
                                 id = 2131297788;
                                 TextView tipOffTv6 = (TextView)ViewBindings.findChildViewById(view, 2131297788);
                                 if (tipOffTv6 != null) {
                                    id = 2131297789;
                                    TextView tipOffTv7 = (TextView)ViewBindings.findChildViewById(view, 2131297789);
                                    if (tipOffTv7 != null) {
                                       id = 2131297790;
                                       TextView tipOffTv8 = (TextView)ViewBindings.findChildViewById(view, 2131297790);
                                       if (tipOffTv8 != null) {
                                          id = 2131297791;
                                          TextView tipOffTv9 = (TextView)ViewBindings.findChildViewById(view, 2131297791);
                                          if (tipOffTv9 != null) {
                                             // Only now is the root cast to RelativeLayout, so a
                                             // wrong root class is reported as ClassCastException
                                             // instead of a missing-view error.
                                             return new DialogTipOffBinding((RelativeLayout)view, closeBtn, lay, rootLay, tipOffTv0, tipOffTv1, tipOffTv2, tipOffTv3, tipOffTv4, tipOffTv5, tipOffTv6, tipOffTv7, tipOffTv8, tipOffTv9);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Delegates with a null parent and attachToParent false, so no addView call is made.
    */
   public static DialogTipOffBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DialogTipOffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false keeps inflate returning the dialog root rather than parent, even when a parent is
      // given, so bind receives the layout's own root.
      View view = inflater.inflate(2131492996, parent, false);
      // Requires a non-null parent; adding happens before bind, so if a child is missing the view
      // stays added to parent while the exception propagates.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
