/*
 * Binds the sign-in result dialog, whose RelativeLayout root also serves as dialogLay, and two
 * children looked up by id. inflate creates the views, and bind fills the fields or throws for the
 * first absent child.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSigninTaskResultBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final RelativeLayout dialogLay;
   public final TextView dialogReceiveTv;
   public final RelativeLayout lay1;

   private DialogSigninTaskResultBinding(RelativeLayout rootView, RelativeLayout dialogLay, TextView dialogReceiveTv, RelativeLayout lay1) {
      this.rootView = rootView;
      this.dialogLay = dialogLay;
      this.dialogReceiveTv = dialogReceiveTv;
      this.lay1 = lay1;
   }

   public static DialogSigninTaskResultBinding bind(View view) {
      // The root is cast first here, so a view of another class fails with ClassCastException
      // before any child lookup.
      RelativeLayout root = (RelativeLayout)view;
      int id = 2131296791;
      // With neither child present, the error names this first id, since id only advances after a
      // successful lookup.
      TextView dialogReceiveTv = (TextView)ViewBindings.findChildViewById(view, 2131296791);
      if (dialogReceiveTv != null) {
         id = 2131297138;
         RelativeLayout lay1 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297138);
         if (lay1 != null) {
            // root goes in twice, so dialogLay and getRoot() return the same RelativeLayout; lay1
            // is a separate child.
            return new DialogSigninTaskResultBinding(root, root, dialogReceiveTv, lay1);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DialogSigninTaskResultBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DialogSigninTaskResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131492993, parent, false);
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
