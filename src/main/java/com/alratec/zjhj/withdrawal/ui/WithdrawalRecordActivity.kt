/*
 * Withdrawal history screen opened from the withdrawal tab. It binds WithdrawalRecordViewModel to
 * its layout, lets initView fill it and offers only a back button.
 */
package com.alratec.zjhj.withdrawal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.ActivityWithdrawalRecordBinding
import com.alratec.zjhj.util.base.BaseMvvmActivity
import com.alratec.zjhj.withdrawal.mvvm.viewmodel.WithdrawalRecordViewModel

class WithdrawalRecordActivity :
    BaseMvvmActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBindingViewModel(
            WithdrawalRecordViewModel::class.java,
            R.layout.activity_withdrawal_record
        )
        mViewModel.initView()
        mDataBinding.ivBack.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        NotificationStatusBar.setStatusBarHeight(mDataBinding.tvHistory,15)
    }

    override fun clickView(v: View) {
        // ivBack is the only view registered with this listener, so any click that arrives here
        // closes the screen.
        finish()
    }

    companion object {
        /**
         * Takes only a context and puts no extras on the intent.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, WithdrawalRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
