/*
 * Drives a runtime-permission flow on a Robolectric Activity using the helper's check, request and
 * result methods. The test first expects the check to fail for an ungranted permission and for a
 * null Activity. It then expects the request to go out with request code 1. Finally, it feeds
 * results back by hand and collects what the callback receives in a list.
 */
package com.ss.android.download.api.mb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.ss.android.download.api.config.gm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    @Test
    public void requestCheckAndResultOfTheFirstPermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ox helper = new ox();
        String permission = Manifest.permission.READ_PHONE_STATE;
        assertFalse(helper.mb(activity, permission));
        // A null Activity is expected to give false, not an exception.
        assertFalse(helper.mb(null, permission));

        List<String> results = new ArrayList<>();
        helper.mb(activity, new String[]{permission}, new gm() {
            @Override
            public void mb() {
                results.add("granted");
            }

            @Override
            public void mb(String denied) {
                results.add("denied " + denied);
            }
        });
        // The shadow records the last permission request; its code 1 is the one the results below
        // must carry.
        assertEquals(1, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        // A denied result comes first, so the first recorded entry must name the denied
        // permission.
        helper.mb(activity, 1, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        // The grant is made in the application's shadow, so the following check sees the
        // permission as held.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(permission);
        assertTrue(helper.mb(activity, permission));
        helper.mb(activity, 1, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        // An empty result array must add nothing, since the final list holds exactly the denied
        // entry and one grant.
        helper.mb(activity, 1, new String[]{permission}, new int[0]);
        assertEquals(List.of("denied " + permission, "granted"), results);
    }
}
