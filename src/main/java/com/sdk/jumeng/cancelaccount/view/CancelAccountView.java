/*
 * Full-screen confirmation screen for deleting the user's account. Cancelling just closes it;
 * confirming sends the logout request through ApiRequest, records the outcome with
 * ThinkingAnalytics (1 on success, the error code otherwise) and notifies the callback stored in
 * CancelAccountCenter. On success, and in the isDebug_BaiBao case without any request, the screen
 * closes and the process exits.
 */
package com.sdk.jumeng.cancelaccount.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.cancelaccount.CancelAccountCenter;
import com.sdk.jumeng.cancelaccount.bean.LogoutJM;
import com.sdk.jumeng.network.ApiRequest;
import com.sdk.jumeng.network.ResponseModel;
import com.sdk.jumeng.network.callback.RequestCallback;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.utils.MResource;

public class CancelAccountView extends Activity {
   private Button cancle_account_cancle, cancle_account_confirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, which is why these calls
        // come ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // Layout and view ids are looked up by name through MResource at runtime instead of
        // through the R class.
        setContentView(MResource.getIdByName(this,"layout","cancel_account_view"));
        initView();
    }

    public void initView() {
        cancle_account_cancle = findViewById(MResource.getIdByName(this,"id","cancle_account_cancle"));
        cancle_account_cancle.setOnClickListener(view -> finish());
        cancle_account_confirm = findViewById(MResource.getIdByName(this,"id","cancle_account_confirm"));
        cancle_account_confirm.setOnClickListener(view -> {
            // With isDebug_BaiBao set, no request is sent and neither analytics nor the callback
            // fire; the app exits at once.
            if (JMConstant.getInstance().isDebug_BaiBao()){
                finish();
                System.exit(0);
                return;
            }
            ApiRequest.getInstance().logoutAccount(new RequestCallback<ResponseModel<LogoutJM>>() {
                @Override
                public void onResponse(String data) {
                    Toast.makeText(CancelAccountView.this, "\u6ce8\u9500\u6210\u529f", Toast.LENGTH_SHORT).show();
                    ThinkingAnalyticsSDKUtils.getInstance().app_logout(1);
                    // The callback is optional, since showView can open this screen without one
                    // being set.
                    if (CancelAccountCenter.getInstance().cancelAccountCompleteCallBack != null){
                        CancelAccountCenter.getInstance().cancelAccountCompleteCallBack.CancelAccountSuccess();
                    }
                    finish();
                    // The process ends right after finish, so the callback must do its work
                    // synchronously inside CancelAccountSuccess.
                    System.exit(0);
                }

                @Override
                public void onError(int code, String msg) {
                    ThinkingAnalyticsSDKUtils.getInstance().app_logout(code);
                    // The toast is posted with runOnUiThread, whereas the failure callback below
                    // runs on whichever thread delivered onError.
                    runOnUiThread(() -> {
                        Toast.makeText(CancelAccountView.this,msg,Toast.LENGTH_SHORT).show();
                    });
                    if (CancelAccountCenter.getInstance().cancelAccountCompleteCallBack != null){
                        CancelAccountCenter.getInstance().cancelAccountCompleteCallBack.CancelAccountFail(code);
                    }
                }
            });
        });
    }
}
