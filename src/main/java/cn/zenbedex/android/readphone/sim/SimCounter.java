/*
 * Delegates preparation to ReadPhoneHelper and reports the active SIM subscription count as a
 * decimal string.
 */
package cn.zenbedex.android.readphone.sim;

import android.content.Context;
import android.telephony.SubscriptionManager;

public class SimCounter {
    public static void prepare() {
        ReadPhoneHelper.prepare();
    }

    public static String getSimCount(Context context) {
        // The count comes from SubscriptionManager's active subscriptions.
        return String.valueOf(SubscriptionManager.from(context).getActiveSubscriptionInfoCount());
    }
}
