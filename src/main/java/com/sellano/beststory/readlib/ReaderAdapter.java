/*
 * Renders a book's chapters as a vertically scrolling list of reader pages, one item view per
 * loaded chapter. The host pushes chapters in through setData, toggles the top and bottom loading
 * indicators through setLoading, and changes font size, color mode or the ad label state; each of
 * these triggers a rebind. Each bind paints the chapter text in the current palette, the like
 * counter, up to two chapter comments and, for locked chapters, an unlock panel. That panel's
 * buttons either open other screens or report the chosen action to the ReaderClickListener given
 * at construction. Actions that need a user pass through toLogin first.
 */
package com.sellano.beststory.readlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.binding.NativeAdItemBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.Komentar;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.SpannableTextUtils;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.ui.activity.KomentarActivity;
import com.sellano.beststory.ui.activity.KomentarListActivity;
import com.sellano.beststory.ui.activity.RewardListActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SetTextI18n", "StringFormatMatches", "DefaultLocale", "StringFormatInvalid"})
public class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int TYPE_0 = 0;
    private final static int TYPE_1 = 2;

    // Loaded chapters in reading order; an adapter position is an index into this list.
    private List<NewChapterBean> list = new ArrayList<>();
    private Context context;
    private ReaderClickListener listener;
    private int fontColor;
    private int bgColor;
    private float fontSize;
    // Drive the bottom and top load-more indicators on the next bind; every setData call clears
    // both.
    private boolean isBShow;
    private boolean isTShow;
    // Drawable resource id for the divider, picked together with the colors in setReaderMode.
    private int shadeView;
    // Adapter position most recently bound by setType0ViewHolder; setLoading refreshes only this
    // item.
    private int position;
    private BookInfoBean bookInfoBean;
    private String copyRight;
    private ReaderConfig config;

    // Copies the font size from the config and computes the initial palette before any item is
    // bound.
    public ReaderAdapter(Context context, ReaderConfig config, BookInfoBean bookInfoBean, ReaderClickListener listener) {
        this.context = context;
        this.config = config;
        this.bookInfoBean = bookInfoBean;
        copyRight = CCC.getCopyRight();
        this.listener = listener;

        fontSize = config.getFontSize();
        // Passes false because the adapter has no bound items yet, so there is nothing to refresh.
        setReaderMode(config.getPageMode(), false);

    }

    // type: 2 replaces all chapters, -1 prepends, 3 replaces the chapter with the same id, otherwise appends
    public int setData(int type, NewChapterBean bean) {
        // Resets the ad load state on every incoming chapter, including one that is then skipped
        // as a duplicate.
        bean.adLoadStatus = 0;

        if (type == 2) {
            list.clear();
            list.add(bean);
        } else if (type == -1) {
            // Prepending a chapter whose curId matches the current first chapter only refreshes
            // and returns 0. The list must not be empty here.
            if (this.list.get(0).curId == bean.curId) {
                isTShow = false;
                isBShow = false;
                notifyDataSetChanged();
                return 0;
            }
            list.add(0, bean);
        } else if (type == 3) {
            // Replaces in place: inserting the new bean at the old one's index and then removing
            // the old one keeps its position. For example, ids [5,6,7] and an incoming 6 give
            // [5,6',7] and return 1.
            for (NewChapterBean data : list) {
                if (bean.curId == data.curId) {
                    int index = list.indexOf(data);
                    list.add(index, bean);
                    list.remove(data);
                    break;
                }
            }
            isTShow = false;
            isBShow = false;
            notifyDataSetChanged();
            return this.list.indexOf(bean);
        } else {
            // A chapter with the last chapter's curId is not appended again.
            if (this.list.size() > 0 && bean.curId == this.list.get(list.size() - 1).curId) {
                // Returns the existing last index instead of appending. For example, ids [5,6] and
                // an incoming 6 return 1.
                isTShow = false;
                isBShow = false;
                notifyDataSetChanged();
                return this.list.size() - 1;
            }
            list.add(bean);
        }
        // Every path clears both loaders and refreshes all items before returning the bean's
        // index.
        isTShow = false;
        isBShow = false;
        notifyDataSetChanged();
        return this.list.indexOf(bean);
    }

    // Updates only the item at the last bound position, not every item.
    public void setLoading(boolean up, boolean down) {
        this.isBShow = down;
        this.isTShow = up;
        notifyItemChanged(position);
    }

    private void setKomentar(Type0ViewHolder holder, int chapterId, List<Komentar> list) {
        // With no comments, the header is hidden and the footer's image opens the comment-writing
        // screen for this book and chapter.
        if (list == null || list.size() == 0) {
            holder.mBinding.headerLayout.setVisibility(View.GONE);
            holder.mBinding.footerLayout.setVisibility(View.VISIBLE);
            holder.mBinding.mediaImage.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, KomentarActivity.class);
                    intent.putExtra("book_id", bookInfoBean.id);
                    intent.putExtra("chapter_id", chapterId);
                    context.startActivity(intent);
                }
            });
            return;
        }
        holder.mBinding.footerLayout.setVisibility(View.GONE);
        holder.mBinding.headerLayout.setVisibility(View.VISIBLE);
        holder.mBinding.bottomLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, KomentarListActivity.class);
                intent.putExtra("book_id", bookInfoBean.id);
                intent.putExtra("chapter_id", chapterId);
                context.startActivity(intent);
            }
        });
        // Only the first two comments are shown: the first fills the author fields and the second
        // fills mediaLayout.
        holder.mBinding.actionLayout.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(list.get(0).avatar)
                .dontAnimate()
                .error(R.mipmap.default_book_cover)
                .into(holder.mBinding.authorAvatarImage);
        holder.mBinding.nameText.setText(list.get(0).nickname);
        holder.mBinding.dateText.setText(list.get(0).getTime());
        holder.mBinding.advertiserText.setText(list.get(0).content);
        // The admin reply line is shown only when have_admin_reply is nonzero.
        if (list.get(0).have_admin_reply == 0) {
            holder.mBinding.ratingText.setVisibility(View.GONE);
        } else {
            holder.mBinding.ratingText.setVisibility(View.VISIBLE);
            SpannableTextUtils.setReplyText(holder.mBinding.ratingText, list.get(0).admin_name, list.get(0).admin_reply, context.getResources().getColor(R.color.colorNewRed));
        }


        // Selects the first score stars. For example, a score of 3 selects indexes 0 to 2 of the
        // five and deselects 3 and 4, so recycled views are reset.
        for (int i = 0; i < holder.starIvs1.size(); i++) {
            if (i < list.get(0).score) {
                holder.starIvs1.get(i).setSelected(true);
            } else {
                holder.starIvs1.get(i).setSelected(false);
            }

        }
        // Without a second comment, mediaLayout is hidden so a recycled view shows no earlier
        // data.
        if (list.size() > 1) {
            holder.mBinding.mediaLayout.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(list.get(1).avatar)
                    .dontAnimate()
                    .error(R.mipmap.default_book_cover)
                    .into(holder.mBinding.secondaryAvatarImage);
            holder.mBinding.subtitleText.setText(list.get(1).nickname);

            holder.mBinding.countText.setText(list.get(1).getTime());
            holder.mBinding.ctaText.setText(list.get(1).content);
            if (list.get(1).have_admin_reply == 0) {
                holder.mBinding.scoreText.setVisibility(View.GONE);
            } else {
                holder.mBinding.scoreText.setVisibility(View.VISIBLE);
                SpannableTextUtils.setReplyText(holder.mBinding.scoreText, list.get(1).admin_name, list.get(1).admin_reply, context.getResources().getColor(R.color.colorNewRed));
            }

            for (int i = 0; i < holder.starIvs2.size(); i++) {
                if (i < list.get(1).score) {
                    holder.starIvs2.get(i).setSelected(true);
                } else {
                    holder.starIvs2.get(i).setSelected(false);
                }

            }
        } else {
            holder.mBinding.mediaLayout.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void setType0ViewHolder(Type0ViewHolder holder, int position) {

        // Any exception stops the bind and is only printed, so the view can be left partly filled.
        try {
            // Recorded so that setLoading knows which item to refresh.
            this.position = position;
            if (isTShow) {
                holder.mBinding.loadMoreFirst.showLoading();
            } else {
                holder.mBinding.loadMoreFirst.hide();
            }

            if (isBShow) {
                holder.mBinding.loadMoreSecond.showLoading();
            } else {
                holder.mBinding.loadMoreSecond.hide();
            }
            holder.mBinding.tagLayout.setBackgroundColor(bgColor);
            holder.mBinding.dividerView.setBackgroundResource(shadeView);
            holder.mBinding.overlayLayout.setBackgroundColor(bgColor);

            final NewChapterBean bean = list.get(position);

            // The title is drawn 5 units larger than the converted body size.
            final float computeSize = DimenUtil.toTextSize(fontSize);
            holder.mBinding.storeText.setTextSize(computeSize + 5);
            holder.mBinding.storeText.setTextColor(fontColor);
            holder.mBinding.storeText.setText(bean.name);

            holder.mBinding.headlineText.setTextSize(computeSize);
            holder.mBinding.headlineText.setTextColor(fontColor);
            holder.mBinding.headlineText.setText(bean.getContent());

            holder.mBinding.priceText.setText(copyRight);

            // A haveZan of 0 means the chapter is not yet liked, shown with the white icon; any
            // other value shows red.
            if (bean.haveZan == 0) {
                holder.mBinding.iconImage.setImageResource(R.drawable.icon_zan_white);
            } else {
                holder.mBinding.iconImage.setImageResource(R.drawable.icon_zan_red);
            }
            holder.mBinding.bodyText.setText(String.format(context.getString(R.string.reader_item_zan_text), bean.zan));

            holder.mBinding.infoLayout.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The like is applied only once per chapter. The bean itself is updated, so
                    // the count and icon survive a rebind without reloading.
                    if(toLogin()) return;
                    if (bean.haveZan == 0) {
                        listener.like(bean.curId);
                        holder.mBinding.iconImage.setImageResource(R.drawable.icon_zan_red);
                        bean.zan = bean.zan + 1;
                        bean.haveZan = 1;
                        holder.mBinding.bodyText.setText(String.format(context.getString(R.string.reader_item_zan_text), bean.zan));
                    }


                }
            });
            // Opens the reward list for the whole book, not for the chapter.
            holder.mBinding.progressLayout.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    context.startActivity(new Intent(context, RewardListActivity.class).putExtra("book_id", bookInfoBean.id));
                }
            });
            setKomentar(holder, bean.curId, bean.komentars);
            setUnlockView(holder, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A yulan of 0 hides the unlock panel. Otherwise a jieyue of 0 shows the purchase panel, and
    // any other value shows the borrow panel.
    private void setUnlockView(Type0ViewHolder holder, NewChapterBean bean) {
        if (bean.yulan == 0) {//可以看
            holder.mBinding.buttonLayout.setVisibility(View.GONE);
        } else {
            holder.mBinding.buttonLayout.setVisibility(View.VISIBLE);
            if (bean.jieyue == 0) {
                holder.mBinding.extraLayout.setVisibility(View.VISIBLE);
                holder.mBinding.starRatingLayout.setVisibility(View.GONE);
                // Books of type 3 unlock through ads; all other books unlock with coins.
                if (bookInfoBean.book_type == 3) {
                    holder.mBinding.detailText.setVisibility(View.GONE);
                    holder.mBinding.contentLayout.setVisibility(View.GONE);
                    holder.mBinding.commentLayout.setVisibility(View.VISIBLE);
                    unlockByAds(holder, bean);
                } else {
                    holder.mBinding.commentLayout.setVisibility(View.GONE);
                    holder.mBinding.detailText.setVisibility(View.VISIBLE);
                    holder.mBinding.contentLayout.setVisibility(View.VISIBLE);

                    unlockByCoins(holder, bean);
                }
                // Runs after the ads or coins helper, so when the price exceeds the user's coins
                // this label text overrides theirs.
                holder.mBinding.statusText.setText(String.format("%.2f", bean.user_coins));
                if (bean.chapter_price_d > bean.user_coins) {
                    holder.mBinding.labelText.setText(context.getString(R.string.chapter_reward_button_text));
                }
                holder.mBinding.labelText.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if(toLogin()) return;
                        // The comparison is made again at click time against the bean's current
                        // values. When coins are short it opens recharge; otherwise it asks the
                        // listener to unlock.
                        if (bean.chapter_price_d > bean.user_coins) {
                            Navigator.openRecharge(context, bookInfoBean.id);
                        } else {
                            listener.unlockByCoins(bookInfoBean.id, bean);
                        }
                    }
                });
                holder.mBinding.noteText.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if(toLogin()) return;
                        Navigator.openRecharge(context, bookInfoBean.id);
                    }
                });
            } else {
                holder.mBinding.extraLayout.setVisibility(View.GONE);
                holder.mBinding.starRatingLayout.setVisibility(View.VISIBLE);
                SpannableTextUtils.setHighlightText(holder.mBinding.borrowCountText, String.format(context.getString(R.string.user_read_hot_book_n_people), bean.today_jieyue_num), context.getResources().getColor(R.color.colorNewRed));
                // The expiry text is always formatted with 14.
                SpannableTextUtils.setHighlightText(holder.mBinding.borrowExpireText, String.format(context.getString(R.string.user_this_book_will_expire), 14), context.getResources().getColor(R.color.colorNewRed));
                holder.mBinding.hintText.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if(toLogin()) return;
                        listener.unlockByJieYue(bookInfoBean.id, bean);
                    }
                });
            }
        }

    }
    private boolean toLogin(){
        // A user id of 0 counts as not logged in. The method then opens login, shows a toast and
        // returns true so the caller's click handler stops.
        if (CCC.user().id == 0) {
            Navigator.openLogin(context);
            ToastUtils.show(context.getResources().getString(R.string.user_login_description));
            return true;
        }
        return false;
    }

    private void unlockByAds(Type0ViewHolder holder, @NonNull NewChapterBean bean) {
        holder.mBinding.sourceText.setVisibility(View.VISIBLE);
        // Without a book discount the overlay with the original price is hidden and only the plain
        // price is shown.
        if (TextUtils.isEmpty(bookInfoBean.getDiscountInfo())) {
            holder.mBinding.rootOverlay.setVisibility(View.GONE);
            holder.mBinding.footerText.setText(String.format("%.2f", bean.chapter_price_d));
        } else {
            holder.mBinding.rootOverlay.setVisibility(View.VISIBLE);
            holder.mBinding.extraText.setText(context.getString(R.string.chapter_original_price) + bean.chapter_price_i);
            holder.mBinding.footerText.setText(context.getString(R.string.chapter_present_price) + String.format("%.2f", bean.chapter_price_d));
        }
        // Sets the watch-ads label only when the user can afford the price; otherwise it keeps its
        // earlier text or gets the reward text from setUnlockView.
        if (bean.chapter_price_d <= bean.user_coins) {
            holder.mBinding.labelText.setText(context.getString(R.string.chapter_watch_ads));
        }
        // This global flag overrides the sourceText visibility set at the top of the method.
        if (CCC.adsBookTimeIsShow==1){
            holder.mBinding.sourceText.setVisibility(View.VISIBLE);
        }else {
            holder.mBinding.sourceText.setVisibility(View.GONE);
        }
        // A labelStatus of 2 picks one button background and any other value the other, so
        // changeLabel re-renders every item.
        if (labelStatus==2){
            holder.mBinding.commentLayout.setBackgroundResource(R.drawable.bg_ffe45e_22_click);
        }else {
            holder.mBinding.commentLayout.setBackgroundResource(R.drawable.bg_ffe07b_22_gradient);
        }
        holder.mBinding.commentLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the field at click time, so the listener receives the latest labelStatus,
                // not the value from bind time.
                listener.unlockByAds(bean, labelStatus);
            }
        });
    }

    private void unlockByCoins(Type0ViewHolder holder,@NonNull NewChapterBean bean) {
        // A zhekou of 0 or 2 takes the discount layout; any other value shows a discount only when
        // the book has discount info.
        if (bean.zhekou == 2 || bean.zhekou == 0) {
            holder.mBinding.sourceText.setVisibility(View.VISIBLE);
            holder.mBinding.rootOverlay.setVisibility(View.VISIBLE);
            // VIP users see their level and discount highlighted together with the original price.
            // Other users see a fixed 50% highlight and no original price.
            if (CCC.user().vip_level > 0) {
                SpannableTextUtils.highlightTwoTexts(holder.mBinding.sourceText, String.format(context.getString(R.string.chapter_vip_discount_text),
                        CCC.user().vip_level, CCC.user().getVipDiscountInfo()),
                        String.valueOf(CCC.user().vip_level), CCC.user().getVipDiscountInfo(),
                        Color.parseColor("#F7A428"));

                holder.mBinding.rootOverlay.setVisibility(View.VISIBLE);
                holder.mBinding.extraText.setText(context.getString(R.string.chapter_original_price) + bean.chapter_price_i);
            } else {
                SpannableTextUtils.setHighlightText(holder.mBinding.sourceText, context.getString(R.string.chapter_discount_text),
                        "50%", Color.parseColor("#F7A428"));
                holder.mBinding.rootOverlay.setVisibility(View.GONE);
            }
            holder.mBinding.footerText.setText(context.getString(R.string.chapter_present_price) + String.format("%.2f", bean.chapter_price_d));
        } else {
            if (TextUtils.isEmpty(bookInfoBean.getDiscountInfo())) {
                holder.mBinding.sourceText.setVisibility(View.GONE);
                holder.mBinding.rootOverlay.setVisibility(View.GONE);
                holder.mBinding.footerText.setText(String.format("%.2f", bean.chapter_price_d));
            } else {
                holder.mBinding.sourceText.setVisibility(View.VISIBLE);
                holder.mBinding.rootOverlay.setVisibility(View.VISIBLE);
                SpannableTextUtils.setHighlightText(holder.mBinding.sourceText, String.format(context.getString(R.string.chapter_unlock_source),
                        bookInfoBean.getDiscountInfo()), bookInfoBean.getDiscountInfo(), Color.parseColor("#F7A428"));
                holder.mBinding.extraText.setText(context.getString(R.string.chapter_original_price) + bean.chapter_price_i);
                holder.mBinding.footerText.setText(context.getString(R.string.chapter_present_price) + String.format("%.2f", bean.chapter_price_d));
            }
        }
        // When the user can afford the chapter, the main button shows the reward label.
        if (bean.chapter_price_d <= bean.user_coins) {
            holder.mBinding.labelText.setText(context.getString(R.string.chapter_reward_button_text));
        }

        holder.mBinding.detailText.setText(context.getString(R.string.chapter_kbm_personal_text));
        holder.mBinding.detailText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(toLogin()) return;
                Navigator.openUserCenter(context);
            }
        });

        // Toggles the badge's selected state and reports it: unselected becomes selected and calls
        // autoBuy(1), and a second tap calls autoBuy(0).
        holder.mBinding.contentLayout.setOnClickListener(new SafeClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                if(toLogin()) return;
                holder.mBinding.badgeImage.setSelected(!holder.mBinding.badgeImage.isSelected());
                int state = holder.mBinding.badgeImage.isSelected() ? 1 : 0;
                listener.autoBuy(state);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types are left unbound.
        if (holder instanceof Type0ViewHolder) {
            setType0ViewHolder((Type0ViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item is inflated from the same binding, matching getItemViewType.
        if (viewType == TYPE_0) {
            NativeAdItemBinding binding = NativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new Type0ViewHolder(binding);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // All positions share one view type, so any holder can be recycled for any chapter.
        return TYPE_0;
    }

    // Stored as the raw config value and converted by DimenUtil on each bind; every item is
    // refreshed.
    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    // mode selects one of five palettes. When the config's night flag is set, palette 4 is used
    // whatever mode is passed; values other than 1 to 4 fall back to palette 0.
    public void setReaderMode(int mode, boolean isNot) {
        int readerMode;
        if (config.getDayOrNight()) {
            readerMode = 4;
        } else {
            readerMode = mode;
        }

        switch (readerMode) {
            case 1:
                fontColor = context.getResources().getColor(R.color.text_color_1);
                bgColor = context.getResources().getColor(R.color.bg_color_1);
                shadeView = R.drawable.bg_divider_shape_1;
                break;
            case 2:
                fontColor = context.getResources().getColor(R.color.text_color_2);
                bgColor = context.getResources().getColor(R.color.bg_color_2);
                shadeView = R.drawable.bg_divider_shape_2;
                break;
            case 3:
                fontColor = context.getResources().getColor(R.color.text_color_3);
                bgColor = context.getResources().getColor(R.color.bg_color_3);
                shadeView = R.drawable.bg_divider_shape_3;
                break;
            case 4:
                fontColor = context.getResources().getColor(R.color.text_color_4);
                bgColor = context.getResources().getColor(R.color.bg_color_4);
                shadeView = R.drawable.bg_divider_shape_4;
                break;
            default:
                fontColor = context.getResources().getColor(R.color.text_color_0);
                bgColor = context.getResources().getColor(R.color.bg_color_0);
                shadeView = R.drawable.bg_divider_shape_0;

        }
        // Only refreshes items when isNot is true; the constructor passes false.
        if (isNot) {
            notifyDataSetChanged();
        }
    }
    // Ad button state read by unlockByAds both when binding and at click time.
    public int labelStatus;
    private String label;
    // Stores the new state and rebinds every item so each ad button picks it up.
    public void changeLabel(int labelStatus, String label) {
        try {
            this.labelStatus = labelStatus;
            this.label = label;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Throws for an index outside the loaded list.
    public NewChapterBean getChapter(int position) {
        return list.get(position);
    }

    class Type0ViewHolder extends RecyclerView.ViewHolder {

        NativeAdItemBinding mBinding;
        List<ImageView> starIvs1;
        List<ImageView> starIvs2;

        /**
         * Hides the unlock panel and both loaders until the first bind decides whether to show
         * them.
         */
        Type0ViewHolder(@NonNull NativeAdItemBinding binding) {
            super(binding.getRootView());
            mBinding = binding;
            mBinding.buttonLayout.setVisibility(View.GONE);
            mBinding.loadMoreFirst.hide();
            mBinding.loadMoreSecond.hide();
            // Star images for the first comment, in display order; index i is selected when i is
            // below that comment's score.
            starIvs1 = new ArrayList<>();
            starIvs1.add(mBinding.thumbnailImage);
            starIvs1.add(mBinding.starImage1);
            starIvs1.add(mBinding.starImage3);
            starIvs1.add(mBinding.starImage5);
            starIvs1.add(mBinding.shareImage);

            // Star images for the second comment, in the same order.
            starIvs2 = new ArrayList<>();
            starIvs2.add(mBinding.arrowImage);
            starIvs2.add(mBinding.starImage2);
            starIvs2.add(mBinding.starImage4);
            starIvs2.add(mBinding.closeImage);
            starIvs2.add(mBinding.moreImage);
        }
    }
}
