/*
 * Drives the withdrawal screen: initView asks the model for the withdrawal options and builds a
 * three-column grid of gold amounts, and the model reports back through success, which selects the
 * first option and fills the summary views. The selection is kept in two fields that must stay in
 * step: mGoldenBean feeds the summary text, and mOldGoldListPosition is the adapter index read
 * when withdrawing. showWithdrawalSuccessPopupView checks WeChat authorization, the gold balance
 * and the remaining count, in that order, before asking the model to withdraw. mGoldNum is set
 * from outside and is the balance that every check and display reads.
 */
package com.alratec.zjhj.withdrawal.mvvm.viewmodel

import android.app.Activity

import com.alratec.util.ToastUtil
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentWithdrawalBinding
import com.alratec.zjhj.util.AppConfigureUtil
import com.alratec.zjhj.util.SpannableBuilder
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.XPopupViewUtil
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.util.setGridRecyclerView
import com.alratec.zjhj.util.twoDecimalPlaces
import com.alratec.zjhj.withdrawal.adapter.GoldListAdapter
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalListResponse
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalListResponse.WithdrawalListBean.GoldenListBean
import com.alratec.zjhj.withdrawal.event.WxLoginSuccessEvent
import com.alratec.zjhj.withdrawal.mvvm.extend.IWithdrawalSuccessModel
import com.alratec.zjhj.withdrawal.mvvm.model.WithdrawalModel
import com.alratec.zjhj.withdrawal.window.WechatTipPopupView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawalViewModel : BaseViewModel<FragmentWithdrawalBinding>(), IWithdrawalSuccessModel {

    /**
     * 金币数量
     */
    var mGoldNum: Int = 0

    /**
     * 金币列表
     */
    private lateinit var mGoldListAdapter: GoldListAdapter

    /**
     * 当前选择的金币信息
     */
    private var mGoldenBean: GoldenListBean? = null

    /**
     * 上一次选中的金币位置
     */
    private var mOldGoldListPosition: Int = 0

    /**
     * 提现的Model，负责实际请求接口获取和处理数据
     *
     * 注意ViewModel负责维护页面数据和与页面交互，但是实际业务处理（如请求接口获取数据）需要在Model层进行
     */
    private val mModel: WithdrawalModel = WithdrawalModel(this)

    /**
     * 初始化界面
     */
    fun initView() {
        // The request is sent before mGoldListAdapter is assigned below, and success uses that
        // adapter, so the reply must not arrive before the assignment.
        mModel.withdrawList()

        //金币列表
        mGoldListAdapter = GoldListAdapter(getMContext())
        mGoldListAdapter.iGoldListCallBack = object : GoldListAdapter.IGoldListCallBack {
            override fun selectItem(item: GoldenListBean, position: Int) {
                // Tapping the already selected item does nothing, so the old and new positions
                // below never coincide.
                if (item.isSelect) {
                    return
                }
                mGoldenBean = item
                item.isSelect = true
                mGoldListAdapter.notifyItemChanged(position)
                // The new row is marked and redrawn first, then the old one is cleared; for
                // example, moving from 0 to 2 sets row 2 true, sets row 0 false and stores 2.
                if (mOldGoldListPosition != -1) {
                    mGoldListAdapter.dataList[mOldGoldListPosition].isSelect = false
                    mGoldListAdapter.notifyItemChanged(mOldGoldListPosition)
                }
                mOldGoldListPosition = position

                setGoldenListInfo()
            }
        }
        getMDataBinding().rvGold.setGridRecyclerView(
            getMContext(), mGoldListAdapter, 3
        )
    }

    /**
     * 提现：校验授权、金币数和剩余次数后请求提现接口
     */
    fun showWithdrawalSuccessPopupView() {
        // Nothing can be withdrawn until the list has loaded, and this also keeps the index read
        // below in range.
        if (mGoldListAdapter.dataList.isNullOrEmpty()) {
            return
        }
        // The option is read by the stored index rather than from mGoldenBean; after each
        // selection, both refer to the same item.
        val data: GoldenListBean = mGoldListAdapter.dataList[mOldGoldListPosition]
        //没有微信授权，弹窗提示授权
        if (UserInfoEntity.sWxOpenid.isNullOrEmpty()) {
            val popupView = WechatTipPopupView(getMContext())
            XPopupViewUtil.showCenterPopupViewDismissOutside(popupView)
            return
        }
        // For example, with mGoldNum 500 and limit_golen 1000 the user sees the shortage toast and
        // no request is made.
        if (mGoldNum < data.limit_golen) {
            ToastUtil.showShort("金币不足")
            return
        }
        //提现次数已用完
        if (data.remain_times <= 0) {
            ToastUtil.showShort("提现次数已用完，选择其它金额吧")
            return
        }
        //请求接口
        mModel.wxWithdrawal(getMContext() as Activity, data.id)
    }

    /**
     * 设置金币任务相关数据
     */
    fun setGoldenListInfo() {
        // With no option selected nothing is drawn, so a call before the list arrives does
        // nothing.
        val goldenBean = mGoldenBean ?: return
        //金币数
        getMDataBinding().tvGoldNum.text = mGoldNum.toString()
        //金额数
        val money = (mGoldNum.toDouble() / AppConfigureUtil.goldProportion).twoDecimalPlaces()
        getMDataBinding().tvMoneyNum.text = money.toString()
        //描述
        val goldenDescStr =
            SpannableBuilder.create(getMContext()).append("达到", R.dimen.dimen13, R.color.color_333)
                .append(
                    goldenBean.limit_golen.toString(), R.dimen.dimen13, R.color.color_5c00
                ).append("金币可提，当前有", R.dimen.dimen13, R.color.color_333).append(
                    mGoldNum.toString(), R.dimen.dimen13, R.color.color_5c00
                ).append("金币", R.dimen.dimen13, R.color.color_333).build()

        getMDataBinding().tvGoldCondition.text = goldenDescStr

        //设置进度
        getMDataBinding().tvGoldProgress.text = "${mGoldNum}/${goldenBean.limit_golen}"
        // The bar runs from zero to the option's threshold, and ProgressBar caps progress at max,
        // so 1500/1000 in the text shows as a full bar.
        getMDataBinding().progressGold.max = goldenBean.limit_golen
        getMDataBinding().progressGold.progress = mGoldNum
    }

    /**
     * Publishes the balance left after a withdrawal without changing mGoldNum itself: mGoldNum
     * 1500 and gold 1000.0 put 500 into sGoldLive, and toInt drops any fraction.
     */
    override fun updateGold(gold: Double) {
        UserInfoEntity.sGoldLive.value = (mGoldNum - gold).toInt()
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        // Only the withdrawList reply is handled here; any other response goes only to the base
        // class.
        if (json.responseName == "withdrawList") {
            json as WithdrawalListResponse

            val listBean = json.data ?: return
            if (listBean.golden_list.isNullOrEmpty()) {
                return
            }
            //默认设置第一个
            mOldGoldListPosition = 0
            val goldenBean = listBean.golden_list[0]
            goldenBean.isSelect = true

            //加载数据
            mGoldListAdapter.setData(listBean.golden_list)
            //描述
            mGoldenBean = goldenBean
            setGoldenListInfo()
        }
    }

    /**
     * 微信登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxLoginSuccessEvent(event: WxLoginSuccessEvent) {
    }
}
