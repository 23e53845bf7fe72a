/*
 * Fills each recommended-book row from its ListBookBean. The cover goes through the cover view's
 * setBook and the title straight into the text view. BaseAdapter holds the list, and the two
 * overrides supply the row binding and its contents.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.ListBookBean;
import com.sellano.beststory.databinding.ItemUserBenefitRecommendBookBinding;

/**
 * The books the yearly SVIP page recommends: cover and title.
 */
public class RecommendBookAdapter extends BaseAdapter<ItemUserBenefitRecommendBookBinding, ListBookBean> {

    public RecommendBookAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemUserBenefitRecommendBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemUserBenefitRecommendBookBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemUserBenefitRecommendBookBinding binding, ListBookBean item) {
        // Both lines read book_info, so every item in the list needs it; user_book_info is never
        // read here.
        binding.bookCover.setBook(item.book_info.thumb);
        binding.bookNameTv.setText(item.book_info.title);
    }
}
