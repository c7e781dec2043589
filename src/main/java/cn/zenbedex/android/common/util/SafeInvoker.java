package cn.zenbedex.android.common.util;

import cn.zenbedex.android.core.identifier.vendor.PackageInfoCall;

public class SafeInvoker {
    /**
     * What a PackageInfoCall reads: the plain package info, or the one with its signatures.
     */
    public static final String[] METHOD_KEYS = {"packageInfo", "signatures"};

    /**
     * Runs the call for the key; any failure gives null.
     */
    public static Object invoke(String key, PackageInfoCall call) {
        try {
            // Catching Throwable also covers NameNotFoundException and runtime errors, so a null
            // check is all a caller needs.
            return call.call(key);
        } catch (Throwable e) {
            return null;
        }
    }
}
