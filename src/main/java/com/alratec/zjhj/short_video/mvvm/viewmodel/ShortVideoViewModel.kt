/*
 * Runs two coin rewards for a short-video feed fragment: a circle that fills over playback time in
 * rounds, and a wallet with a cooldown countdown. Playback callbacks from the feed widget start
 * and stop the circle timer through startShortVideoRewardTask and stopShortVideoRewardTask. A
 * reward video ad then asks the model for the circle or wallet reward, and success() turns each
 * reply into a popup, a gold update and a tracked event. initViewModel must run first, because it
 * builds the wallet animation view and the gold popup that later calls dereference.
 */
package com.alratec.zjhj.short_video.mvvm.viewmodel

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.bytedance.sdk.dp.IDPWidget
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.RewardAd
import com.alratec.zjhj.databinding.FragmentShortVideoBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.coin_pack_get
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.short_video.event.VideoInitializeEvent
import com.alratec.zjhj.short_video.mvvm.extend.IShortVideoCallBack
import com.alratec.zjhj.short_video.mvvm.model.ShortVideoModel
import com.alratec.zjhj.short_video.window.GetRewardPopupView
import com.alratec.zjhj.short_video.window.ShowGoldPopupView
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.RxTimer
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.XPopupViewUtil
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.util.getScreenHeight
import com.alratec.zjhj.util.getScreenWidth
import com.alratec.zjhj.util.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Answers the model's callbacks itself, so every network reply and playback event from
 * ShortVideoModel arrives in success(), onDPVideoPause or onDPVideoContinue here.
 */
class ShortVideoViewModel : BaseViewModel<FragmentShortVideoBinding>(),
    IShortVideoCallBack {
    private val mModel = ShortVideoModel(this)
    /**
     * Must be assigned before initDrawWidget runs, or the lateinit access throws.
     */
    lateinit var mChildFragmentManager: FragmentManager
    var mDpWidget: IDPWidget? = null
    private var mWalletPagView: PAGView? = null
    /**
     * Ticks per circle round; with 1000 ms ticks a round takes 10 seconds of playback.
     */
    private var mCircleProgressMax = 10
    /**
     * Kept across pauses, so a restart runs only the remaining ticks instead of a full round.
     */
    private var mCircleProgress: Int = 0
    /**
     * Rounds needed before the circle reward becomes claimable; shown as "n/3" in tvProgress.
     */
    private var mTextProgressMax: Int = 3
    var mTextProgress: Int = 0
    // One timer for the task: a second start (the feed's play callback, then onResume) replaces
    // its running countdown instead of running a second one beside it.
    val mRxTimer = RxTimer()
    private val mWalletRxTimer = RxTimer()
    /**
     * Picks which ad and reward the gold popup's claim button triggers; 0 means the circle reward.
     */
    var mRewardType: Int = 0
    private var mShowGoldPopupView: ShowGoldPopupView? = null
    /**
     * Cached from the latest showGoldInfo reply; the gold popup stays hidden until this is set.
     */
    private var mShowGoldBean: GoldBaseResponse.ShowGoldBean? = null
    var isGetWallet: Boolean = true

    fun initViewModel() {
        mModel.showGoldInfo()
        mDataBinding.circleProgress.max = mCircleProgressMax
        EveBusUtil.eventBusRegister(this)
        // The null checks make view creation one-time, so repeated calls don't stack animation
        // views or popups.
        if (mWalletPagView == null) {
            val file = PAGFile.Load(mContext.assets, "move_qiandai.pag")
            mWalletPagView = PAGView(mContext)
            mWalletPagView!!.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            mDataBinding.clPag.addView(mWalletPagView)
            mWalletPagView!!.setComposition(file)
        }
        mDataBinding.tvGetWallet.text = "领取"
        // In libpag a repeat count of 0 loops forever, so the wallet keeps animating while it
        // waits to be claimed.
        mWalletPagView?.repeatCount = 0
        mWalletPagView?.play()

        if (mShowGoldPopupView == null) {
            mShowGoldPopupView = ShowGoldPopupView(mContext)
            mShowGoldPopupView?.iShowGoldCallBack = object :
                ShowGoldPopupView.IShowGoldCallBack {
                override fun getReward() {
                    // Reward type 0 pays the circle reward, any other type the wallet reward
                    if (mRewardType == 0) {
                        RewardAd.showRewardVideo105Ad(
                            mContext as Activity, RewardAd.getRewardAdCallListener(RewardAd.REWARD_105_ID) {
                                mModel.getCircleReward()
                            }
                        )
                    } else {
                        RewardAd.showRewardVideo101Ad(
                            mContext as Activity, RewardAd.getRewardAdCallListener(RewardAd.REWARD_101_ID) {
                                mModel.getWalletReward()
                            }
                        )
                    }
                }

                override fun getDirectReward() {

                }

            }
            // asCustom binds these settings to the popup view, so later show() calls open it
            // full-screen and closable only from inside.
            XPopup.Builder(MyApp.sMyApp).maxWidth(getScreenWidth())
                .maxHeight(getScreenHeight())
                .popupWidth(getScreenWidth())
                .popupHeight(getScreenHeight())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mShowGoldPopupView)
        }
    }

    /**
     * Plays the wallet animation once, then runs a 90-tick countdown in the label; when it
     * finishes, the label and the endless loop are restored to invite a new claim. This needs
     * initViewModel to have run first, because mWalletPagView is force-unwrapped.
     */
    fun startShortVideoWallet() {
        mWalletPagView!!.repeatCount = 1
        mWalletPagView!!.play()
        mWalletRxTimer.intervalTotal(1000, 90, {
            updateCountdownTimeStr(it)
        }) {
            mDataBinding.tvGetWallet.text = "领取"
            mWalletPagView?.repeatCount = 0
            mWalletPagView?.play()
        }

    }

    /**
     * Formats remaining seconds as mm:ss for at most 119 seconds: 75 gives "01:15", 65 gives
     * "01:05", 60 gives "01:00", 7 gives "00:07".
     */
    private fun updateCountdownTimeStr(seconds: Long) {
        if (seconds >= 60) {
            val time = seconds - 60

            if (time < 10) {
                mDataBinding.tvGetWallet.text = "01:0$time"
            } else {
                mDataBinding.tvGetWallet.text = "01:$time"
            }
        } else {
            if (seconds < 10) {
                mDataBinding.tvGetWallet.text = "00:0$seconds"
            } else {
                mDataBinding.tvGetWallet.text = "00:$seconds"
            }
        }
    }

    /**
     * Starts only while fewer than 3 rounds are done and the model reports playback. The timer
     * count is the ticks left, so at progress 4 it runs 6 more. When a round finishes, the text
     * counter rises and the circle resets and starts again. After the third round the timer stops
     * restarting and the reward animation loops until resetShortVideoReward runs.
     */
    fun startShortVideoRewardTask() {
        if (mTextProgress < mTextProgressMax && mModel.isPlay()) {
            mRxTimer.intervalTotal(1000, mCircleProgressMax - mCircleProgress, {
                mCircleProgress += 1
                mDataBinding.circleProgress.progress = mCircleProgress
            }, {
                mTextProgress += 1
                mDataBinding.tvProgress.text = "${mTextProgress}/${mTextProgressMax}"
                if (mTextProgress < mTextProgressMax) {
                    mCircleProgress = 0
                    startShortVideoRewardTask()
                } else {
                    mDataBinding.ivTips.setVisible(0)
                    mDataBinding.pagReward.apply {
                        repeatCount = 0
                        play()
                    }
                }
            })
        }
    }

    /**
     * Cancels without touching mCircleProgress, so the next start resumes the partly filled
     * circle.
     */
    fun stopShortVideoRewardTask() {
        mRxTimer.cancel()
    }

    /**
     * Called after the circle reward is paid. It zeroes both counters, plays the reward animation
     * once instead of looping, and begins round one again.
     */
    fun resetShortVideoReward() {
        mCircleProgress = 0
        mTextProgress = 0
        mDataBinding.tvProgress.text = "0/${mTextProgressMax}"
        mDataBinding.ivTips.setVisible(1)
        mDataBinding.pagReward.apply {
            repeatCount = 1
            play()
        }
        startShortVideoRewardTask()
    }

    /**
     * Places the feed widget's fragment in flContainer; if the model returns no widget, nothing is
     * committed.
     */
    fun initDrawWidget() {
        mDpWidget = mModel.initDrawWidget()
        mDpWidget?.let {
            mChildFragmentManager.beginTransaction().replace(R.id.flContainer, it.fragment)
                .commit()
        }
    }

    /**
     * Does nothing until a showGoldInfo reply has filled mShowGoldBean.
     */
    fun showGoldPopupView(typeName: String) {
        mShowGoldBean?.let {
            mShowGoldPopupView?.typeName = typeName
            mShowGoldPopupView?.showGoldBean = it
            mShowGoldPopupView?.show()
        }
    }

    /**
     * Dispatches on the response name. All three branches cast to GoldBaseResponse and skip any
     * reply whose data is null.
     */
    override fun success(json: BaseResponse) {
        super.success(json)
        when (json.getResponseName()) {
            "getCircleReward" -> {
                val data = (json as GoldBaseResponse).data

                data?.let {
                    val getRewardPopupView =
                        GetRewardPopupView(it, mContext, "转圈红包")
                    getRewardPopupView.iGetRewardCallBack = object :
                        GetRewardPopupView.IGetRewardCallBack {
                        override fun getReward() {
                            mModel.showGoldInfo()
                        }
                    }
                    XPopupViewUtil.showCenterPopupView(getRewardPopupView)
                    // Restarting the circle here means a new round begins only after a paid
                    // reward.
                    resetShortVideoReward()
                    mModel.showGoldInfo()
                    // Adds the reward to the shared gold total, treating an unset value as 0. For
                    // example, 120 plus a golden of 30 gives 150, and that new total is what the
                    // tracker records.
                    var gold = UserInfoEntity.sGoldLive.value?:0
                    gold += it.golden
                    TDTracker.trackerEvent(coin_pack_get("转圈红包", gold))
                    UserInfoEntity.sGoldLive.value=gold
                }
            }
            "getWalletReward" -> {
                val data = (json as GoldBaseResponse).data

                data?.let {
                    val getRewardPopupView =
                        GetRewardPopupView(it, mContext, "钱袋")
                    getRewardPopupView.iGetRewardCallBack = object :
                        GetRewardPopupView.IGetRewardCallBack {
                        override fun getReward() {
                            mModel.showGoldInfo()
                        }
                    }
                    XPopupViewUtil.showCenterPopupView(getRewardPopupView)
                    // The wallet cooldown starts only after the server pays, not when the ad is
                    // shown.
                    isGetWallet = false
                    startShortVideoWallet()
                    var gold = UserInfoEntity.sGoldLive.value?:0
                    gold += it.golden
                    TDTracker.trackerEvent(coin_pack_get("钱袋",gold))
                    UserInfoEntity.sGoldLive.value=gold
                }


            }

            "showGoldInfo" -> {
                val data = (json as GoldBaseResponse).data
                data?.let { mShowGoldBean = it }
            }
        }
    }

    /**
     * Cancelling both timers stops later ticks from writing to the binding once the model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        EveBusUtil.eventBusUnRegister(this)
        mRxTimer.cancel()
        mWalletRxTimer.cancel()
    }

    /**
     * Feed pause and continue map directly onto stopping and resuming the circle timer.
     */
    override fun onDPVideoPause() {
        stopShortVideoRewardTask()
    }

    override fun onDPVideoContinue() {
        startShortVideoRewardTask()
    }

    /**
     * Delivered on the main thread, because the fragment transaction in initDrawWidget must run
     * there; this is only received after initViewModel has registered the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoInitializeEvent(event: VideoInitializeEvent) {
        initDrawWidget()
    }
}
