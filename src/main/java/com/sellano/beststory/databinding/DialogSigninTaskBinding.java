/*
 * Binds the sign-in task dialog: a RelativeLayout root plus six required children, among them a
 * RecyclerView, each found by id. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind builds the object only when every child is present and otherwise throws, naming
 * the first one missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSigninTaskBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final ImageView closeBtn;
   /**
    * Only the RecyclerView instance is held here; this class sets no adapter or layout manager on
    * it, so those come from the caller before it can show items.
    */
   public final RecyclerView dayLayChoose;
   /**
    * dialogLay is a child RelativeLayout found by id, distinct from the root RelativeLayout
    * returned by getRoot.
    */
   public final RelativeLayout dialogLay;
   public final LinearLayout lay;
   public final TextView signinBtnTv;
   public final TextView signinDayTv;

   private DialogSigninTaskBinding(RelativeLayout rootView, ImageView closeBtn, RecyclerView dayLayChoose, RelativeLayout dialogLay, LinearLayout lay, TextView signinBtnTv, TextView signinDayTv) {
      this.rootView = rootView;
      this.closeBtn = closeBtn;
      this.dayLayChoose = dayLayChoose;
      this.dialogLay = dialogLay;
      this.lay = lay;
      this.signinBtnTv = signinBtnTv;
      this.signinDayTv = signinDayTv;
   }

   public static DialogSigninTaskBinding bind(View view) {
      // The lookup order is closeBtn, dayLayChoose, dialogLay, lay, signinBtnTv, signinDayTv; when
      // several children are absent, only the first in this order is reported.
      int id = 2131296658;
      ImageView closeBtn = (ImageView)ViewBindings.findChildViewById(view, 2131296658);
      if (closeBtn != null) {
         id = com.sellano.beststory.R.id.day_lay_choose;
         RecyclerView dayLayChoose = (RecyclerView)ViewBindings.findChildViewById(view, com.sellano.beststory.R.id.day_lay_choose);
         if (dayLayChoose != null) {
            id = 2131296790;
            RelativeLayout dialogLay = (RelativeLayout)ViewBindings.findChildViewById(view, 2131296790);
            if (dialogLay != null) {
               id = 2131297129;
               LinearLayout lay = (LinearLayout)ViewBindings.findChildViewById(view, 2131297129);
               if (lay != null) {
                  id = 2131297644;
                  TextView signinBtnTv = (TextView)ViewBindings.findChildViewById(view, 2131297644);
                  if (signinBtnTv != null) {
                     id = 2131297646;
                     TextView signinDayTv = (TextView)ViewBindings.findChildViewById(view, 2131297646);
                     if (signinDayTv != null) {
                        return new DialogSigninTaskBinding((RelativeLayout)view, closeBtn, dayLayChoose, dialogLay, lay, signinBtnTv, signinDayTv);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DialogSigninTaskBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DialogSigninTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the layout's own root, which bind casts to
      // RelativeLayout; attaching through addView afterwards leaves that return value unchanged.
      View view = inflater.inflate(2131492992, parent, false);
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
