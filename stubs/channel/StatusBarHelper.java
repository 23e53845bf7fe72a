// Stand-in for the DrateDor payment SDK's status bar helper (channel.StatusBarHelper), which no registry serves.
package channel;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
