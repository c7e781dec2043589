/*
 * Keeps the caller's account-cancellation callback in a process-wide singleton and opens
 * CancelAccountView, which reads that callback back through getInstance when the logout request
 * finishes. Only initCancelAccount sets the callback; showView alone starts the screen and leaves
 * any earlier callback in place.
 */
package com.sdk.jumeng.cancelaccount;

import android.content.Context;
import android.content.Intent;

import com.sdk.jumeng.cancelaccount.callback.CancelAccountCompleteCallBack;
import com.sdk.jumeng.cancelaccount.view.CancelAccountView;

/**
 * @Description: 注销管理
 */
public class CancelAccountCenter {


    /**
     * Public so CancelAccountView can read it; each initCancelAccount call replaces it, so only
     * the latest caller is notified.
     */
    public CancelAccountCompleteCallBack cancelAccountCompleteCallBack; // 注销账号回调监听

    private static CancelAccountCenter instance;

    public static CancelAccountCenter getInstance() {
        if (instance == null) {
            instance = new CancelAccountCenter();
        }
        return instance;
    }

    /**
     * 初始化注销
     */
    public void initCancelAccount(Context mContext, CancelAccountCompleteCallBack cancelAccountCompleteCallBack) {
        this.cancelAccountCompleteCallBack = cancelAccountCompleteCallBack;
        showView(mContext);
    }

    public void showView(Context context) {
        Intent intent = new Intent(context, CancelAccountView.class);
        context.startActivity(intent);
    }
}
