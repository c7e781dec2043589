/*
 * Requests Android runtime permissions for an activity, checks whether one permission is granted,
 * and passes the first result of a request to the callback stored when that request was made.
 */
package com.ss.android.download.api.mb;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ss.android.download.api.config.gm;
import com.ss.android.download.api.config.lz;

public class ox implements lz {

    /**
     * Only the latest request's callback is kept, so a new request replaces it and earlier
     * requests report to the newer callback.
     */
    private gm permissionCallback;

    @Override
    public void mb(Activity activity, String[] permission,
            gm callback) {
        permissionCallback = callback;
        // The request code is always 1, and the result method below does not check it.
        activity.requestPermissions(permission, 1);
    }

    @Override
    public boolean mb(Context context, String permission) {
        // A null context counts as not granted.
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    @Override
    public void mb(Activity activity, int requestCode, String[] permission,
            int[] grantResult) {
        // Only the first result is read; an empty result array or no stored callback does nothing.
        if (grantResult.length > 0 && permissionCallback != null) {
            if (grantResult[0] == PackageManager.PERMISSION_DENIED) {
                permissionCallback.mb(permission[0]);
            } else if (grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallback.mb();
            }
        }
    }
}
