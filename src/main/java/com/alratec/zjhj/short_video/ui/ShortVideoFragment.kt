/*
 * Runs the short-video screen. It binds the layout and ShortVideoViewModel, and it hands the view
 * model the child fragment manager before the init calls. It also wires the reward animation,
 * three tap areas and a live gold count. A tap either posts a page-switch event or opens the view
 * model's gold popup with a reward type and a name. Pause and resume are passed to the widget's
 * fragment, and they also stop or restart the reward task.
 */
package com.alratec.zjhj.short_video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentShortVideoBinding
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.short_video.mvvm.viewmodel.ShortVideoViewModel
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.base.BaseMvvmFragment

import org.libpag.PAGComposition
import org.libpag.PAGFile

class ShortVideoFragment : BaseMvvmFragment<FragmentShortVideoBinding, ShortVideoViewModel>() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDataBinding(R.layout.fragment_short_video, inflater, container)
        initDataBindingViewModel(ShortVideoViewModel::class.java)
        return mDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initViewModel and initDrawWidget run, so both calls can use it.
        mViewModel.mChildFragmentManager = childFragmentManager
        mViewModel.initViewModel()
        //初始化请求
        mViewModel.initDrawWidget()
        //翻页红包
        val composition: PAGComposition? = PAGFile.Load(activity?.assets, "move_hongbao.pag")
        mDataBinding.pagReward.setComposition(composition)
        // With repeatCount 1 the animation runs a single time each time it is played.
        mDataBinding.pagReward.repeatCount = 1
        mDataBinding.linCircleReward.setOnClickListener(this)
        mDataBinding.clWallet.setOnClickListener(this)
        mDataBinding.clGold.setOnClickListener(this)

        // Observed with the view's lifecycle as owner, so the observer goes with this view.
        UserInfoEntity.sGoldLive.observe(viewLifecycleOwner) {
            mDataBinding.tvGoldNum.text = it.toString()
        }
    }

    override fun clickView(v: View) {
        when (v.id) {

            R.id.clGold -> {
                //跳转赚金币页面
                EveBusUtil.eventBusPost(PageSwitchEvent(3))
            }

            R.id.clWallet -> {
                //钱包显示领取时才可领取
                if (!mDataBinding.tvGetWallet.text.equals("领取")) {
                    return
                } else {
                    // Type 1 here and 0 in the circle branch are stored before showGoldPopupView
                    // runs. Its name argument matches the cases ShowGoldPopupView switches on.
                    mViewModel.mRewardType = 1
                    mViewModel.showGoldPopupView("钱包")
                }
            }

            R.id.linCircleReward -> {

                // The popup opens only when mTextProgress is exactly 3, and any other value
                // ignores the tap.
                if (mViewModel.mTextProgress == 3) {
                    mViewModel.mRewardType = 0
                    mViewModel.showGoldPopupView("转圈红包")
                }

            }

        }
    }

    override fun onPause() {
        super.onPause()
        (mViewModel.mDpWidget?.fragment)?.onPause()
        mViewModel.stopShortVideoRewardTask()
    }

    override fun onResume() {
        super.onResume()
        NotificationStatusBar.setStatusBarHeight(mDataBinding.clGold)
        (mViewModel.mDpWidget?.fragment)?.onResume()
        mViewModel.startShortVideoRewardTask()
    }

}
