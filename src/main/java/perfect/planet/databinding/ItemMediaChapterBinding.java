/*
 * View binding for item_media_chapter that resolves a tag ImageView and two TextViews, title and
 * time, under a RelativeLayout root. inflate delegates to bind, which checks the three ids in
 * order and builds the binding only when all of them exist.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class ItemMediaChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chapterTagIv;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final TextView mediaTimeTv;

  /**
   * Private constructor reached only from bind, with views already checked non-null.
   */
  private ItemMediaChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chapterTagIv, @NonNull TextView chapterTitleTv,
      @NonNull TextView mediaTimeTv) {
    this.rootView = rootView;
    this.chapterTagIv = chapterTagIv;
    this.chapterTitleTv = chapterTitleTv;
    this.mediaTimeTv = mediaTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attach happens separately below, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_media_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A missing media_time_tv is detected only after the two earlier lookups succeed, and the
    // thrown message then names media_time_tv.
    missingId: {
      id = R.id.chapter_tag_iv;
      ImageView chapterTagIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTagIv == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.media_time_tv;
      TextView mediaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemMediaChapterBinding((RelativeLayout) rootView, chapterTagIv, chapterTitleTv,
          mediaTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
