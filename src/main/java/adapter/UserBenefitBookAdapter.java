/*
 * Shows the welfare page's books as cover-and-title cards and marks the ones whose id equals
 * selectedId. select moves the mark and redraws every card, and each bind sets the mark's
 * visibility from that id.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.SeraBookInfo;
import com.sellano.beststory.databinding.ItemUserBenefitBookBinding;

/**
 * The covers of the new-user welfare page, the chosen one marked.
 */
public class UserBenefitBookAdapter extends BaseAdapter<ItemUserBenefitBookBinding, SeraBookInfo> {
    /**
     * Zero until select is called, so a book whose id is 0 shows as chosen from the start.
     */
    private int selectedId;

    public UserBenefitBookAdapter(Context context) {
        super(context);
    }

    public void select(int bookId) {
        selectedId = bookId;
        // The whole list is redrawn because the position of the card marked before is not kept.
        notifyDataSetChanged();
    }

    @Override
    public ItemUserBenefitBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemUserBenefitBookBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemUserBenefitBookBinding binding, SeraBookInfo item) {
        binding.bookCover.setBook(item.thumb);
        binding.bookNameTv.setText(item.title);
        // INVISIBLE rather than GONE keeps each card the same size whether it is marked or not.
        binding.bookSelectedV.setVisibility(item.id == selectedId ? View.VISIBLE : View.INVISIBLE);
    }
}
