/*
 * Binds a seek-bar layout made of a LinearLayout group, a TextContainer label, two ViewContainers
 * and a SeekBar. bind finds the five ids in order under the given root and throws on the first one
 * missing. Otherwise it returns a binding whose fields are all non-null. inflate adds the layout
 * to a caller's parent and binds that parent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.container.ViewContainer;

public final class LayoutProSeekBarBinding implements ViewBinding {
  public final LinearLayout barGroup;

  public final TextContainer barTv;

  public final ViewContainer bl;

  public final ViewContainer br;

  public final SeekBar sb;

  /**
   * Holds the root passed to bind; when built by inflate it is the caller's parent.
   */
  private final View rootView;

  private LayoutProSeekBarBinding(View rootView, LinearLayout barGroup, TextContainer barTv,
      ViewContainer bl, ViewContainer br, SeekBar sb) {
    this.rootView = rootView;
    this.barGroup = barGroup;
    this.barTv = barTv;
    this.bl = bl;
    this.br = br;
    this.sb = sb;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_pro_seek_bar} in {@code parent} then binds
   * {@code LayoutProSeekBarBinding}.
   */
  public static LayoutProSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so bind on the next line can find them among parent's
    // children.
    inflater.inflate(R.layout.layout_pro_seek_bar, parent);
    return bind(parent);
  }

  /**
   * Binds {@code LayoutProSeekBarBinding} to views with ids:
   * <ul>
   *   <li> {@code id.bar_group}
   *   <li> {@code id.bar_tv}
   *   <li> {@code id.bl}
   *   <li> {@code id.br}
   *   <li> {@code id.sb}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutProSeekBarBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bar_group;
      LinearLayout barGroup = ViewBindings.findChildViewById(rootView, id);
      if (barGroup == null) {
        break missingId;
      }

      id = R.id.bar_tv;
      TextContainer barTv = ViewBindings.findChildViewById(rootView, id);
      if (barTv == null) {
        break missingId;
      }

      id = R.id.bl;
      // bl and br share the type ViewContainer, so a swapped id between them would still bind
      // without error.
      ViewContainer bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.br;
      ViewContainer br = ViewBindings.findChildViewById(rootView, id);
      if (br == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // Runs only when all five lookups returned views.
      return new LayoutProSeekBarBinding(rootView, barGroup, barTv, bl, br, sb);
    }
    // The full resource name, such as "<package>:id/sb" when the SeekBar is absent, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
