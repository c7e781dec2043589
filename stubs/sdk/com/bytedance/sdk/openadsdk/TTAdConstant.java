// Stand-in for the Pangle ad SDK's init API (com.bytedance.sdk.openadsdk), which no registry serves: only the members this project calls.
package com.bytedance.sdk.openadsdk;

/**
 * Config constants. The values are the ones the app passes as literals in the same places
 * (AdSDKHelper: titleBarTheme(1), directDownloadNetworkType(4, 3)).
 */
public class TTAdConstant {

    public static final int TITLE_BAR_THEME_DARK = 1;
    public static final int NETWORK_STATE_4G = 3;
    public static final int NETWORK_STATE_WIFI = 4;
}
