/*
 * Fetches this app's own PackageInfo for SafeInvoker, adding signatures only when the key equals
 * METHOD_KEYS[1]; any other key, null included, gets flags 0.
 */
package cn.zenbedex.android.core.identifier.vendor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.common.util.SafeInvoker;

public class PackageInfoCall {
    private final Context context;

    public PackageInfoCall(Context context) {
        this.context = context;
    }

    /**
     * The package info of this app; for SafeInvoker.METHOD_KEYS[1] with its signatures.
     */
    public PackageInfo call(String key) throws PackageManager.NameNotFoundException {
        int flags = SafeInvoker.METHOD_KEYS[1].equals(key) ? PackageManager.GET_SIGNATURES : 0;
        // SafeInvoker turns any exception thrown here into null.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
    }
}
