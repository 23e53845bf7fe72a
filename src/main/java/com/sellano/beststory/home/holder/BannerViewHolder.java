/*
 * Adapts the banner library's Holder to one ImageView per page. createView builds the view and
 * keeps it in a field, and UpdateUI loads the Focus item's thumb into that same view with Glide.
 * UpdateUI therefore relies on createView having run on this holder first.
 */
package com.sellano.beststory.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.bookStores.BookStoresBean;

/**
 * One page of the store's banner: the banner's picture across the page.
 */
public class BannerViewHolder implements Holder<BookStoresBean.Focus> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BookStoresBean.Focus data) {
        // The default cover shows while the picture loads and stays in its place if the load
        // fails.
        Glide.with(context).load(data.thumb)
                .placeholder(R.mipmap.dzf_icon_book_cover_default)
                .error(R.mipmap.dzf_icon_book_cover_default)
                .into(imageView);
    }
}
