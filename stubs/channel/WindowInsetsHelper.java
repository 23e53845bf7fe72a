// Stand-in for the DrateDor payment SDK's window insets helper (channel.WindowInsetsHelper), which no registry serves.
package channel;

import android.view.View;

public final class WindowInsetsHelper {

    private WindowInsetsHelper() {
    }

    public static void applyTo(View view) {
        view.setFitsSystemWindows(true);
    }
}
