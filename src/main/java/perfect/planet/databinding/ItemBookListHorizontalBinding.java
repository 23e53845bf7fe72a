/*
 * View binding for item_book_list_horizontal: a RelativeLayout root holding a RoundedImageView
 * cover and a TextView name, both required and found by id in bind.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;

public final class ItemBookListHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Private; bind supplies the views once both lookups have succeeded.
   */
  private ItemBookListHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root itself. The optional addView then
    // attaches it, which with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_book_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // book_cover_iv is checked first, so when both views are absent the NullPointerException names
    // book_cover_iv.
    missingId: {
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemBookListHorizontalBinding((RelativeLayout) rootView, bookCoverIv, bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
