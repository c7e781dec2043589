package com.alratec.zjhj.withdrawal.mvvm.model

import android.app.Activity

import com.sdk.jumeng.JMSApi
import com.sdk.jumeng.cancelaccount.callback.CancelAccountCompleteCallBack
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.withdrawal.mvvm.extend.IWithdrawalSettingModel

/**
 * Wraps account cancellation and the about page. Results reach mCallback.
 */
class WithdrawalSettingModel(var mCallback: IWithdrawalSettingModel) {
    fun getSetUrls() {
    }

    fun cancelAccount(activity: Activity) {
        // Cancellation is offered only when a user id is present, so the dialog is skipped for
        // logged-out users.
        if (UserInfoEntity.sUserIdLive.value != null) {
            JMSApi.getInstance()
                .cancelAccountShow(activity, object : CancelAccountCompleteCallBack() {
                    // Only a confirmed cancellation triggers logOff(), which clears the local
                    // login state.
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
