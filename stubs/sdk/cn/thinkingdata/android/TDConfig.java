// Stand-in for the ThinkingData analytics SDK config (no registry serves it): holds the app id and receiver URL; only the members this project calls.
package cn.thinkingdata.android;

import android.content.Context;

/**
 * The settings one analytics instance is made from. Nothing is ever sent to {@code serverUrl}.
 */
public class TDConfig {
    final Context context;
    final String appId;
    final String serverUrl;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }
}
