package cn.zenbedex.android.readphone.sim;

import android.os.Looper;

public class ReadPhoneHelper {
    /**
     * Telephony services need a Looper on the calling thread: gives one to a thread that has none.
     */
    public static void prepare() {
        // A second Looper.prepare on one thread throws, hence the check.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }
}
