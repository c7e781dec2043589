/*
 * Receives the WeChat Open SDK's replies to the authorization request sent from WXUtil.setWXLogin.
 * handleIntent hands each incoming intent to onReq or onResp on this activity. onResp turns the
 * error code into a failure on the callback stored in the WXUtil singleton, or passes the auth
 * code to WXUtil.login, then closes the activity.
 */
package com.sdk.jumeng.payment.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.error.ErrorCode;
import com.sdk.jumeng.utils.log.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class JMWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appId = SDKKey.WX_AppId.getParams();//获取微信id
        // The API object is built and registered with the app id from SDKKey before it is asked to
        // handle the launch intent.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        //获取IWXAPI对象
        api.registerApp(appId);
        if (api != null)
            api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent current when this instance is reused, and the
        // new intent is dispatched the same way.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests initiated from the WeChat side are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = baseResp.errCode;
        Logger.e("WXEntryActivity" + "WXonRespopenId: " + baseResp.openId);
        Logger.e("WXEntryActivity" + "WXonResptransaction: " + baseResp.transaction);
        Logger.e("WXEntryActivity" + "WXonResperrCode: " + baseResp.errCode);
        Logger.e("WXEntryActivity" + "WXonResperrStr: " + baseResp.errStr);
        // Denied and cancelled map to their ErrorCode entries. Any other non-OK code is passed
        // through raw with a fixed message. Every failure path skips the callback when none is
        // set.
        switch (result) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (WXUtil.getInstance().wxCallBack != null) {
                    WXUtil.getInstance().wxCallBack.onFail(ErrorCode.WX_ERR_AUTH_DENIED.getCode(),ErrorCode.WX_ERR_AUTH_DENIED.getDes());
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (WXUtil.getInstance().wxCallBack != null) {
                    WXUtil.getInstance().wxCallBack.onFail(ErrorCode.WX_ERR_USER_CANCEL.getCode(),ErrorCode.WX_ERR_USER_CANCEL.getDes());
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast relies on the response coming from the SendAuth request that WXUtil
                // sends.
                String code = ((SendAuth.Resp) baseResp).code;
                WXUtil.getInstance().login(this, code);
                break;
            default:
                if (WXUtil.getInstance().wxCallBack != null) {
                    WXUtil.getInstance().wxCallBack.onFail(result,"未知错误");
                }
                break;
        }
        // Reached from every branch, so this transparent activity always closes after one
        // response.
        finish();
    }
}
