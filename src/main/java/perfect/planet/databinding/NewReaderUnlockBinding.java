/*
 * Holds typed references to the views of the new_reader_unlock layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up all twenty required child
 * views by id and hands them to the private constructor. If any lookup fails, no binding is built
 * and a NullPointerException names the missing id. Every field is final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.SvipBanner;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;
import com.melvitix.reader.lib.novel.view.NovelTextView;

import perfect.planet.R;

public final class NewReaderUnlockBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind fills it by casting the view
   * it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearContainer adBtn;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final LinearLayout autoBtn;

  @NonNull
  public final ImageView autoIv;

  @NonNull
  public final TextView autoTv;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View bottomLay;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView needCoinsTv;

  @NonNull
  public final NovelTextView readerContentTv;

  @NonNull
  public final ViewContainer shadeLay;

  @NonNull
  public final SvipBanner svipIv;

  @NonNull
  public final TextContainer taskBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout unlockLay;

  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final TextView userPointsTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NewReaderUnlockBinding(@NonNull FrameLayout rootView, @NonNull LinearContainer adBtn,
      @NonNull ImageView adIv, @NonNull TextView adTv, @NonNull LinearLayout autoBtn,
      @NonNull ImageView autoIv, @NonNull TextView autoTv, @NonNull View bottomLay,
      @NonNull TextContainer btn, @NonNull TextView contentTv, @NonNull ImageView lineIv,
      @NonNull TextView needCoinsTv, @NonNull NovelTextView readerContentTv,
      @NonNull ViewContainer shadeLay, @NonNull SvipBanner svipIv, @NonNull TextContainer taskBtn,
      @NonNull TextView tipTv, @NonNull TextView titleTv, @NonNull ConstraintLayout unlockLay,
      @NonNull TextView userCoinsTv, @NonNull TextView userPointsTv) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adIv = adIv;
    this.adTv = adTv;
    this.autoBtn = autoBtn;
    this.autoIv = autoIv;
    this.autoTv = autoTv;
    this.bottomLay = bottomLay;
    this.btn = btn;
    this.contentTv = contentTv;
    this.lineIv = lineIv;
    this.needCoinsTv = needCoinsTv;
    this.readerContentTv = readerContentTv;
    this.shadeLay = shadeLay;
    this.svipIv = svipIv;
    this.taskBtn = taskBtn;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.unlockLay = unlockLay;
    this.userCoinsTv = userCoinsTv;
    this.userPointsTv = userPointsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching is done separately below so that bind always gets the
    // layout root; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.new_reader_unlock, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReaderUnlockBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it names the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // block is left normally only through its return, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.ad_btn;
      // findChildViewById searches the views below rootView. Its result type comes from the local
      // variable, so a view of another class under this id ends in a ClassCastException rather
      // than null.
      LinearContainer adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if ad_btn is found but
      // ad_iv is absent, id stays R.id.ad_iv and nothing after it is searched.
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.ad_tv;
      TextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.auto_btn;
      LinearLayout autoBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.auto_iv;
      ImageView autoIv = ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }

      id = R.id.auto_tv;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      View bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.need_coins_tv;
      TextView needCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsTv == null) {
        break missingId;
      }

      id = R.id.reader_content_tv;
      NovelTextView readerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (readerContentTv == null) {
        break missingId;
      }

      id = R.id.shade_lay;
      ViewContainer shadeLay = ViewBindings.findChildViewById(rootView, id);
      if (shadeLay == null) {
        break missingId;
      }

      id = R.id.svip_iv;
      SvipBanner svipIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextContainer taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unlock_lay;
      ConstraintLayout unlockLay = ViewBindings.findChildViewById(rootView, id);
      if (unlockLay == null) {
        break missingId;
      }

      id = R.id.user_coins_tv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.user_points_tv;
      TextView userPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (userPointsTv == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout; any other type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new NewReaderUnlockBinding((FrameLayout) rootView, adBtn, adIv, adTv, autoBtn, autoIv,
          autoTv, bottomLay, btn, contentTv, lineIv, needCoinsTv, readerContentTv, shadeLay, svipIv,
          taskBtn, tipTv, titleTv, unlockLay, userCoinsTv, userPointsTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
