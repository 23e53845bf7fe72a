/*
 * Shows a single comment: avatar, nickname, star score, content, an optional admin reply and the
 * time. It also lets the user report the comment through a dialog. The view stays hidden until
 * setComment fills it in, and hide() hides it again. The report is sent for every dialog result,
 * but the caller's callback gets (0, comment) only when the dialog's selection is 1.
 */
package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.views.container.ConstraintContainer;
import com.sellano.beststory.User;
import com.sellano.beststory.databinding.LayoutCommentBinding;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.utils.RankTextHelper;

import java.util.HashMap;

import dialog.CommentReportDialog;

/**
 * 评论
 */
public class CommentLayout extends ConstraintContainer {
    private LayoutCommentBinding mBinding;
    private Context mContext;

    public CommentLayout(Context context) {
        this(context, null);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mBinding = LayoutCommentBinding.inflate(LayoutInflater.from(context), this);
        // Hidden at construction so an empty comment row never shows before setComment runs.
        mBinding.getRoot().setVisibility(GONE);
    }

    public void hide() {
        mBinding.getRoot().setVisibility(GONE);
    }

    public void setComment(Comment comment, OnSeraCallBack<Comment> back) {
        mBinding.avatarIv.setAvatar(comment.avatar);
        mBinding.nameTv.setText(comment.nickname);
        mBinding.scoreRb.setStar(comment.score);
        mBinding.contentTv.setText(comment.content);
        // A have_admin_reply of 0 hides the reply line. Any other value shows the admin name as a
        // colored prefix in front of the reply text.
        if (comment.have_admin_reply == 0) {
            mBinding.replyContentTv.setVisibility(GONE);
        } else {
            mBinding.replyContentTv.setVisibility(VISIBLE);
            RankTextHelper.setPrefixedText(mBinding.replyContentTv, comment.admin_name, comment.admin_reply, mContext.getResources().getColor(2131099685));
        }
        mBinding.dateTimeTv.setText(comment.getTime());

        // The listener is set again on every setComment call, so it always uses the latest comment
        // and callback.
        mBinding.tipOffTv.setOnClickListener(view -> {
            CommentReportDialog dialog = new CommentReportDialog(mContext, 1);
            dialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int code, Integer select, Integer type) {
                    // The request parameters start from User.params(), then add the comment id,
                    // the type from the dialog and the selection under "dis".
                    HashMap<String, Object> map = User.params();
                    map.put("comment_id", comment.id);
                    map.put("type", type);
                    map.put("dis", select);
                    ApiUtil.get().举报(map);
                    // Only selection 1 notifies the caller, for example so the caller can remove
                    // the comment from its list.
                    if (select.intValue() == 1) back.onResult(0, comment);
                }
            });
            dialog.show();
        });

        mBinding.getRoot().setVisibility(VISIBLE);
    }

}
