// Stand-in for the shuzilm device id SDK (no registry serves it): answers an id of this install kept in SharedPreferences; only the members this project calls.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * {@link #getQueryID} answers with an id made once for this install and kept in
 * SharedPreferences. The listener is called at once, on the calling thread.
 */
public class Main {
    private static final String PREFS_NAME = "shuzilm_stub";
    private static final String KEY_QUERY_ID = "query_id";

    private static Context appContext;
    private static String apiKey;

    public static synchronized void init(Context context, String apiKey) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Main.apiKey = apiKey;
    }

    public static void getQueryID(Context context, String channel, String message, int option, Listener listener) {
        String id = queryIdOfThisInstall(context != null ? context : appContext);
        if (listener != null) {
            listener.handler(id);
        }
    }

    private static synchronized String queryIdOfThisInstall(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_QUERY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_QUERY_ID, id).commit();
        }
        return id;
    }
}
