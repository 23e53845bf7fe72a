/*
 * View binding for the activity_sui_wan_pay layout. It inflates the layout, looks up five required
 * child views by id, exposes them as final fields, and casts the root to FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

public final class ActivityDrateDorPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer btnTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingImage;

  /**
   * Private: instances come only from bind, which has already checked that every view exists.
   */
  private ActivityDrateDorPayBinding(@NonNull FrameLayout rootView, @NonNull TextContainer btnTv,
      @NonNull TextView contentTv, @NonNull FrameLayout dialogLay, @NonNull LinearLayout loading,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.contentTv = contentTv;
    this.dialogLay = dialogLay;
    this.loading = loading;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrateDorPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrateDorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so the layout still gets the
    // parent's layout params; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sui_wan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrateDorPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block runs the lookups in field order. The first null lookup breaks out with id
    // still holding that view's id, and only a complete set reaches the return.
    missingId: {
      id = R.id.btn_tv;
      TextContainer btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivityDrateDorPayBinding((FrameLayout) rootView, btnTv, contentTv, dialogLay,
          loading, loadingImage);
    }
    // getResourceName gives package:type/entry text, so a missing content_tv reports a name ending
    // in id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
