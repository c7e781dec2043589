/*
 * Drives the make-money screen: it requests the task list and the daily Alipay task list through
 * MakeMoneyModel, fills two RecyclerView adapters from them, and routes each response by name
 * through success(). The first task in the list feeds the gold progress bar and the parameterless
 * getTask(), and the rest go to the ad task list, where a tap claims that task. mTaskId and
 * mTaskListsBean are shared by tap handling and the getTask response, so the reward popup and
 * tracking name whichever task was set last. initView() must run before other calls, because it
 * creates the lateinit adapters that later responses fill.
 */
package com.alratec.zjhj.task.mvvm.viewmodel

import android.app.Activity
import android.text.Spannable
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentMakeMoneyBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.apply_withdraw
import com.alratec.zjhj.escalation.bean.coin_pack_get
import com.alratec.zjhj.escalation.bean.get_task_reward
import com.alratec.zjhj.short_play.event.TaskUpdateEvent
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.short_video.window.GetRewardPopupView
import com.alratec.zjhj.task.adapter.AdTaskAdapter
import com.alratec.zjhj.task.adapter.DayTaskAdapter
import com.alratec.zjhj.task.api.bean.AlipayTaskResponse
import com.alratec.zjhj.task.api.bean.AlipayWithdrawalResponse
import com.alratec.zjhj.task.api.bean.TaskResponse
import com.alratec.zjhj.task.mvvm.model.MakeMoneyModel
import com.alratec.zjhj.task.window.AlipayWithdrawalPopupView
import com.alratec.zjhj.task.window.EveryDayPopupView
import com.alratec.zjhj.util.AppConfigureUtil
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.SpannableBuilder
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.XPopupViewUtil
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.util.setGridRecyclerView
import com.alratec.zjhj.util.setVerticalLinearRecyclerView
import com.alratec.zjhj.util.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding and context come from BaseViewModel, and MakeMoneyModel reports results back to this
 * class through success().
 */
class MakeMoneyViewModel : BaseViewModel<FragmentMakeMoneyBinding>() {
    private val mModel = MakeMoneyModel(this)
    private lateinit var mDayTaskAdapter: DayTaskAdapter
    private lateinit var mAdTaskAdapter: AdTaskAdapter
    /**
     * Withdrawal amount in yuan, kept as a string because it is shown as-is and parsed only for
     * the progress math; the taskList response replaces this default.
     */
    private var mAmount = "0.3"
    /**
     * Zero means no task is selected, and getTask() then sends no request.
     */
    private var mTaskId = 0
    /**
     * Read by the getTask response for the task name in tracking and in the reward popup; if it is
     * null, the gold is still added but no popup is shown.
     */
    private var mTaskListsBean: TaskResponse.TaskBean.TaskListsBean? = null


    fun initView() {
        // Registration is paired with the unregister in onCleared(); without it, onTaskUpdateEvent
        // never fires.
        EveBusUtil.eventBusRegister(this)
        mModel.taskList()
        mModel.alipayTaskList()
        mDayTaskAdapter = DayTaskAdapter(mContext)
        mDataBinding.rv7dayTask.setGridRecyclerView(mContext, mDayTaskAdapter, 4)
        mAdTaskAdapter = AdTaskAdapter(mContext)
        mAdTaskAdapter.iAdTaskCallBack = object : AdTaskAdapter.IAdTaskCallBack {
            override fun doTask(bean: TaskResponse.TaskBean.TaskListsBean) {
                // Both the id and the bean are stored so that the getTask response can describe
                // this tapped task.
                mTaskId = bean.id
                mModel.getTask(bean.id)
                mTaskListsBean = bean
            }
        }
        mDataBinding.rvTask.setVerticalLinearRecyclerView(mContext, mAdTaskAdapter)
    }

    /**
     * Claims the stored task again, for callers that hold no task id of their own.
     */
    fun getTask() {
        if (mTaskId != 0) {
            mModel.getTask(mTaskId)
        }
    }


    fun taskList() {
        mModel.taskList()
    }

    /**
     * Sets the bar maximum to the amount times the gold ratio, cut to an int. For example, if the
     * ratio were 10000, "0.3" gives max 3000, and 1200 gold gives progress 1200, "1200/3000", and
     * a shortfall of 1800.
     */
    fun setGoldVideoProgress() {
        val goldProgress = mAmount.toDouble() * AppConfigureUtil.goldProportion
        mDataBinding.goldVideoProgress.max = goldProgress.toInt()
        val max = mDataBinding.goldVideoProgress.max
        mDataBinding.tvMoney.text = mAmount

        // Stays 0 when gold is null or already at least max, so the text then shows no coins
        // missing.
        var limitGolden = 0
        val gold = UserInfoEntity.sGoldLive.value
        if (gold != null) {
            if (gold >= max) {
                mDataBinding.goldVideoProgress.progress = max
                mDataBinding.tvProgressBar.text = "${max}/${max}"
            } else {
                limitGolden = max - gold
                mDataBinding.goldVideoProgress.progress = gold
                mDataBinding.tvProgressBar.text = "${gold}/${max}"
            }
        }

        // Builds "X yuan to withdrawal, only Y coins short", with the two numbers in the highlight
        // colour.
        val taskVideoGoldDesStr: Spannable = SpannableBuilder.create(mContext)
            .append("离提现", R.dimen.dimen13, R.color.black)
            .append(mAmount, R.dimen.dimen13, R.color.color_5c00)
            .append("元，仅差", R.dimen.dimen13, R.color.black)
            .append(limitGolden.toString(), R.dimen.dimen13, R.color.color_5c00)
            .append("金币", R.dimen.dimen13, R.color.black).build()
        mDataBinding.taskVideoDes.text = taskVideoGoldDesStr

        // Gold at or above max switches the button label to coin withdrawal; otherwise it invites
        // watching a video for coins.
        if (mDataBinding.goldVideoProgress.progress >= max) {
            mDataBinding.butTaskVideoTitle.text = "金币提现"
            mDataBinding.butTaskVideo.isEnabled = true
        } else {
            mDataBinding.butTaskVideoTitle.text = "看视频领金币"
            mDataBinding.butTaskVideo.isEnabled = true
        }
    }


    fun showEveryDayPopupView() {
        val everyDayPopupView = EveryDayPopupView(mContext)
        // Claiming the daily reward requests the Alipay task, and its response opens the
        // withdrawal popup.
        everyDayPopupView.iCallBack = object :EveryDayPopupView.IEveryDayCallBack{
            override fun getReward() {
                mModel.getAlipayTask()
            }

        }
        XPopupViewUtil.showCenterPopupView(everyDayPopupView)
    }


    override fun onCleared() {
        super.onCleared()
        EveBusUtil.eventBusUnRegister(this)
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        // The response name picks the branch, and each branch casts json to that request's
        // response type.
        when (json.getResponseName()) {
            "taskList" -> {
                val taskInfoResponse = json as TaskResponse
                val task = taskInfoResponse.data?:return
                val taskLists = task.task_lists.toMutableList()
                // 首个任务单独处理，其余交给列表展示
                val taskListBean = taskLists.removeAt(0)
                mAmount = task.amount
                // The first task becomes the target of the parameterless getTask() (the big
                // claim), so its response names the first task, not the one last tapped in the list.
                mTaskId = taskListBean.id
                mTaskListsBean = taskListBean

                setGoldVideoProgress()
                mAdTaskAdapter.setData(taskLists)
            }
            "getTask" -> {
                json as GoldBaseResponse
                val goldBean = json.data ?: return

                // The balance is raised locally by the reward, with null treated as 0, so the UI
                // updates before any refresh.
                val gold = UserInfoEntity.sGoldLive.value ?: 0
                UserInfoEntity.sGoldLive.value = gold + goldBean.golden

                //领取金币成功的埋点（含数量）
                val taskListsBean = mTaskListsBean?:return
                TDTracker.trackerEvent(coin_pack_get(taskListsBean.task_name, gold + goldBean.golden))
                TDTracker.trackerEvent(get_task_reward(taskListsBean.task_name))

                val getRewardPopupView = GetRewardPopupView(goldBean, mContext, taskListsBean.task_name)
                XPopupViewUtil.showCenterPopupView(getRewardPopupView)
                // Reloading the list also resets mTaskId and mTaskListsBean to the first task.
                mModel.taskList()
            }
            "alipayTaskList" -> {
                json as AlipayTaskResponse
                val alipayTaskReward = json.data ?: return
                mDayTaskAdapter.setData(alipayTaskReward.list)
                // This only ever shows the section; a later false never hides it again.
                if (alipayTaskReward.is_show) {
                    mDataBinding.cl7day.setVisible(0)
                }
            }
            "getAlipayTask" -> {
                json as AlipayWithdrawalResponse
                val alipayWithdrawalBean = json.data ?: return
                // Refreshes the daily list so that the claimed day shows its new state.
                mModel.alipayTaskList()
                TDTracker.trackerEvent(apply_withdraw(alipayWithdrawalBean.today.toString()))
                val alipayWithdrawalPopupView = AlipayWithdrawalPopupView(alipayWithdrawalBean.amount, mContext)
                alipayWithdrawalPopupView.iCallBack = object : AlipayWithdrawalPopupView.IAlipayWithdrawalCallBack {
                    override fun withdrawal() {
                        // With no stored Alipay openid, the user is sent through authorization
                        // first; otherwise the withdrawal is requested directly. Both calls cast
                        // mContext, so it must be an Activity.
                        if (UserInfoEntity.sAlipayOpenid.isNullOrEmpty()) {
                            mModel.alipayAuth(mContext as Activity, alipayWithdrawalBean.withdraw_id, alipayWithdrawalBean.today)
                        } else {
                            mModel.alipayWithdrawal(mContext as Activity, alipayWithdrawalBean.withdraw_id, alipayWithdrawalBean.today)
                        }
                    }

                }
                XPopupViewUtil.showCenterPopupView(alipayWithdrawalPopupView)
            }
        }
    }

    /**
     * Delivered on the main thread, so the refreshed list reaches the views safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskUpdateEvent(event: TaskUpdateEvent) {
        mModel.taskList()
    }
}
