/*
 * Stores the feedback callback in a process-wide singleton and opens HelpView, which reads the
 * callback back through getInstance once its submit request finishes.
 */
package com.sdk.jumeng.feedback;

import android.content.Context;
import android.content.Intent;

import com.sdk.jumeng.feedback.callback.HelpCompleteCallBack;
import com.sdk.jumeng.feedback.view.HelpView;

/**
 * @Description: 投诉反馈
 */
public class HelpCenter {

    /**
     * Overwritten on each initHelp call, so only the most recent caller hears the result; it can
     * be null.
     */
    public HelpCompleteCallBack helpCompleteCallBack; // 完成回调监听

    private static HelpCenter instance;

    public static HelpCenter getInstance() {
        if (instance == null) {
            instance = new HelpCenter();
        }
        return instance;
    }

    /**
     * 打开投诉反馈页面
     */
    public void initHelp(Context mContext, HelpCompleteCallBack helpCompleteCallBack) {
        this.helpCompleteCallBack = helpCompleteCallBack;
        Intent intent = new Intent(mContext, HelpView.class);
        mContext.startActivity(intent);
    }

}
