/*
 * Keeps the five named children of the activity_invitecode layout under a RelativeLayout root: an
 * edit field, a delete image, a submit text, a plain divider view and a TitleLayout. inflate
 * builds the tree from com.cyririx.lib.R and forwards it to bind. bind resolves each child before
 * constructing, so every public field is non-null once an instance exists.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.sellano.beststory.views.TitleLayout;

public final class ActivityInvitecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inviteCodeDelete;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final TextView inviteCodeSubmit;

  /**
   * Typed as plain View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleLayout titleLay;

  private ActivityInvitecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inviteCodeDelete, @NonNull EditText inviteCodeEt,
      @NonNull TextView inviteCodeSubmit, @NonNull View line, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.inviteCodeDelete = inviteCodeDelete;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeSubmit = inviteCodeSubmit;
    this.line = line;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here; attaching with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_invitecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitecodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break straight after an id assignment leaves that id for the message; if only title_lay is
    // missing, the first four lookups succeed and title_lay is named.
    missingId: {
      id = R.id.invite_code_delete;
      ImageView inviteCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeDelete == null) {
        break missingId;
      }

      id = R.id.invite_code_et;
      EditText inviteCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = R.id.invite_code_submit;
      TextView inviteCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_lay;
      // The inferred TitleLayout type makes a differently typed view under title_lay throw
      // ClassCastException at this assignment rather than break out.
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      return new ActivityInvitecodeBinding((RelativeLayout) rootView, inviteCodeDelete,
          inviteCodeEt, inviteCodeSubmit, line, titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
