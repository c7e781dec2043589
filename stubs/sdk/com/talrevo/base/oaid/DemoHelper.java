// Stand-in for the MSA OAID SDK's sample helper (the MSA SDK is not served and needs a supporting device): answers an OAID of this install kept in SharedPreferences; only the members this project calls.
package com.talrevo.base.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * {@link #getDeviceIds} answers the updater with an OAID made once for this install and kept in
 * SharedPreferences, as a supporting device would. The updater is called at once, on the calling
 * thread. com.sdk.jumeng.msa.DemoHelper extends this class.
 */
public class DemoHelper {
    private static final String PREFS_NAME = "msa_oaid_stub";
    private static final String KEY_OAID = "oaid";

    /** Receives the OAID. */
    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;

    public DemoHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        String oaid = oaidOfThisInstall(context);
        if (appIdsUpdater != null) {
            appIdsUpdater.onIdsValid(oaid);
        }
    }

    private static synchronized String oaidOfThisInstall(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String oaid = prefs.getString(KEY_OAID, null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OAID, oaid).commit();
        }
        return oaid;
    }
}
