// Stand-in for the Facebook SDK: the deferred app link is the "target_uri" of SharedPreferences "facebook_local_applink"; without one the handler gets null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private Uri targetUri;

    private AppLinkData() {
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        String uri = context.getSharedPreferences("facebook_local_applink", Context.MODE_PRIVATE).getString("target_uri", null);
        AppLinkData data = null;
        if (uri != null) {
            data = new AppLinkData();
            data.targetUri = Uri.parse(uri);
        }
        completionHandler.onDeferredAppLinkDataFetched(data);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
