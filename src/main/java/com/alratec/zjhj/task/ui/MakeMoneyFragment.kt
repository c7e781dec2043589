/*
 * Shows the user's gold balance and its cash value on the make-money page, and routes taps on its
 * withdrawal and task-video buttons. onCreateView inflates the layout through data binding and
 * attaches MakeMoneyViewModel. onViewCreated then initialises the view model, observes the shared
 * gold LiveData and registers the click listeners. Each gold change redraws the balance, the cash
 * value and the video progress bar. That bar decides whether the task-video button switches page
 * or plays a reward ad.
 */
package com.alratec.zjhj.task.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.RewardAd
import com.alratec.zjhj.databinding.FragmentMakeMoneyBinding
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.task.mvvm.viewmodel.MakeMoneyViewModel
import com.alratec.zjhj.util.AppConfigureUtil
import com.alratec.zjhj.util.twoDecimalPlaces
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.base.BaseMvvmFragment

import org.greenrobot.eventbus.EventBus

class MakeMoneyFragment : BaseMvvmFragment<FragmentMakeMoneyBinding, MakeMoneyViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setDataBinding(R.layout.fragment_make_money, inflater, container)
        initDataBindingViewModel(MakeMoneyViewModel::class.java)
        return mDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the gold observer and the click listeners are set up.
        mViewModel.initView()

        // Observed with the view's lifecycle as owner, so updates arrive only while this view
        // exists.
        UserInfoEntity.sGoldLive.observe(viewLifecycleOwner) {
            mDataBinding.tvGoldNum.text = it.toString()
            // Cash is gold divided by goldProportion. For example, 12345 gold with a proportion of
            // 10000 gives 1.2345, which is formatted to two places and shown with a leading ≈ and
            // 元.
            mDataBinding.tvCash.text =
                "≈" + (it.toDouble() / AppConfigureUtil.goldProportion).twoDecimalPlaces() + "元"
            // The progress bar is refreshed on every gold change, and clickView reads this bar to
            // choose its branch.
            mViewModel.setGoldVideoProgress()
        }
        mDataBinding.tvWithdrawalNow.setOnClickListener(this)
        mDataBinding.tvWithdrawal.setOnClickListener(this)
        mDataBinding.butTaskVideo.setOnClickListener(this)
    }

    /**
     * Branches on the id of the tapped view; the three views registered in onViewCreated use this
     * fragment as their listener.
     */
    override fun clickView(v: View) {
        when (v.id) {
            R.id.tvWithdrawalNow -> {
                mViewModel.showEveryDayPopupView()
            }
            R.id.tvWithdrawal -> {
                EveBusUtil.eventBusPost(PageSwitchEvent(3))
            }
            R.id.but_task_video -> {
                // When progress is at or above max, the tap posts a switch to page 3 instead of
                // playing an ad. Otherwise the reward video is shown, and getTask runs from the
                // ad's reward callback.
                if (mDataBinding.goldVideoProgress.progress >= mDataBinding.goldVideoProgress.max)
                    EventBus.getDefault().post(PageSwitchEvent(3))
                else {
                    RewardAd.showRewardVideo106Ad(
                        requireActivity(),
                        RewardAd.getRewardAdCallListener(RewardAd.REWARD_106_ID) {
                            mViewModel.getTask()
                        })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag keeps the status-bar height from being applied to rvTask again on later resumes
        // once it has been set.
        if (!isStatusBarHeightSet) {
            NotificationStatusBar.setStatusBarHeight(mDataBinding.rvTask)
            isStatusBarHeightSet = true
        }
    }

}
