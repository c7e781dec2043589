/*
 * Decides at startup whether the player still has to pass real-name verification.
 * initAuthentication reads the stored status and age through JMSQLiteUtils and copies the status
 * into JMConstant. It then either reports the result at once or opens AuthenticationView, which
 * reports later through the callback kept in this singleton's public field. JMSQLiteUtils must
 * already hold its database helper; until then every read falls back to its default of 0, so the
 * form is shown.
 */
package com.sdk.jumeng.realnameauthentication;

import android.content.Context;
import android.content.Intent;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.JMSApi;
import com.sdk.jumeng.realnameauthentication.callback.AuthenticationCompleteCallBack;
import com.sdk.jumeng.realnameauthentication.view.AuthenticationView;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.UserConfigDB;

public class AuthenticationCenter {
    private static AuthenticationCenter instance;
    public AuthenticationCompleteCallBack authenticationCompleteCallBack;
    /**
     * Created lazily without a lock, so the first call should come from a single thread such as
     * the main thread.
     */
    public static AuthenticationCenter getInstance() {
        if (instance == null)
            instance = new AuthenticationCenter();
        return instance;
    }

    /**
     * 初始化入口
     * @param activity
     */
    public void initAuthentication(Context activity, AuthenticationCompleteCallBack authenticationCompleteCallBack){
        // Stored before any branch, because AuthenticationView reads this field through
        // getInstance() when the form is submitted.
        this.authenticationCompleteCallBack = authenticationCompleteCallBack;
        int authentication_status = JMSQLiteUtils.getInstance().getUserConfig(UserConfigDB.AuthenticationView_status.getKey(),0);
        JMConstant.getInstance().setAuthenticationViewStatus(authentication_status);
        if (authentication_status == 1){
            // 实名认证过了。。处理防沉迷
            boolean isMinor =JMSQLiteUtils.getInstance().getUserConfig(UserConfigDB.authenticationViewAgeKey.getKey(),0) < 18;
            if (isMinor){
                JMSApi.getInstance().setAntiAddictionView(activity);
            }
            // Here the anti-addiction view is requested before the callback runs, and the callback
            // is skipped when none was registered.
            if (getInstance().authenticationCompleteCallBack != null)
                getInstance().authenticationCompleteCallBack.AuthenticationSuccess(isMinor?0:1);
        }else {
            showView(activity);
        }
    }

    /**
     * 显示SDK实名认证界面
     */
    public void showView(Context activity){
        Intent intent = new Intent(activity,AuthenticationView.class);
        activity.startActivity(intent);
    }

}
