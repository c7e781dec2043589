/*
 * Serves the settings screens by wrapping JMSApi: it reads the agreement and privacy URLs from
 * JMConstant into a JSONObject passed to setUrl, and it opens account cancellation and the
 * about-us view. A completed cancellation is reported through logOff.
 */
package com.alratec.zjhj.withdrawal.mvvm.model

import android.app.Activity

import com.sdk.jumeng.JMConstant
import com.sdk.jumeng.JMSApi
import com.sdk.jumeng.cancelaccount.callback.CancelAccountCompleteCallBack
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.withdrawal.mvvm.extend.IWithdrawalSettingModel
import org.json.JSONObject

class WithdrawalSettingModel(var mCallback: IWithdrawalSettingModel) {
    /** The agreement URLs that jumeng keeps (the consent gate's protocol fetch fills them). */
    fun getSetUrls() {
        mCallback.setUrl(JSONObject()
            .put("user_agreement_url", JMConstant.getInstance().getUser_agreement_url())
            .put("privacy_policy_url", JMConstant.getInstance().getPrivacy_policy_url()))
    }

    fun cancelAccount(activity: Activity) {
        // The cancellation dialog is shown only when a user id is set; with no id nothing happens
        // and logOff is never called.
        if (UserInfoEntity.sUserIdLive.value != null) {
            JMSApi.getInstance()
                .cancelAccountShow(activity, object : CancelAccountCompleteCallBack() {
                    override fun CancelAccountSuccess() {
                        mCallback.logOff()
                    }

                    override fun CancelAccountFail(errorCode: Int) {

                    }
                })
        }
    }

    fun aboutUs(activity: Activity) {
        JMSApi.getInstance().aboutUsViewShow(activity)
    }
}
