/*
 * Drives the main screen: it sets up the ad SDK, the tabs and the popups, and runs the
 * treasure-box reward cycle. The box cycle starts at showBoxInfoPopupView, which a BoxTaskEvent
 * can also trigger. It then plays a rewarded video and calls mModel.getBoxReward. The reply comes
 * back through success and shows the reward popup. Confirming that popup starts a countdown that
 * locks the box until the ready text is put back on the label. The tvGetBox label doubles as the
 * box state, so the countdown and the check in showBoxInfoPopupView must agree on the same ready
 * string. initViewModel registers with the event bus and onCleared unregisters, so initViewModel
 * must run before any page-switch or box event can arrive.
 */
package com.alratec.zjhj.login.mvvm.viewmodel

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alratec.util.SharedPreferencesTool
import com.alratec.util.ToastUtil
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.ad.location.RewardAd
import com.alratec.zjhj.databinding.ActivityMainBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.coin_pack_get
import com.alratec.zjhj.escalation.bean.first_enter_loading
import com.alratec.zjhj.login.api.bean.GetNewUserResponse
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.login.mvvm.model.MainModel
import com.alratec.zjhj.login.window.BoxInfoPopupView
import com.alratec.zjhj.login.window.GetBoxRewardPopupView
import com.alratec.zjhj.login.window.NewUserPopupView
import com.alratec.zjhj.login.window.NewUserWithdrawalPopupView
import com.alratec.zjhj.pangle_play.AdSDKHelper
import com.alratec.zjhj.pangle_play.MediaServiceImpl
import com.alratec.zjhj.short_play.event.TaskUpdateEvent
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.task.event.BoxTaskEvent
import com.alratec.zjhj.util.getScreenWidth
import com.alratec.zjhj.util.getScreenHeight
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.RxTimer
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.XPopupViewUtil
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainViewModel: BaseViewModel<ActivityMainBinding>() {
    /**
     * The model gets this view model, and its server replies come back through success, told apart
     * by responseName.
     */
    val mModel = MainModel(this)
    private var mBoxInfoPopupView: BoxInfoPopupView? = null
    /**
     * One timer serves every box cycle; it drives the countdown that starts after a box reward is
     * claimed.
     */
    private val mBoxRxTimer = RxTimer()
    fun initViewModel() {
        // MediaService is set up only inside the SDK init callback, so it waits until the ad SDK
        // has finished initialising.
        AdSDKHelper.init {
            //初始化MediaService
            MediaServiceImpl.instance.init(MyApp.sMyApp)
        }
        EveBusUtil.eventBusRegister(this)
        mDataBinding.mTabLayout.setTabData(mModel.getTabEntities())
        // The box popup is built once and then reused; asCustom only configures it, and
        // showBoxInfoPopupView shows it later.
        if (mBoxInfoPopupView == null) {
            mBoxInfoPopupView = BoxInfoPopupView(mContext)
            mBoxInfoPopupView?.iBoxInfoCallBack = object : BoxInfoPopupView.IBoxInfoCallBack{
                override fun getReward() {
                    // The box reward is requested only from the reward-ad listener callback, not
                    // at the moment the user taps the popup.
                    RewardAd.showRewardVideo102Ad(mContext as Activity,
                        RewardAd.getRewardAdCallListener(RewardAd.REWARD_102_ID){
                            mModel.getBoxReward()
                    })
                }
            }
            XPopup.Builder(MyApp.sMyApp)
                .maxWidth(getScreenWidth())
                .maxHeight(getScreenHeight()) //加载框大小
                .popupWidth(getScreenWidth())
                .popupHeight(getScreenHeight())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //弹窗动画
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mBoxInfoPopupView)
        }
        showNewUserPopupView()
    }
    private fun showNewUserPopupView(){
        // The popup appears only while the new-user reward flag is false; this code never changes
        // that flag.
        if (!UserInfoEntity.sNewUserReward){
            val newUserPopupView = NewUserPopupView(mContext)
            newUserPopupView.iNewUserCallBack = object : NewUserPopupView.INewUserCallBack{
                override fun getNewUserReward() {
                    mModel.getNewUserReward()
                }
            }
            XPopupViewUtil.showCenterPopupView(newUserPopupView)
        }
    }
    fun showBoxInfoPopupView(){
        // The label holds the ready text only before the first countdown or after a countdown
        // ends; while counting it shows a time, so the user gets the toast instead.
        if (mDataBinding.tvGetBox.text == "开宝箱得金币"){
            mBoxInfoPopupView?.show()
        }else{
            ToastUtil.showShort("休息一会儿再领吧")
        }
    }
    private fun startShortVideoWallet(){
        mDataBinding.pagReward.setRepeatCount(1)
        mDataBinding.pagReward.play()
        // The tick callback rewrites the label on each step, and the final block puts back the
        // ready text, sets the animation repeat count to 0 and replays it.
        mBoxRxTimer.intervalTotal(1000, 45L, ::updateCountdownTimeStr){
            mDataBinding.tvGetBox.text = "开宝箱得金币"
            mDataBinding.pagReward.setRepeatCount(0)
            mDataBinding.pagReward.play()
        }
    }
    private fun updateCountdownTimeStr(time: Long){
        // Single-digit values get a leading zero, so 7 becomes "00:07" while 45 becomes "00:45".
        if (time < 10){
            mDataBinding.tvGetBox.text = "00:0$time"
        }else{
            mDataBinding.tvGetBox.text = "00:$time"
        }
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        when(json.responseName){
            "getBoxReward"->{
                // The cast depends on the getBoxReward reply being a GoldBaseResponse; if data is
                // null, the whole branch is skipped.
                json as GoldBaseResponse
                json.data?.let{
                    val getBoxRewardPopupView = GetBoxRewardPopupView(it, mContext, "开宝箱奖励")
                    getBoxRewardPopupView.iGetBoxRewardCallBack = object : GetBoxRewardPopupView.IGetBoxRewardCallBack{
                        override fun getBoxReward() {
                            // The countdown starts only when the user confirms the reward popup,
                            // not when the reward arrives.
                            startShortVideoWallet()
                        }
                    }
                    XPopupViewUtil.showCenterPopupView(getBoxRewardPopupView)
                    // A missing balance counts as 0; a held balance of 120 plus 30 golden gives
                    // 150, which is tracked first and then stored.
                    val gold = (UserInfoEntity.sGoldLive.value ?: 0) + it.golden
                    TDTracker.trackerEvent(coin_pack_get("开宝箱",gold))
                    UserInfoEntity.sGoldLive.value = gold
                    EveBusUtil.eventBusPost(TaskUpdateEvent())
                }
            }
            "getNewUserReward"->{
                json as GetNewUserResponse
                json.data?.let {
                    // This uses the same balance rule as the box reward but adds gold_coins, and
                    // the withdrawal popup is shown after the update.
                    val gold = (UserInfoEntity.sGoldLive.value ?: 0) + it.gold_coins
                    TDTracker.trackerEvent(coin_pack_get("新人红包",gold))
                    UserInfoEntity.sGoldLive.value = gold
                    val newUserWithdrawalPopupView = NewUserWithdrawalPopupView(mContext)
                    XPopupViewUtil.showCenterPopupView(newUserWithdrawalPopupView)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This pairs with the registration in initViewModel so the bus no longer delivers events
        // to this view model.
        EveBusUtil.eventBusUnRegister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageSwitchEvent(event: PageSwitchEvent){
        if (event.index == 3){
            // The stored flag defaults to true, so this event is tracked once per install before
            // the flag is saved as false.
            if (SharedPreferencesTool.getSpBoolean("FIRST_ENTER_WITHDRAWAL", true)){
                TDTracker.trackerEvent(first_enter_loading("首次进入提现页"))
                SharedPreferencesTool.putSp("FIRST_ENTER_WITHDRAWAL", false)
            }
        }
        // Passing false switches the page without a scroll animation.
        mDataBinding.mainViewPager.setCurrentItem(event.index, false)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxTaskEvent(event: BoxTaskEvent){
        showBoxInfoPopupView()
    }
}
