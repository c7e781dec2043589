/*
 * Settings screen reached from the withdrawal page. It fills the header with the cached avatar,
 * nickname and user id from UserInfoEntity. Taps on the agreement, privacy, account cancellation
 * and about-us rows are routed to WithdrawalSettingViewModel. The back button just finishes the
 * activity, and a page_show event is tracked each time the activity is created.
 */
package com.alratec.zjhj.withdrawal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.WithdrawActivityWithdrawSettingBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.page_show
import com.alratec.zjhj.util.GlideUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.base.BaseMvvmActivity
import com.alratec.zjhj.withdrawal.mvvm.viewmodel.WithdrawalSettingViewModel

class WithdrawSettingActivity :
    BaseMvvmActivity<WithdrawActivityWithdrawSettingBinding, WithdrawalSettingViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lines below use mViewModel and mDataBinding, so this call comes first.
        initDataBindingViewModel(
            WithdrawalSettingViewModel::class.java,
            R.layout.withdraw_activity_withdraw_setting
        )
        mViewModel.initViewModel()
        GlideUtil.loadImage(UserInfoEntity.sHeadImg, mDataBinding.settingImg)
        mDataBinding.settingUsername.text = UserInfoEntity.sNickName
        // If the live user id holds no value yet, calling toString on null gives the text "null".
        mDataBinding.settingUserid.text = UserInfoEntity.sUserIdLive.value.toString()
        mDataBinding.settingContract.setOnClickListener(this)
        mDataBinding.settingPrivacy.setOnClickListener(this)
        mDataBinding.settingDeleteUser.setOnClickListener(this)
        mDataBinding.settingAboutUs.setOnClickListener(this)

        mDataBinding.settingBack.setOnClickListener(this)
        TDTracker.trackerEvent(page_show("设置页"))
    }

    override fun onResume() {
        super.onResume()
        NotificationStatusBar.setStatusBarHeight(mDataBinding.titleContent, 40)
    }

    /**
     * Each view that registered this activity as its click listener is told apart here by its id;
     * any other id is ignored.
     */
    override fun clickView(v: View) {
        when (v.id) {
            R.id.setting_contract -> mViewModel.startAgreementUrl()
            R.id.setting_privacy -> mViewModel.startPrivacyUrl()
            R.id.setting_delete_user -> mViewModel.cancelAccount()
            R.id.setting_about_us -> mViewModel.aboutUs()
            R.id.setting_back -> finish()
        }
    }

    companion object {
        /**
         * Takes only a context and puts no extras on the intent; everything the screen shows is
         * read from UserInfoEntity.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, WithdrawSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
