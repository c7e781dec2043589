/*
 * Starts the device-identity SDK from cn.shuzilm.core and asks it for a query ID, which arrives
 * later through the caller's Listener. A null or empty appId is logged and both calls are skipped,
 * so that listener is not invoked.
 */
package com.sdk.jumeng.shumeng;

import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.sdk.jumeng.utils.log.Logger;

public class SMUtil {

    private static SMUtil instance;

    public synchronized static SMUtil getInstance() {
        if (instance == null) {
            synchronized (SMUtil.class) {
                if (instance == null) {
                    instance = new SMUtil();
                }
            }
        }
        return instance;
    }

    public void initSM(Context context, String pullType, String appId, Listener queryIdListener) {
        if (TextUtils.isEmpty(appId)) {
            Logger.e("SM_AppId  不存在");
            return;
        }
        Main.init(context, appId);
        Main.getQueryID(context, pullType, "message", 1, queryIdListener);
    }
}
