/*
 * Holds the share dialog's root RelativeLayout and five child views found by id: three
 * LinearLayouts, a TextView, and backEmptyView typed only as View. inflate builds the views, and
 * bind checks each child in order, throwing for the first one absent.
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

public final class DialogShareBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final LinearLayout bLay;
   public final View backEmptyView;
   public final LinearLayout shareFacebookLay;
   public final LinearLayout shareLianjieLay;
   public final TextView t1;

   private DialogShareBinding(RelativeLayout rootView, LinearLayout bLay, View backEmptyView, LinearLayout shareFacebookLay, LinearLayout shareLianjieLay, TextView t1) {
      this.rootView = rootView;
      this.bLay = bLay;
      this.backEmptyView = backEmptyView;
      this.shareFacebookLay = shareFacebookLay;
      this.shareLianjieLay = shareLianjieLay;
      this.t1 = t1;
   }

   public static DialogShareBinding bind(View view) {
      // This first id is referenced through the R class, while the others below are written as
      // plain numbers; both feed the same lookup and error path.
      int id = com.sellano.beststory.R.id.b_lay;
      LinearLayout bLay = (LinearLayout)ViewBindings.findChildViewById(view, com.sellano.beststory.R.id.b_lay);
      if (bLay != null) {
         id = 2131296419;
         // No cast here, so a view of any class with this id is accepted; only its presence is
         // checked.
         View backEmptyView = ViewBindings.findChildViewById(view, 2131296419);
         if (backEmptyView != null) {
            id = 2131297630;
            LinearLayout shareFacebookLay = (LinearLayout)ViewBindings.findChildViewById(view, 2131297630);
            if (shareFacebookLay != null) {
               id = 2131297631;
               LinearLayout shareLianjieLay = (LinearLayout)ViewBindings.findChildViewById(view, 2131297631);
               if (shareLianjieLay != null) {
                  id = 2131297721;
                  TextView t1 = (TextView)ViewBindings.findChildViewById(view, 2131297721);
                  if (t1 != null) {
                     // The root is cast to RelativeLayout only after all five children are found,
                     // so a wrong root class surfaces as ClassCastException rather than the
                     // missing-view error.
                     return new DialogShareBinding((RelativeLayout)view, bLay, backEmptyView, shareFacebookLay, shareLianjieLay, t1);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DialogShareBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false and adding afterwards keeps the returned view the inflated root, not parent.
      View view = inflater.inflate(2131492991, parent, false);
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
