/*
 * View binding for the activity_media layout. It gathers twenty-one required child views into
 * final fields: buttons, book info texts and cover, a countdown, a NiftySlider, a MediaLayout and
 * a SeraPageStatusLayout. inflate builds the view tree and hands it to bind. bind finds each child
 * by id, throws a NullPointerException naming the first one missing, and only then calls the
 * private constructor. getRoot returns the FrameLayout root.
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

import com.litao.slider.NiftySlider;
import com.cyririx.lib.views.SeraPageStatusLayout;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;
import perfect.planet.media.MediaLayout;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView bookAuthorTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout countdown;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final ImageView next15Btn;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Slider widget from com.litao.slider; bind only checks that it exists and does no further
   * setup.
   */
  @NonNull
  public final NiftySlider niftySlider;

  /**
   * Typed as MediaLayout, so the view with id operate_lay must be that class or a subclass;
   * otherwise the generic lookup fails with a ClassCastException at assignment.
   */
  @NonNull
  public final MediaLayout operateLay;

  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playLoadingBtn;

  @NonNull
  public final ImageView pre15Btn;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final ImageView speedBtn;

  @NonNull
  public final ImageView timeBtn;

  @NonNull
  public final TextContainer toBookBtn;

  /**
   * Declared as plain View, so a view of any type with id view_hon satisfies the lookup.
   */
  @NonNull
  public final View viewHon;

  /**
   * Private and unchecked; bind is the only path in, and it passes the views in the same order as
   * the fields.
   */
  private ActivityMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView bookAuthorTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull ImageView chapterBtn, @NonNull ImageView closeBtn,
      @NonNull LinearLayout countdown, @NonNull TextView countdownTime,
      @NonNull ImageView next15Btn, @NonNull ImageView nextBtn, @NonNull NiftySlider niftySlider,
      @NonNull MediaLayout operateLay, @NonNull SeraPageStatusLayout pageStatus,
      @NonNull ImageView playBtn, @NonNull ImageView playLoadingBtn, @NonNull ImageView pre15Btn,
      @NonNull ImageView preBtn, @NonNull ImageView speedBtn, @NonNull ImageView timeBtn,
      @NonNull TextContainer toBookBtn, @NonNull View viewHon) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bookAuthorTv = bookAuthorTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.chapterBtn = chapterBtn;
    this.closeBtn = closeBtn;
    this.countdown = countdown;
    this.countdownTime = countdownTime;
    this.next15Btn = next15Btn;
    this.nextBtn = nextBtn;
    this.niftySlider = niftySlider;
    this.operateLay = operateLay;
    this.pageStatus = pageStatus;
    this.playBtn = playBtn;
    this.playLoadingBtn = playLoadingBtn;
    this.pre15Btn = pre15Btn;
    this.preBtn = preBtn;
    this.speedBtn = speedBtn;
    this.timeBtn = timeBtn;
    this.toBookBtn = toBookBtn;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here means parent serves only for layout params and the
    // returned view is the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null, so if both play_btn and speed_btn are
    // absent, the error names play_btn only.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.book_author_tv;
      TextView bookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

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

      id = R.id.chapter_btn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countdown;
      LinearLayout countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_time;
      TextView countdownTime = ViewBindings.findChildViewById(rootView, id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.next_15_btn;
      ImageView next15Btn = ViewBindings.findChildViewById(rootView, id);
      if (next15Btn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nifty_slider;
      NiftySlider niftySlider = ViewBindings.findChildViewById(rootView, id);
      if (niftySlider == null) {
        break missingId;
      }

      id = R.id.operate_lay;
      MediaLayout operateLay = ViewBindings.findChildViewById(rootView, id);
      if (operateLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_loading_btn;
      ImageView playLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingBtn == null) {
        break missingId;
      }

      id = R.id.pre_15_btn;
      ImageView pre15Btn = ViewBindings.findChildViewById(rootView, id);
      if (pre15Btn == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageView preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.speed_btn;
      ImageView speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.time_btn;
      ImageView timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.to_book_btn;
      TextContainer toBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBookBtn == null) {
        break missingId;
      }

      // view_hon is checked last, so its error appears only when all twenty earlier views were
      // found.
      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root itself must be a FrameLayout for this cast to pass.
      return new ActivityMediaBinding((FrameLayout) rootView, addBtn, bookAuthorTv, bookCoverIv,
          bookNameTv, chapterBtn, closeBtn, countdown, countdownTime, next15Btn, nextBtn,
          niftySlider, operateLay, pageStatus, playBtn, playLoadingBtn, pre15Btn, preBtn, speedBtn,
          timeBtn, toBookBtn, viewHon);
    }
    // Turns the numeric id into its resource name for the exception text, for example a name
    // ending in id/view_hon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
