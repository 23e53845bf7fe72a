/*
 * One shared instance gives each request that needs the system dialog its own request code and
 * keeps the callback under that code until the activity forwards the result.
 * onRequestPermissionsResult looks the code up, removes it and calls granted or denied.
 */
package com.sellano.beststory.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for the ones not granted yet and answers the callback once, granted
 * only when all are. The screen forwards onRequestPermissionsResult here.
 */
public class PermissionHelper {

    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private final SparseArray<PermissionCallback> pending = new SparseArray<>();
    /**
     * Codes start at 1100 and only go up, so two requests that are open at once get different
     * callbacks.
     */
    private int nextRequestCode = 1100;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Only the missing permissions are asked for. When none are missing, the callback runs at
        // once and no code is used.
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.get(requestCode);
        // A code that is not pending, such as one already answered or from another request, is
        // ignored.
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty result array counts as denied. Otherwise a single refused permission is enough
        // to deny the whole request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }
}
