/*
 * Wraps the reward dialog's inflated view tree in an object whose public final fields hold its 24
 * required child views, plus the root itself. inflate turns the layout resource into views and
 * hands them to bind. bind finds each child by id in a fixed order and builds the object only if
 * every one is present; otherwise it throws, naming the first missing id. Six repeated groups each
 * hold an image, a container and a text view. The fields are set once in the private constructor
 * and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that accepts any binding can reach this dialog's root through
 * getRoot.
 */
public final class DialogRewardBinding implements ViewBinding {
   /**
    * Root of the inflated tree, kept private and exposed through getRoot; typed as FrameLayout
    * because bind casts the view it receives to that class.
    */
   private final FrameLayout rootView;
   /**
    * Six groups follow, numbered 1 to 6, each made of an ImageView, a LinearContainer and a
    * TextView found under its own id; none is null once construction succeeds.
    */
   public final ImageView btn1Iv;
   public final LinearContainer btn1Lay;
   public final TextView btn1Tv;
   public final ImageView btn2Iv;
   public final LinearContainer btn2Lay;
   public final TextView btn2Tv;
   public final ImageView btn3Iv;
   public final LinearContainer btn3Lay;
   public final TextView btn3Tv;
   public final ImageView btn4Iv;
   public final LinearContainer btn4Lay;
   public final TextView btn4Tv;
   public final ImageView btn5Iv;
   public final LinearContainer btn5Lay;
   public final TextView btn5Tv;
   public final ImageView btn6Iv;
   public final LinearContainer btn6Lay;
   public final TextView btn6Tv;
   public final TextContainer confirmBtn;
   public final TextView mineCoins;
   public final TextView nameTv;
   public final TextContainer payCoinsBtn;
   public final LinearContainer payLay;
   /**
    * Not looked up by id: bind passes the root for this parameter too, so readUnlockLayout and
    * getRoot() return the same FrameLayout.
    */
   public final FrameLayout readUnlockLayout;
   public final LinearContainer rootLay;

   /**
    * Only bind calls this constructor, and it stores the views without checks because bind has
    * already rejected any null one.
    */
   private DialogRewardBinding(FrameLayout rootView, ImageView btn1Iv, LinearContainer btn1Lay, TextView btn1Tv, ImageView btn2Iv, LinearContainer btn2Lay, TextView btn2Tv, ImageView btn3Iv, LinearContainer btn3Lay, TextView btn3Tv, ImageView btn4Iv, LinearContainer btn4Lay, TextView btn4Tv, ImageView btn5Iv, LinearContainer btn5Lay, TextView btn5Tv, ImageView btn6Iv, LinearContainer btn6Lay, TextView btn6Tv, TextContainer confirmBtn, TextView mineCoins, TextView nameTv, TextContainer payCoinsBtn, LinearContainer payLay, FrameLayout readUnlockLayout, LinearContainer rootLay) {
      this.rootView = rootView;
      this.btn1Iv = btn1Iv;
      this.btn1Lay = btn1Lay;
      this.btn1Tv = btn1Tv;
      this.btn2Iv = btn2Iv;
      this.btn2Lay = btn2Lay;
      this.btn2Tv = btn2Tv;
      this.btn3Iv = btn3Iv;
      this.btn3Lay = btn3Lay;
      this.btn3Tv = btn3Tv;
      this.btn4Iv = btn4Iv;
      this.btn4Lay = btn4Lay;
      this.btn4Tv = btn4Tv;
      this.btn5Iv = btn5Iv;
      this.btn5Lay = btn5Lay;
      this.btn5Tv = btn5Tv;
      this.btn6Iv = btn6Iv;
      this.btn6Lay = btn6Lay;
      this.btn6Tv = btn6Tv;
      this.confirmBtn = confirmBtn;
      this.mineCoins = mineCoins;
      this.nameTv = nameTv;
      this.payCoinsBtn = payCoinsBtn;
      this.payLay = payLay;
      this.readUnlockLayout = readUnlockLayout;
      this.rootLay = rootLay;
   }

   /**
    * Looks up each required child under view and returns a binding only when all 24 are found.
    * Throws NullPointerException when one is missing, and ClassCastException if a found view, or
    * the root, is not of the expected class.
    */
   public static DialogRewardBinding bind(View view) {
      // id is set just before each lookup, so when the nested checks fall through it still holds
      // the id of the first view that came back null, and the error below names that view.
      int id = 2131296559;
      // findChildViewById searches beneath view rather than matching view itself, which is why the
      // root is taken from view directly further down.
      ImageView btn1Iv = (ImageView)ViewBindings.findChildViewById(view, 2131296559);
      if (btn1Iv != null) {
         id = 2131296560;
         LinearContainer btn1Lay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296560);
         if (btn1Lay != null) {
            id = 2131296561;
            TextView btn1Tv = (TextView)ViewBindings.findChildViewById(view, 2131296561);
            if (btn1Tv != null) {
               id = 2131296568;
               ImageView btn2Iv = (ImageView)ViewBindings.findChildViewById(view, 2131296568);
               if (btn2Iv != null) {
                  id = 2131296569;
                  LinearContainer btn2Lay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296569);
                  if (btn2Lay != null) {
                     id = 2131296570;
                     TextView btn2Tv = (TextView)ViewBindings.findChildViewById(view, 2131296570);
                     if (btn2Tv != null) {
                        id = 2131296571;
                        ImageView btn3Iv = (ImageView)ViewBindings.findChildViewById(view, 2131296571);
                        if (btn3Iv != null) {
                           id = 2131296572;
                           LinearContainer btn3Lay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296572);
                           if (btn3Lay != null) {
                              id = 2131296573;
                              TextView btn3Tv = (TextView)ViewBindings.findChildViewById(view, 2131296573);
                              if (btn3Tv != null) {
                                 id = 2131296574;
                                 ImageView btn4Iv = (ImageView)ViewBindings.findChildViewById(view, 2131296574);
                                 if (btn4Iv != null) {
                                    id = 2131296575;
                                    LinearContainer btn4Lay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296575);
                                    if (btn4Lay != null) {
                                       id = 2131296576;
                                       TextView btn4Tv = (TextView)ViewBindings.findChildViewById(view, 2131296576);
                                       if (btn4Tv != null) {
                                          id = 2131296577;
                                          ImageView btn5Iv = (ImageView)ViewBindings.findChildViewById(view, 2131296577);
                                          if (btn5Iv != null) {
                                             id = 2131296578;
                                             LinearContainer btn5Lay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296578);
                                             if (btn5Lay != null) {
                                                id = 2131296579;
                                                TextView btn5Tv = (TextView)ViewBindings.findChildViewById(view, 2131296579);
                                                if (btn5Tv != null) {
                                                   id = 2131296580;
                                                   ImageView btn6Iv = (ImageView)ViewBindings.findChildViewById(view, 2131296580);
                                                   if (btn6Iv != null) {
                                                      id = 2131296581;
                                                      LinearContainer btn6Lay = (LinearContainer)ViewBindings.findChildViewById(view, 2131296581);
                                                      if (btn6Lay != null) {
                                                         id = 2131296582;
                                                         TextView btn6Tv = (TextView)ViewBindings.findChildViewById(view, 2131296582);
                                                         if (btn6Tv != null) {
                                                            id = 2131296696;
                                                            TextContainer confirmBtn = (TextContainer)ViewBindings.findChildViewById(view, 2131296696);
                                                            if (confirmBtn != null) {
                                                               id = 2131297259;
                                                               TextView mineCoins = (TextView)ViewBindings.findChildViewById(view, 2131297259);
                                                               if (mineCoins != null) {
                                                                  id = 2131297316;
                                                                  TextView nameTv = (TextView)ViewBindings.findChildViewById(view, 2131297316);
                                                                  if (nameTv != null) {
                                                                     id = 2131297390;
                                                                     TextContainer payCoinsBtn = (TextContainer)ViewBindings.findChildViewById(view, 2131297390);
                                                                     if (payCoinsBtn != null) {
                                                                        id = 2131297392;
                                                                        LinearContainer payLay = (LinearContainer)ViewBindings.findChildViewById(view, 2131297392);
                                                                        if (payLay != null) {
                                                                           // The root cast sits between the payLay and rootLay
                                                                           // checks; a root that is not a FrameLayout throws
                                                                           // ClassCastException here, before rootLay is looked
                                                                           // up.
                                                                           FrameLayout root = (FrameLayout)view;
                                                                           id = 2131297517;
                                                                           // rootLay is a child container found by id, separate
                                                                           // from the FrameLayout held in rootView.
                                                                           LinearContainer rootLay = (LinearContainer)ViewBindings.findChildViewById(view, 2131297517);
                                                                           if (rootLay != null) {
                                                                              // root is passed twice, filling both rootView and
                                                                              // readUnlockLayout.
                                                                              return new DialogRewardBinding(root, btn1Iv, btn1Lay, btn1Tv, btn2Iv, btn2Lay, btn2Tv, btn3Iv, btn3Lay, btn3Tv, btn4Iv, btn4Lay, btn4Tv, btn5Iv, btn5Lay, btn5Tv, btn6Iv, btn6Lay, btn6Tv, confirmBtn, mineCoins, nameTv, payCoinsBtn, payLay, root, rootLay);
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

      // Reached only when some lookup returned null. For example, if btn1Iv and btn1Lay are found
      // but btn1Tv is not, id still holds the btn1Tv id set just before its lookup, so the message
      // names that view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates without a parent, so the root gets no layout params from a container and is left
    * unattached.
    */
   public static DialogRewardBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates the dialog layout, optionally adds it to parent, then binds it. attachToParent true
    * needs a non-null parent, since addView is called on it directly.
    */
   public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false is passed even when attaching, so parent still supplies layout params while inflate
      // returns the inflated root instead of parent, which bind needs to cast to FrameLayout.
      View view = inflater.inflate(2131492990, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Binding runs after addView, so if a child is missing the exception propagates while the
      // view is already in parent.
      return bind(view);
   }

   /**
    * Returns the same FrameLayout that bind received and that readUnlockLayout also holds.
    */
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
