/*
 * Checks that an existing footer root holds the popularity and favorite icon and text views under
 * their ids, then wraps that root in a binding. There is no inflate here, so the root must already
 * exist and must be a RelativeLayout. RefreshListBinding, for one, calls bind on the view it finds
 * under id footer.
 */
package com.sellano.beststory.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;

public final class FooterBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popularityIcon,
      @NonNull TextView popularityText, @NonNull ImageView favoriteIcon,
      @NonNull TextView favoriteText) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * All four ids must be present. When several are missing, the one reported is the first in the
   * order popularityIcon, popularityText, favoriteIcon, favoriteText.
   */
  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.popularityIcon;
      ImageView popularityIcon = (ImageView) rootView.findViewById(id);
      if (popularityIcon == null) {
        break missingId;
      }

      id = R.id.popularityText;
      TextView popularityText = (TextView) rootView.findViewById(id);
      if (popularityText == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = (ImageView) rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteText;
      TextView favoriteText = (TextView) rootView.findViewById(id);
      if (favoriteText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new FooterBinding((RelativeLayout) rootView, popularityIcon, popularityText,
          favoriteIcon, favoriteText);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
