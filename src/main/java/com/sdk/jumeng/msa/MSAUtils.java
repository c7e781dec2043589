/*
 * Fetches the device oaid through DemoHelper and forwards it to the caller's AppIdsUpdater,
 * keeping the helper in the singleton's public demoHelper field.
 */
package com.sdk.jumeng.msa;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.log.Logger;

public class MSAUtils {
    private static MSAUtils instance;

    public static final String TAG = "MSAUtils";
    public DemoHelper demoHelper = null;

    public static synchronized MSAUtils getInstance() {
        synchronized (MSAUtils.class) {
            if (instance == null) {
                instance = new MSAUtils();
            }
        }
        return instance;
    }

    public void init(Context mContext, final DemoHelper.AppIdsUpdater appIdsUpdater) {
        // With no MSA_PEM value, msa_init is set to true and the method returns before any helper
        // exists, so appIdsUpdater is never called.
        if(TextUtils.isEmpty(SDKKey.MSA_PEM.getParams())){
            Logger.e("MSA_PEM  不存在 初始化不存在");
            JMConstant.getInstance().setMsa_init(true);
            return;
        }
        demoHelper = new DemoHelper(msaOaid -> {
            Logger.d("MSAUtils / " + msaOaid);
            appIdsUpdater.onIdsValid(msaOaid);
        });

        demoHelper.getDeviceIds(mContext);
    }

}
