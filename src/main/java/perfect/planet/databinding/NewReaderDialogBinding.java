/*
 * Binds the five child views of the new_reader_dialog layout to final fields, so callers reach
 * them without repeated lookups. The layout is inflated straight into a caller-supplied parent,
 * and bind then searches that parent, so getRoot returns the parent itself. Lookups run in a fixed
 * order, and the first missing one aborts with an exception naming its resource.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

public final class NewReaderDialogBinding implements ViewBinding {
  private final View rootView;

  public final TextContainer cancelBtn;

  public final TextContainer confirmBtn;

  public final TextView contentTv;

  public final View lineV;

  public final TextView titleTv;

  private NewReaderDialogBinding(View rootView, TextContainer cancelBtn, TextContainer confirmBtn,
      TextView contentTv, View lineV, TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.lineV = lineV;
    this.titleTv = titleTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NewReaderDialogBinding bind(View view) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block can name it. For example, if confirm_btn is absent,
    // cancel_btn was already found and the message names confirm_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextContainer cancelBtn = ViewBindings.findChildViewById(view, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(view, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(view, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(view, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(view, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NewReaderDialogBinding(view, cancelBtn, confirmBtn, contentTv, lineV, titleTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, so parent is required and
   * becomes the binding's root rather than a newly created view.
   */
  public static NewReaderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.new_reader_dialog, parent);
    return bind(parent);
  }
}
