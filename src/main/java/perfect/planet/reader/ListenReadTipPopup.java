/*
 * Bubble popup attached to an anchor view; getImplLayoutId supplies layout_listen_read_tip as its
 * content.
 */
package perfect.planet.reader;

import android.content.Context;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import perfect.planet.R;

/**
 * 听读提示气泡弹窗
 */
public class ListenReadTipPopup extends BubbleAttachPopupView {
    public ListenReadTipPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_listen_read_tip;
    }
}
