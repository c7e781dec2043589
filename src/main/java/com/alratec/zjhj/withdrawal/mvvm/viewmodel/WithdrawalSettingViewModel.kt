/*
 * Backs the withdrawal settings screen: initViewModel asks WithdrawalSettingModel for the
 * agreement and privacy URLs, setUrl stores them, and the start methods open them in
 * CommonWebActivity. Account cancellation and about-us go to the model, with mContext cast to
 * Activity.
 */
package com.alratec.zjhj.withdrawal.mvvm.viewmodel

import android.app.Activity

import com.alratec.zjhj.databinding.WithdrawActivityWithdrawSettingBinding
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.withdrawal.mvvm.extend.IWithdrawalSettingModel
import com.alratec.zjhj.withdrawal.mvvm.model.WithdrawalSettingModel
import com.alratec.zjhj.withdrawal.ui.CommonWebActivity

import org.json.JSONObject

class WithdrawalSettingViewModel : BaseViewModel<WithdrawActivityWithdrawSettingBinding>(), IWithdrawalSettingModel {
    var mModel = WithdrawalSettingModel(this)
    private var mAgreementUrl = ""
    private var mPrivacyUrl = ""

    fun initViewModel() {
        // Until this runs, both URLs stay empty and the start methods do nothing.
        mModel.getSetUrls()
    }

    fun startAgreementUrl() {
        if (mAgreementUrl.isNotEmpty()) {
            CommonWebActivity.start(mContext, mAgreementUrl)
        }
    }

    fun startPrivacyUrl() {
        if (mPrivacyUrl.isNotEmpty()) {
            CommonWebActivity.start(mContext, mPrivacyUrl)
        }
    }

    fun cancelAccount() {
        mModel.cancelAccount(mContext as Activity)
    }

    fun aboutUs() {
        mModel.aboutUs(mContext as Activity)
    }

    override fun setUrl(jsonObject: JSONObject) {
        // getString throws if either key is missing, so both keys must be present in the object
        // that the model builds.
        mAgreementUrl = jsonObject.getString("user_agreement_url")
        mPrivacyUrl = jsonObject.getString("privacy_policy_url")
    }

    override fun success(json: BaseResponse) {
        super.success(json)
    }

    override fun logOff() {

    }
}
