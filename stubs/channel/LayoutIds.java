// Stand-in for the DrateDor payment SDK's layout ids (channel.LayoutIds), which no registry serves.
package channel;

import com.sellano.beststory.R;

public final class LayoutIds {
    public static final int payWebActivity = R.layout.dratedor_pay_web;

    private LayoutIds() {
    }
}
