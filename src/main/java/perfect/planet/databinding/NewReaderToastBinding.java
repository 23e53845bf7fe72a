/*
 * Binds the single toast view of the new_reader_toast layout in the same way. inflate attaches the
 * layout to a required parent and binds that parent, and bind throws a NullPointerException naming
 * the id if the view is absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewReaderToastBinding implements ViewBinding {
  private final View rootView;

  public final TextContainer toast;

  private NewReaderToastBinding(View rootView, TextContainer toast) {
    this.rootView = rootView;
    this.toast = toast;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NewReaderToastBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and parent becomes the root that getRoot returns.
    inflater.inflate(R.layout.new_reader_toast, parent);
    return bind(parent);
  }

  public static NewReaderToastBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toast;
      TextContainer toast = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      return new NewReaderToastBinding(rootView, toast);
    }
    // With only one lookup, id here always holds the toast id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
