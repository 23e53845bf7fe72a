/*
 * Holds typed references to the four views of the new_reader_load layout. inflate adds the
 * layout's views directly into a non-null parent and then binds against that parent, which is also
 * the root returned by getRoot.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

public final class NewReaderLoadBinding implements ViewBinding {
  private final View rootView;

  public final TextContainer btn;

  public final ImageView iv;

  public final TextView tipsTv;

  public final TextView tv;

  private NewReaderLoadBinding(View rootView, TextContainer btn, ImageView iv, TextView tipsTv,
      TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.tipsTv = tipsTv;
    this.tv = tv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NewReaderLoadBinding bind(View view) {
    int id;
    // Lookups run in field order, and the first null jumps past the constructor call with id
    // naming the absent view, which becomes the exception message. No binding is built unless all
    // four views are found.
    missingId: {
      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(view, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(view, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(view, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(view, id);
      if (tv == null) {
        break missingId;
      }

      return new NewReaderLoadBinding(view, btn, iv, tipsTv, tv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fails fast on a null parent, because the inflated views are attached to it and it is then
   * searched as the root.
   */
  public static NewReaderLoadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.new_reader_load, parent);
    return bind(parent);
  }
}
