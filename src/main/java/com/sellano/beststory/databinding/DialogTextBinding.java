/*
 * Binds a text dialog made of title and content TextViews, a LinearContainer and two TextContainer
 * views under a FrameLayout root. inflate creates the tree, and bind looks up all five children by
 * id, building the binding only when each is present.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTextBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final TextContainer cancelTv;
   public final TextContainer confirmTv;
   public final LinearContainer dialogLay;
   public final TextView textContentTv;
   public final TextView textTitleTv;

   private DialogTextBinding(FrameLayout rootView, TextContainer cancelTv, TextContainer confirmTv, LinearContainer dialogLay, TextView textContentTv, TextView textTitleTv) {
      this.rootView = rootView;
      this.cancelTv = cancelTv;
      this.confirmTv = confirmTv;
      this.dialogLay = dialogLay;
      this.textContentTv = textContentTv;
      this.textTitleTv = textTitleTv;
   }

   public static DialogTextBinding bind(View view) {
      // id is updated before each lookup so the exception below names exactly the child that came
      // back null; for example, if cancelTv and confirmTv exist but dialogLay does not, the
      // message uses dialogLay's id.
      int id = 2131296598;
      TextContainer cancelTv = (TextContainer)ViewBindings.findChildViewById(view, 2131296598);
      if (cancelTv != null) {
         id = 2131296698;
         TextContainer confirmTv = (TextContainer)ViewBindings.findChildViewById(view, 2131296698);
         if (confirmTv != null) {
            id = 2131296790;
            LinearContainer dialogLay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296790);
            if (dialogLay != null) {
               id = 2131297754;
               TextView textContentTv = (TextView)ViewBindings.findChildViewById(view, 2131297754);
               if (textContentTv != null) {
                  id = 2131297761;
                  TextView textTitleTv = (TextView)ViewBindings.findChildViewById(view, 2131297761);
                  if (textTitleTv != null) {
                     // The root is cast to FrameLayout only after all five children are found.
                     return new DialogTextBinding((FrameLayout)view, cancelTv, confirmTv, dialogLay, textContentTv, textTitleTv);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Same as inflate with a null parent and no attaching, so the root carries no layout params
    * from a container.
    */
   public static DialogTextBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DialogTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131492995, parent, false);
      if (attachToParent) {
         // attachToParent true requires a non-null parent, because addView is called on it
         // directly.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
