package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.Comment;
import com.sellano.beststory.databinding.ItemAutoCommentBinding;

import java.util.List;

/**
 * The readers' comments on the yearly SVIP page: avatar, name, stars and text, and their average rating.
 */
public class CommentAdapter extends BaseAdapter<ItemAutoCommentBinding, Comment> {

    public CommentAdapter(Context context) {
        super(context);
    }

    /** Keeps the comments for the list and gives their average score, to one decimal (4, 5 and 5 give 4.7). */
    public float getAverageStar(List<Comment> comments) {
        setData(comments);
        float sum = 0;
        for (Comment c : comments) sum += c.score;
        return Math.round(sum * 10 / comments.size()) / 10f;
    }

    @Override
    public ItemAutoCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemAutoCommentBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemAutoCommentBinding binding, Comment item) {
        binding.commentHeadIv.setAvatar(item.avatar);
        binding.commentNameTv.setText(item.nickname);
        binding.commentScoreRb.setStar(item.score);
        binding.commentContentTv.setText(item.content);
    }
}
