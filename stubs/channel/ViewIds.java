// Stand-in for the DrateDor payment SDK's view ids (channel.ViewIds), which no registry serves.
package channel;

import com.sellano.beststory.R;

public final class ViewIds {
    public static final int webView = R.id.dratedor_web_view;
    public static final int frameLayout = R.id.dratedor_frame;
    public static final int ivBack = R.id.dratedor_back;
    public static final int tvTitle = R.id.dratedor_title;

    private ViewIds() {
    }
}
