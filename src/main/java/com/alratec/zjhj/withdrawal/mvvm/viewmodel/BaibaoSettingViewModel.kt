/*
 * Drives a settings fragment: it builds a full-screen logout confirmation popup once, opens the
 * user agreement and privacy pages through JMSApi by protocol key, and forwards account
 * cancellation and about-us to WithdrawalSettingModel. A confirmation in the popup reaches the
 * fragment only through the callBack field. When cancellation succeeds, logOff clears the shown
 * profile and the saved login state. mContext must be an Activity for cancelAccount and aboutUs,
 * because it is cast.
 */
package com.alratec.zjhj.withdrawal.mvvm.viewmodel

import android.app.Activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.sdk.jumeng.JMSApi
import com.sdk.jumeng.notification.ben.ProtocolType
import com.alratec.util.SharedPreferencesTool
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentBaibaoSettinglBinding
import com.alratec.zjhj.login.window.LoginoutPopupView
import com.alratec.zjhj.util.screenHeight
import com.alratec.zjhj.util.screenWidth
import com.alratec.zjhj.util.setVisible
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.withdrawal.mvvm.extend.IWithdrawalSettingModel
import com.alratec.zjhj.withdrawal.mvvm.model.WithdrawalSettingModel
import com.alratec.zjhj.withdrawal.ui.BaibaoSettingFragment

import org.json.JSONObject

class BaibaoSettingViewModel : BaseViewModel<FragmentBaibaoSettinglBinding>(), IWithdrawalSettingModel {
    var mModel = WithdrawalSettingModel(this)
    private var mAgreementUrl = ""
    private var mPrivacyUrl = ""
    private var loginoutPopupview: LoginoutPopupView? = null
    /**
     * Receiver for the popup's confirmation; while it is null, confirming does nothing.
     */
    var callBack: LoginoutCallBack? = null

    fun initViewModel() {
        // Guarded so that repeated calls reuse one popup instead of building and configuring
        // another.
        if (loginoutPopupview == null) {
            val popupView = LoginoutPopupView(mContext)
            loginoutPopupview = popupView
            popupView.callBack = object : LoginoutPopupView.LoginoutCallBack {
                override fun callback() {
                    callBack?.callback()
                }
            }
            // Sized to the whole screen and closed neither by an outside touch nor by back, so the
            // popup stays until its own views dismiss it; it is built with the application
            // context.
            XPopup.Builder(MyApp.sMyApp)
                .maxWidth(screenWidth)
                .maxHeight(screenHeight)
                .popupWidth(screenWidth)
                .popupHeight(screenHeight)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView)
        }
    }

    fun startAgreementUrl() {
        JMSApi.getInstance().openPrivacyAgreement(mContext, ProtocolType.USER_AGREEMENT.key)
    }

    fun startPrivacyUrl() {
        JMSApi.getInstance().openPrivacyAgreement(mContext, ProtocolType.PRIVACY_AGREEMENT.key)
    }

    fun cancelAccount() {
        mModel.cancelAccount(mContext as Activity)
    }

    fun aboutUs() {
        mModel.aboutUs(mContext as Activity)
    }

    interface LoginoutCallBack{
        fun callback()
    }

    fun showLoginout(){
        // Does nothing until initViewModel has built the popup.
        loginoutPopupview?.show()
    }

    override fun setUrl(jsonObject: JSONObject) {
        mAgreementUrl = jsonObject.getString("user_agreement_url")
        mPrivacyUrl = jsonObject.getString("privacy_policy_url")
    }

    override fun success(json: BaseResponse) {
        super.success(json)
    }

    override fun logOff() {
        // Resets the visible name, id, button text and avatar, then stores an empty username and
        // user id and a false login flag, so the screen and later launches both show a logged-out
        // state.
        mDataBinding?.settingUsername?.text = ""
        mDataBinding?.settingUserid?.text = ""
        mDataBinding?.logOut?.text = "登录"
        mDataBinding?.settingImg?.setImageResource(R.mipmap.app_logo)
        SharedPreferencesTool.putSp(BaibaoSettingFragment.USERNAME, "")
        SharedPreferencesTool.putSp(BaibaoSettingFragment.USER_ID, "")
        SharedPreferencesTool.putSp(BaibaoSettingFragment.ISLOGIN, false)
        mDataBinding?.logOut?.setVisible(1)
    }
}
