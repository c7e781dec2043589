/*
 * Carries a WeChat login from start to finish. setWXLogin stores the caller's callback and sends
 * the authorization request. The reply arrives in JMWXEntryActivity, which calls login with the
 * returned code or reports failure through the same stored callback. login skips the server call
 * when the current user is already bound, and otherwise asks ApiRequest to bind the code.
 */
package com.sdk.jumeng.payment.wx;

import android.content.Context;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.network.ApiRequest;
import com.sdk.jumeng.network.ResponseModel;
import com.sdk.jumeng.network.callback.RequestCallback;
import com.sdk.jumeng.payment.wx.ben.BindWxJM;
import com.sdk.jumeng.payment.wx.callback.WXCallBack;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.log.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtil {
    private static WXUtil instance = null;
    /**
     * Public so JMWXEntryActivity can report failures directly. It keeps the last callback set by
     * setWXLogin.
     */
    public WXCallBack wxCallBack;

    /**
     * Created lazily on first use, under the class lock.
     */
    public static synchronized WXUtil getInstance() {
        synchronized (WXUtil.class) {
            if (instance == null) {
                instance = new WXUtil();
            }
        }
        return instance;
    }

    /**
     * 绑定微信
     *
     * @param code 微信授权返回的code
     */
    public void login(Context context, String code) {
        Logger.e("WXEntryActivity" + "WXonResplogin");
        // If the user is already bound, success is reported at once and the code is not sent to
        // the server.
        if (JMConstant.getInstance().getUser().isBindWx()) {
            if (wxCallBack != null) {
                wxCallBack.onSuccess();
            }
            return;
        }
        // Any response that reaches onResponse counts as success without its body being read.
        // onError forwards the server's code and message unchanged.
        ApiRequest.getInstance().bindWx(code, new RequestCallback<ResponseModel<BindWxJM>>() {
            @Override
            public void onResponse(String response) {
                if (wxCallBack != null) {
                    wxCallBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (wxCallBack != null) {
                    wxCallBack.onFail(code,message);
                }
            }
        });

    }


    /**
     * 去授权
     * @param wxcallBack 授权结果回调
     */
    public void setWXLogin(Context context, WXCallBack wxcallBack) {
        // Stored before sending, because the result comes back later through JMWXEntryActivity.
        this.wxCallBack=wxcallBack;
        String appId = SDKKey.WX_AppId.getParams();//获取微信id
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
        wxapi.registerApp(appId);
        //发送授权登录信息
        SendAuth.Req req = new SendAuth.Req();
        //授权作用域
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxapi.sendReq(req);
    }
}
