/*
 * Binds each editor's pick to a pager card that shows only the book's cover, loaded by Glide from
 * the book's thumb address; the two overrides are all that BaseAdapter asks for here.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.ListBookBean;
import com.sellano.beststory.databinding.ItemEditorBookBinding;

/**
 * The cover cards of the editor's picks in EditorRecommendationLayout's pager.
 */
public class BookPagerAdapter extends BaseAdapter<ItemEditorBookBinding, ListBookBean> {

    public BookPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemEditorBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemEditorBookBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemEditorBookBinding binding, ListBookBean item) {
        // book_info must be set on every item. The title and shelf state the item also carries are
        // not drawn on the card.
        Glide.with(mContext).load(item.book_info.thumb).into(binding.bookCover);
    }
}
