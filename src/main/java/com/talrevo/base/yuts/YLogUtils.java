/*
 * Writes error-level log lines. Messages longer than 3072 characters are cut into numbered chunks,
 * so no entry runs past logcat's per-entry length limit.
 */
package com.talrevo.base.yuts;

import android.util.Log;

/**
 *  日志输出工具,单参数方法由本地开关 app_is_log_debug 控制是否打印
 */
public class YLogUtils {

    public static final String TAG = "YLogUtils";

    public static void e(String lvLog) {
        // The flag defaults to false, so nothing is printed until it is stored as true.
        boolean isLogDebug = YMmkvUtils.getBoolean("app_is_log_debug",false);
        if (!isLogDebug){
            return;
        }
        if (lvLog.length() <= 3072) {
            Log.e(TAG, lvLog);
        }else {
            // For example, 7000 characters log as 3072 under "YLogUtils-0:", 3072 under
            // "YLogUtils-1:", then 856 under "YLogUtils-2:". A message of exactly 3072 characters
            // logs whole under the plain tag.
            int index = 0;
            while (lvLog.length() > 3072) {
                String sub = lvLog.substring(0, 3072);
                lvLog = lvLog.substring(3072);
                Log.e(TAG+"-"+index+":", sub);
                index++;
            }
            Log.e(TAG+"-"+index+":", lvLog);
        }
    }

    /**
     * Splits the same way but is not gated by the flag. lvLog must be non-null, since its length
     * is read first.
     */
    public static void e(String TAG,String lvLog) {
        if (lvLog.length() <= 3072) {
            Log.e(TAG, lvLog);
        }else {
            int index = 0;
            while (lvLog.length() > 3072) {
                String sub = lvLog.substring(0, 3072);
                lvLog = lvLog.substring(3072);
                Log.e(TAG+"-"+index+":", sub);
                index++;
            }
            Log.e(TAG+"-"+index+":", lvLog);
        }
    }

}
