// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK entry point. Each call only stores what it is given; nothing is fetched or checked.
 */
public class ATSDK {

    static String appId;
    static String appKey;
    static String channel = "";
    static boolean networkLogDebug;
    static final Map<String, Object> customMap = new HashMap<>();

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    /** Nothing is integrated, so there is nothing to check. */
    public static void integrationChecking(Context context) {
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        if (map != null) {
            customMap.putAll(map);
        }
    }
}
