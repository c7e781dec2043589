/*
 * Withdrawal tab that inflates its binding in onCreateView. In onViewCreated it lets
 * WithdrawalViewModel set up the view, keeps the view model's gold amount in step with
 * UserInfoEntity.sGoldLive and wires the settings, history and withdraw-now buttons. Each button
 * tap records a draw_click event before it opens settings, the withdrawal history or the view
 * model's success popup.
 */
package com.alratec.zjhj.withdrawal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentWithdrawalBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.draw_click
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.base.BaseMvvmFragment
import com.alratec.zjhj.withdrawal.mvvm.viewmodel.WithdrawalViewModel

class WithdrawalFragment : BaseMvvmFragment<FragmentWithdrawalBinding, WithdrawalViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setDataBinding(R.layout.fragment_withdrawal, inflater, container)
        initDataBindingViewModel(WithdrawalViewModel::class.java)
        // The safe call returns null to the framework if no binding was set.
        return mDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.initView()
        // Observed with the view's lifecycle as owner, so the observer goes with this view and a
        // recreated view adds no second one.
        UserInfoEntity.sGoldLive.observe(viewLifecycleOwner) {
            // mGoldNum is assigned before setGoldenListInfo runs, so the list is rebuilt from the
            // new amount. LiveData also calls this once when the observer becomes active, if it
            // already holds a value.
            mViewModel.mGoldNum = it
            mViewModel.setGoldenListInfo()
        }
        mDataBinding.ivSetting.setOnClickListener(this)
        mDataBinding.tvWithdrawalNow.setOnClickListener(this)
        mDataBinding.ivWithdrawHistory.setOnClickListener(this)
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.ivSetting -> {
                TDTracker.trackerEvent(draw_click("提现页-设置"))
                WithdrawSettingActivity.startActivity(requireContext())
            }

            R.id.ivWithdrawHistory -> {
                TDTracker.trackerEvent(draw_click("提现页-提现记录"))
                WithdrawalRecordActivity.startActivity(requireContext())
            }

            R.id.tvWithdrawalNow -> {
                TDTracker.trackerEvent(draw_click("提现页-立即提现"))
                mViewModel.showWithdrawalSuccessPopupView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag limits the status bar adjustment to the first resume while the flag stays set,
        // so returning from settings or history does not apply it again.
        if (!isStatusBarHeightSet()) {
            NotificationStatusBar.setStatusBarHeight(mDataBinding.tvWithdrawTitle)
            setStatusBarHeightSet(true)
        }
    }

}
