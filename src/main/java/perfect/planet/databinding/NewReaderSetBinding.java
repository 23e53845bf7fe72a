/*
 * Binds the fifty views of the new_reader_set layout to typed public fields, so callers reach them
 * without repeated lookups. inflate inflates the layout into a required parent and then hands that
 * parent to bind, so the binding's root is the parent itself. bind looks up each id in a fixed
 * order, casts it to its declared type, and stops with a NullPointerException naming the first id
 * it cannot find. Only bind calls the private constructor, so an instance exists only when every
 * view was found.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyririx.lib.views.BookCover;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;
import perfect.planet.views.PopoLayout;

/**
 * Implements the ViewBinding contract through getRoot; instances come only from the two static
 * factories below, never from outside construction.
 */
public final class NewReaderSetBinding implements ViewBinding {
  /**
   * The view the lookups ran against: the parent given to inflate, or whatever view was passed to
   * bind. getRoot hands it back unchanged.
   */
  private final View rootView;

  public final ImageView addBtn;

  public final ImageView autoBuyBtn;

  public final TextView autoBuyTv;

  public final ImageView backBtn;

  public final TextContainer bg1Btn;

  public final TextContainer bg2Btn;

  public final TextContainer bg3Btn;

  public final TextContainer bg4Btn;

  public final FrameContainer bg5Btn;

  public final ImageView bookBtn;

  public final TextView bookChapterTv;

  public final BookCover bookCoverIv;

  public final TextContainer bookLabelTv;

  public final RelativeLayout bookLay;

  public final TextView bookNameTv;

  public final RelativeLayout bottomLay;

  public final LinearContainer btnLay;

  public final ImageView chapterBtn;

  public final TextView chapterTitleTv;

  public final ImageView commentBtn;

  public final ImageView darkIv;

  public final SeekBar darkLightSb;

  public final View emptyView;

  public final TextView flipBtn;

  public final TextView font1Btn;

  public final TextView font2Btn;

  public final TextView font3Btn;

  public final ImageView hangJianjuJiaBtn;

  public final ImageView hangJianjuJianBtn;

  public final TextView hangJianjuTv;

  public final LinearContainer jianJuLay;

  public final ImageView lightIv;

  public final View line;

  public final ImageView mediaBtn;

  public final LinearLayout menu1;

  public final LinearLayout menu2;

  public final ImageView modeBtn;

  public final LinearContainer pageLay;

  public final PopoLayout popLay;

  public final TextView scrollBtn;

  public final ImageView setBtn;

  public final ImageView shareBtn;

  public final TextView slideBtn;

  public final LinearLayout topLay;

  public final View v1;

  public final View v2;

  public final ImageView ziHaoJiaBtn;

  public final ImageView ziHaoJianBtn;

  public final LinearContainer ziHaoLay;

  public final TextView ziHaoTv;

  /**
   * Private and reached only from bind after every lookup has passed its null check, so no public
   * field of an instance is ever null. Many parameters share a type, so a swapped argument in the
   * call at the end of bind would still compile; the order there must match this parameter list
   * exactly.
   */
  private NewReaderSetBinding(View rootView, ImageView addBtn, ImageView autoBuyBtn,
      TextView autoBuyTv, ImageView backBtn, TextContainer bg1Btn, TextContainer bg2Btn,
      TextContainer bg3Btn, TextContainer bg4Btn, FrameContainer bg5Btn, ImageView bookBtn,
      TextView bookChapterTv, BookCover bookCoverIv, TextContainer bookLabelTv,
      RelativeLayout bookLay, TextView bookNameTv, RelativeLayout bottomLay,
      LinearContainer btnLay, ImageView chapterBtn, TextView chapterTitleTv, ImageView commentBtn,
      ImageView darkIv, SeekBar darkLightSb, View emptyView, TextView flipBtn, TextView font1Btn,
      TextView font2Btn, TextView font3Btn, ImageView hangJianjuJiaBtn,
      ImageView hangJianjuJianBtn, TextView hangJianjuTv, LinearContainer jianJuLay,
      ImageView lightIv, View line, ImageView mediaBtn, LinearLayout menu1, LinearLayout menu2,
      ImageView modeBtn, LinearContainer pageLay, PopoLayout popLay, TextView scrollBtn,
      ImageView setBtn, ImageView shareBtn, TextView slideBtn, LinearLayout topLay, View v1, View v2,
      ImageView ziHaoJiaBtn, ImageView ziHaoJianBtn, LinearContainer ziHaoLay, TextView ziHaoTv) {
    // Each argument is stored as it is. The fields are final, so a binding keeps pointing at these
    // same views for its whole life, even if they later leave the hierarchy.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.autoBuyBtn = autoBuyBtn;
    this.autoBuyTv = autoBuyTv;
    this.backBtn = backBtn;
    this.bg1Btn = bg1Btn;
    this.bg2Btn = bg2Btn;
    this.bg3Btn = bg3Btn;
    this.bg4Btn = bg4Btn;
    this.bg5Btn = bg5Btn;
    this.bookBtn = bookBtn;
    this.bookChapterTv = bookChapterTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabelTv = bookLabelTv;
    this.bookLay = bookLay;
    this.bookNameTv = bookNameTv;
    this.bottomLay = bottomLay;
    this.btnLay = btnLay;
    this.chapterBtn = chapterBtn;
    this.chapterTitleTv = chapterTitleTv;
    this.commentBtn = commentBtn;
    this.darkIv = darkIv;
    this.darkLightSb = darkLightSb;
    this.emptyView = emptyView;
    this.flipBtn = flipBtn;
    this.font1Btn = font1Btn;
    this.font2Btn = font2Btn;
    this.font3Btn = font3Btn;
    this.hangJianjuJiaBtn = hangJianjuJiaBtn;
    this.hangJianjuJianBtn = hangJianjuJianBtn;
    this.hangJianjuTv = hangJianjuTv;
    this.jianJuLay = jianJuLay;
    this.lightIv = lightIv;
    this.line = line;
    this.mediaBtn = mediaBtn;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.modeBtn = modeBtn;
    this.pageLay = pageLay;
    this.popLay = popLay;
    this.scrollBtn = scrollBtn;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
    this.slideBtn = slideBtn;
    this.topLay = topLay;
    this.v1 = v1;
    this.v2 = v2;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoLay = ziHaoLay;
    this.ziHaoTv = ziHaoTv;
  }

  /**
   * Returns the stored root, which after inflate is the caller's parent rather than a view created
   * by the inflation.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent. The check throws, with the message parent, before anything is
   * inflated, so a failed call leaves the parent untouched.
   */
  public static NewReaderSetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept
    // because bind works from parent directly.
    inflater.inflate(R.layout.new_reader_set, parent);
    // The lookups start from parent, so they see every view parent holds, including any children
    // it had before this call.
    return bind(parent);
  }

  /**
   * Accepts any view whose hierarchy contains all fifty ids. On success it returns a fully
   * populated binding; otherwise it throws after the first failed lookup, and no later lookup
   * runs.
   */
  public static NewReaderSetBinding bind(View rootView) {
    // Every lookup must succeed; the first missing id is reported below.
    int id;
    // Labeled block: each failed check breaks out of it, skips the return and falls through to the
    // error path. Because the block ends in a return, its end is reached only through such a
    // break. The label and the local String declared after it share a name but live in separate
    // namespaces, so they do not clash.
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the id that failed.
      // For example, if bg_3_btn were absent, the lookups for add_btn through bg_2_btn succeed, id
      // is left at bg_3_btn, and the message names bg_3_btn.
      id = R.id.add_btn;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-id message. The same holds for every typed lookup below.
      ImageView addBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.auto_buy_btn;
      ImageView autoBuyBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoBuyBtn == null) {
        break missingId;
      }

      id = R.id.auto_buy_tv;
      TextView autoBuyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoBuyTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_1_btn;
      TextContainer bg1Btn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bg1Btn == null) {
        break missingId;
      }

      id = R.id.bg_2_btn;
      TextContainer bg2Btn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bg2Btn == null) {
        break missingId;
      }

      id = R.id.bg_3_btn;
      TextContainer bg3Btn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bg3Btn == null) {
        break missingId;
      }

      id = R.id.bg_4_btn;
      TextContainer bg4Btn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bg4Btn == null) {
        break missingId;
      }

      id = R.id.bg_5_btn;
      // bg5Btn is cast to FrameContainer while the other four bg buttons are TextContainer, so
      // this id must resolve to a FrameContainer or a subclass for the cast to succeed.
      FrameContainer bg5Btn = (FrameContainer) ViewBindings.findChildViewById(rootView, id);
      if (bg5Btn == null) {
        break missingId;
      }

      id = R.id.book_btn;
      ImageView bookBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.book_chapter_tv;
      TextView bookChapterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      BookCover bookCoverIv = (BookCover) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_label_tv;
      TextContainer bookLabelTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_lay;
      RelativeLayout bookLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearContainer btnLay = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageView commentBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.dark_iv;
      ImageView darkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (darkIv == null) {
        break missingId;
      }

      id = R.id.dark_light_sb;
      // The single SeekBar in the binding; the view under this id must be a SeekBar or a subclass
      // of it.
      SeekBar darkLightSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (darkLightSb == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View with no cast, so any view type with this id is accepted. line,
      // v1 and v2 below are handled the same way.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flip_btn;
      TextView flipBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flipBtn == null) {
        break missingId;
      }

      id = R.id.font_1_btn;
      TextView font1Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (font1Btn == null) {
        break missingId;
      }

      id = R.id.font_2_btn;
      TextView font2Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (font2Btn == null) {
        break missingId;
      }

      id = R.id.font_3_btn;
      TextView font3Btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (font3Btn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_jia_btn;
      ImageView hangJianjuJiaBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuJiaBtn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_jian_btn;
      ImageView hangJianjuJianBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuJianBtn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_tv;
      TextView hangJianjuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuTv == null) {
        break missingId;
      }

      id = R.id.jian_ju_lay;
      LinearContainer jianJuLay = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
      if (jianJuLay == null) {
        break missingId;
      }

      id = R.id.light_iv;
      ImageView lightIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.media_btn;
      ImageView mediaBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.menu_1;
      LinearLayout menu1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      ImageView modeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.page_lay;
      LinearContainer pageLay = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
      if (pageLay == null) {
        break missingId;
      }

      id = R.id.pop_lay;
      PopoLayout popLay = (PopoLayout) ViewBindings.findChildViewById(rootView, id);
      if (popLay == null) {
        break missingId;
      }

      id = R.id.scroll_btn;
      TextView scrollBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scrollBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.slide_btn;
      TextView slideBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideBtn == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.zi_hao_jia_btn;
      ImageView ziHaoJiaBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jian_btn;
      ImageView ziHaoJianBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_lay;
      LinearContainer ziHaoLay = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
      if (ziHaoLay == null) {
        break missingId;
      }

      // Last lookup. Only after it passes does control reach the return inside the block.
      id = R.id.zi_hao_tv;
      TextView ziHaoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // Reached only when all fifty lookups returned non-null views. The arguments follow the
      // constructor's parameter order exactly.
      return new NewReaderSetBinding(rootView, addBtn, autoBuyBtn, autoBuyTv, backBtn, bg1Btn,
          bg2Btn, bg3Btn, bg4Btn, bg5Btn, bookBtn, bookChapterTv, bookCoverIv, bookLabelTv, bookLay,
          bookNameTv, bottomLay, btnLay, chapterBtn, chapterTitleTv, commentBtn, darkIv, darkLightSb,
          emptyView, flipBtn, font1Btn, font2Btn, font3Btn, hangJianjuJiaBtn, hangJianjuJianBtn,
          hangJianjuTv, jianJuLay, lightIv, line, mediaBtn, menu1, menu2, modeBtn, pageLay, popLay,
          scrollBtn, setBtn, shareBtn, slideBtn, topLay, v1, v2, ziHaoJiaBtn, ziHaoJianBtn, ziHaoLay,
          ziHaoTv);
    }
    // getResourceName turns the numeric id into its name in the form package:type/entry. A missing
    // zi_hao_tv therefore yields a message ending in id/zi_hao_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so by exception type alone a caller cannot tell a missing
    // view from the null-parent failure in inflate; only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
