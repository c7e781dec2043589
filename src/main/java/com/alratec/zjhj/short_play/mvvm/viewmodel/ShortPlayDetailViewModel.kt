/*
 * Drives the short-drama detail screen: it hosts the drama player widget, tracks which episodes
 * are unlocked, builds the paged episode picker and runs three coin rewards (drama red packet,
 * wallet and treasure box). Requests go through mModel, and their replies come back through
 * success and error keyed by responseName, which update state and open popups. Player events
 * arrive through the DP callbacks and EventBus. initView must run first: it registers for
 * EventBus, starts the animations and builds the reusable popups. The playback path starts with a
 * shortPlayInfo request, whose reply creates the player fragment and the episode pages for mDrama;
 * after that, onDPVideoPlay keeps the current episode in step.
 */
package com.alratec.zjhj.short_play.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alratec.util.LogTool
import com.alratec.util.ToastUtil
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.RewardAd
import com.alratec.zjhj.databinding.ActivityShortPlayDetailBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.coin_pack_get
import com.alratec.zjhj.escalation.bean.play_start
import com.alratec.zjhj.escalation.bean.unlock_done
import com.alratec.zjhj.login.window.BoxInfoPopupView
import com.alratec.zjhj.login.window.GetBoxRewardPopupView
import com.alratec.zjhj.short_play.api.bean.ShortPlayInfoResponse
import com.alratec.zjhj.short_play.bean.EpisodesBean
import com.alratec.zjhj.short_play.event.PlayPositionEvent
import com.alratec.zjhj.short_play.event.ShortPlayEpisodesSwitchEvent
import com.alratec.zjhj.short_play.event.UnlockEvent
import com.alratec.zjhj.short_play.mvvm.extend.IShortPlayDetailCallback
import com.alratec.zjhj.short_play.mvvm.model.ShortPlayDetailModel
import com.alratec.zjhj.short_play.window.EpisodesBottomPopup
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.short_video.window.GetRewardPopupView
import com.alratec.zjhj.short_video.window.ShowGoldPopupView
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.KotlinThread
import com.alratec.zjhj.util.RxTimer
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.XPopupViewUtil
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.util.getScreenHeight
import com.alratec.zjhj.util.getScreenWidth
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Implements IShortPlayDetailCallback and hands itself to the model, so model replies land in
 * success and error, and player events land in the onDP*, isNeedBlock and showAdIfNeeded
 * overrides.
 */
class ShortPlayDetailViewModel : BaseViewModel<ActivityShortPlayDetailBinding>(),
    IShortPlayDetailCallback {

    val mModel: ShortPlayDetailModel = ShortPlayDetailModel(this)
    private var mDpWidget: IDPWidget? = null
    var mDrama: DPDrama? = null
    /**
     * Episode number now playing. It is set from the play callback and from the saved play_num,
     * and is posted to the picker when the picker opens.
     */
    private var mPlayPosition = 0  //当前播放集数
    private var mUnlockPosition = 0   //当前弹窗集数
    /**
     * Count of leading episodes treated as unlocked when the picker pages are built. A non-zero
     * unlock_num from shortPlayInfo replaces it, and each successful unlock raises it by 2.
     */
    var mInitUnlockIndex = 3   //默认第一次观看展示前三集已经解锁
    /**
     * Per drama id, the episode indices unlocked by rewards. Each unlock adds the current index
     * and the next one, and since it is a list the same index can appear more than once.
     */
    var mHasUnlockIndexMap: MutableMap<Long, MutableList<Int>> = mutableMapOf()  // /短剧ID 集数
    /**
     * Per drama id, the unlock count recorded when that drama's info loaded.
     */
    var mUnlockIndexMap: MutableMap<Long, Int> = mutableMapOf()  // /短剧ID 未锁定开始索引
    /**
     * Player callback kept from showAdIfNeeded; it is told onDramaRewardArrived after a successful
     * unlock.
     */
    var iDPDramaListener: IDPDramaListener.Callback? = null
    private var mBoxInfoPopupView: BoxInfoPopupView? = null
    private var mEpisodesBottomPopup: EpisodesBottomPopup? = null
    /**
     * Each page holds mEpisodesScope + 1 episodes, and all the page math in createEpisodesScope is
     * written in terms of this value.
     */
    var mEpisodesScope = 29   //一屏展示30条数据，从0开始
    /**
     * Maps a page index (from 0) to that page's episode beans; filled by createEpisodesScope and
     * handed to the picker popup.
     */
    private val mEpisodesMap: HashMap<Int, List<EpisodesBean>> = HashMap()
    /**
     * Range labels, one per page in the same order as the map, e.g. "1-30", "31-60".
     */
    private val mEpisodesScopeList: MutableList<String> = ArrayList()
    /**
     * Last map from onDPVideoPlay; recordShortPlay reads index, drama_id, total, title and
     * cover_image from it.
     */
    private var mPlayMap: Map<String, Any>? = null
    /**
     * Reply of showShortPlayHb. While it is null, a page change neither pauses playback nor shows
     * the red packet popup.
     */
    private var mShortPlayBean: GoldBaseResponse.ShowGoldBean? = null
    /**
     * Reply of showGoldInfo, shown by the wallet popup.
     */
    private var mShowGoldBean: GoldBaseResponse.ShowGoldBean? = null
    private var mWalletPagView: PAGView? = null
    private val mWalletRxTimer = RxTimer()
    private val mBoxRxTimer = RxTimer()
    private var mShowGoldPopupView: ShowGoldPopupView? = null
    /**
     * Starts the red packet and gold info requests, registers for EventBus (undone in onCleared),
     * and sets up the animations and popups. The null checks keep a second call from adding
     * another wallet view or rebuilding the popups.
     */
    fun initView() {
        mModel.showShortPlayHb()
        mModel.showGoldInfo()
        EveBusUtil.eventBusRegister(this)
        //box打包文件
        val pagFile =
            PAGFile.Load(mContext.assets, "box.pag")
        mDataBinding.pagReward.setComposition(pagFile)
        // A repeat count of 0 loops the box animation until startBoxTask switches it to a single
        // run.
        mDataBinding.pagReward.repeatCount = 0
        mDataBinding.pagReward.play()
        if (mWalletPagView == null) {
            val pagFile =
                PAGFile.Load(mContext.assets, "move_qiandai.pag")
            val pagView = PAGView(mContext)
            pagView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The wallet animation view is built in code and added to clPag, filling it.
            mDataBinding.clPag.addView(pagView)
            mWalletPagView = pagView
            pagView.setComposition(pagFile)
        }
        // The wallet starts out claimable; startShortVideoWallet later replaces this text with a
        // countdown.
        mDataBinding.tvGetWallet.text = "领取"
        mWalletPagView?.let { view ->
            view.repeatCount = 0
            view.play()
        }
        // One popup instance serves both the wallet and the red packet. typeName, set by
        // showGoldPopupView or showShortPlayPopupView before show(), picks the path taken in its
        // callbacks.
        if (mShowGoldPopupView == null) {
            mShowGoldPopupView = ShowGoldPopupView(mContext)
            mShowGoldPopupView?.iShowGoldCallBack = object : ShowGoldPopupView.IShowGoldCallBack {
                override fun getReward() {
                    // Wallet: after reward ad 101, request the wallet reward. Otherwise it is the
                    // red packet: ad 104, then the reward request with true.
                    if (mShowGoldPopupView?.typeName == "钱包") {
                        RewardAd.showRewardVideo101Ad(
                            mContext as Activity,
                            RewardAd.getRewardAdCallListener(RewardAd.REWARD_101_ID) { mModel.getWalletReward() }
                        )
                    } else {
                        RewardAd.showRewardVideo104Ad(
                            mContext as Activity,
                            RewardAd.getRewardAdCallListener(RewardAd.REWARD_104_ID) { mModel.getShortPlayHbReward(true) }
                        )
                    }
                }

                // Only the red packet can be claimed directly without an ad; for the wallet this
                // does nothing.
                override fun getDirectReward() {
                    if (mShowGoldPopupView?.typeName != "钱包") {
                        mModel.getShortPlayHbReward(false)
                    }
                }
            }
            // Configures the popup to fill the screen and to ignore outside touches and back
            // presses, so only its own callbacks close it. The built result is not kept; the
            // stored view is shown later.
            XPopup.Builder(MyApp.sMyApp)
                .maxWidth(getScreenWidth())
                .maxHeight(getScreenHeight())
                .popupWidth(getScreenWidth())
                .popupHeight(getScreenHeight())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mShowGoldPopupView)
        }
        // Box flow: this popup plays reward ad 102, the ad triggers getBoxReward, and that reply
        // in success opens the reward popup that starts the cooldown.
        if (mBoxInfoPopupView == null) {
            mBoxInfoPopupView = BoxInfoPopupView(mContext)
            mBoxInfoPopupView?.iBoxInfoCallBack = object : BoxInfoPopupView.IBoxInfoCallBack {
                override fun getReward() {
                    RewardAd.showRewardVideo102Ad(
                        mContext as Activity,
                        RewardAd.getRewardAdCallListener(RewardAd.REWARD_102_ID) { mModel.getBoxReward() }
                    )
                }
            }
            XPopup.Builder(MyApp.sMyApp)
                .maxWidth(getScreenWidth())
                .maxHeight(getScreenHeight())
                .popupWidth(getScreenWidth())
                .popupHeight(getScreenHeight())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mBoxInfoPopupView)
        }

    }

    /**
     * 短剧自己的红包
     */
    private fun showShortPlayPopupView() {
        // Nothing shows until a showShortPlayHb reply has set the bean.
        if (mShortPlayBean != null) {
            mShowGoldPopupView?.typeName = "追剧红包"
            mShowGoldPopupView?.showGoldBean = mShortPlayBean
            mShowGoldPopupView?.show()
        }
    }

    /**
     * 钱袋红包
     */
    fun showGoldPopupView() {
        if (mShowGoldBean != null) {
            mShowGoldPopupView?.typeName = "钱包"
            mShowGoldPopupView?.showGoldBean = mShowGoldBean
            mShowGoldPopupView?.show()
        }
    }

    fun showBoxInfoPopupView() {
        // The label reads 开宝箱得金币 only when the box is claimable. During the cooldown it holds a
        // mm:ss countdown, so the user gets a toast instead.
        if (mDataBinding.tvGetBox.text == "开宝箱得金币") {
            mBoxInfoPopupView?.show()
        } else {
            ToastUtil.showShort("休息一会儿再领吧")
        }
    }

    /**
     * 播放钱袋动画并开始领取倒计时
     */
    fun startShortVideoWallet() {
        // The !! needs initView to have run first. A repeat count of 1 plays the animation once
        // during the cooldown.
        mWalletPagView!!.repeatCount = 1
        mWalletPagView!!.play()
        // Runs with 1000 ms and 90 as arguments. Each tick's value is drawn as mm:ss on the wallet
        // label, and the end block makes the wallet claimable again with a looping animation.
        mWalletRxTimer.intervalTotal(1000L, 90L, {
            updateCountdownTimeStr(it)
        }, {
            mDataBinding.tvGetWallet.text = "领取"
            mWalletPagView?.let { view ->
                view.repeatCount = 0
                view.play()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdownTimeStr(time: Long) {
        // Values from 60 are shown as one minute plus the remainder, with seconds padded to two
        // digits. For example, 75 shows "01:15", 65 "01:05" and 60 "01:00". This only works for
        // values below 120.
        if (time >= 60) {
            if (time - 60 < 10) {
                mDataBinding.tvGetWallet.text = "01:0${time - 60}"
            } else {
                mDataBinding.tvGetWallet.text = "01:${time - 60}"
            }
        } else {
            if (time < 10) {
                mDataBinding.tvGetWallet.text = "00:0$time"
            } else {
                mDataBinding.tvGetWallet.text = "00:$time"
            }
        }
    }

    /**
     * Box cooldown follows the same pattern as the wallet, with 45 as the count. When it ends, the
     * label returns to the claimable text that showBoxInfoPopupView checks.
     */
    private fun startBoxTask() {
        mDataBinding.pagReward.repeatCount = 1
        mDataBinding.pagReward.play()
        mBoxRxTimer.intervalTotal(1000, 45, {
            updateBoxCountdownTimeStr(it)
        }, {
            mDataBinding.tvGetBox.text = "开宝箱得金币"
            mDataBinding.pagReward.repeatCount = 0
            mDataBinding.pagReward.play()
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateBoxCountdownTimeStr(time: Long) {
        // Uses the same mm:ss format as the wallet, e.g. 45 shows "00:45" and 7 shows "00:07".
        if (time >= 60) {
            if (time - 60 < 10) {
                mDataBinding.tvGetBox.text = "01:0${time - 60}"
            } else {
                mDataBinding.tvGetBox.text = "01:${time - 60}"
            }
        } else {
            if (time < 10) {
                mDataBinding.tvGetBox.text = "00:0$time"
            } else {
                mDataBinding.tvGetBox.text = "00:$time"
            }
        }
    }

    /**
     * 计算选集范围
     */
    private fun createEpisodesScope() {
        // Both collections are cleared first, so a rebuild for another drama leaves no stale
        // pages.
        mEpisodesScopeList.clear()
        mEpisodesMap.clear()
        // Without mDrama both collections stay empty, and showEpisodesBottomPopup then does
        // nothing.
        mDrama?.let { drama ->
            LogTool.logD(this.mEpisodesScopeList.size.toString())
            // total drops by mEpisodesScope per full page while i rises by one, so total - i is
            // the number of episodes not yet paged.
            var total = drama.total
            var i = 0
            // total - i 为剩余集数，满一屏（mEpisodesScope + 1 集）才生成整页
            while (total - i - mEpisodesScope - 1 >= 0) {
                val episodesList: MutableList<EpisodesBean> = ArrayList()
                // The first episode of page i is i * 30 + 1 (episodes are 1-based): 1, 31, 61 and
                // so on.
                val index = i * mEpisodesScope + i + 1
                for (j in 0..mEpisodesScope) {
                    val episodesBean = EpisodesBean()
                    episodesBean.setIndex(j + index)
                    episodesBean.setCover(drama.coverImage)
                    episodesBean.setTotal(drama.total)
                    episodesBean.setTitle(drama.title)
                    episodesList.add(episodesBean)
                }
                if (i == 0) {
                    mEpisodesScopeList.add("1-" + (mEpisodesScope + 1))
                    // With the default 3: 29 - 3 - 1 = 25 ≥ 0, so only episodes 1-3 are unlocked.
                    // From 29 upward, the whole first page is unlocked.
                    if (mEpisodesScope - mInitUnlockIndex - 1 >= 0) {
                        for (j in 0 until mInitUnlockIndex) {
                            episodesList[j].setUnLock(true)
                        }
                    } else {
                        for (j in 0..mEpisodesScope) {
                            episodesList[j].setUnLock(true)
                        }
                    }
                } else {
                    if ((i + 1) * mEpisodesScope - mInitUnlockIndex - 1 >= 0) {
                        // count is the unlocked total minus the 30 * i episodes on earlier pages.
                        // For example, 35 unlocked on page 1 gives 35 - 29 - 1 = 5 (episodes
                        // 31-35); a negative count unlocks nothing.
                        val count = mInitUnlockIndex - mEpisodesScope * i - i
                        for (j in 0 until count) {
                            // The catch ends the loop once count runs past the page's last bean.
                            try {
                                episodesList[j].setUnLock(true)
                            } catch (e: IndexOutOfBoundsException) {
                                break
                            }
                        }
                    } else {
                        // Once mInitUnlockIndex exceeds (i + 1) * mEpisodesScope - 1, the whole
                        // page is marked unlocked.
                        for (j in 0..mEpisodesScope) {
                            episodesList[j].setUnLock(true)
                        }
                    }
                    // The label runs from the page's first to its last episode, e.g. "31-60" for i
                    // = 1.
                    mEpisodesScopeList.add(index.toString() + "-" + (mEpisodesScope * (i + 1) + i + 1))
                }
                mEpisodesMap[i] = episodesList
                i++
                total -= mEpisodesScope
            }
            // For total 70: pages 0 and 1 cover 1-30 and 31-60, and the loop stops with i = 2 and
            // total = 12. So lastPageStart is 61 and lastPageEnd is 12 - 2 - 1 = 9, giving ten
            // beans, 61-70.
            val lastPageStart = i * mEpisodesScope + i + 1
            // 剩余不足一屏的最后一个下标
            val lastPageEnd: Int = total - i - 1
            LogTool.logD("$mEpisodesScope -- $total", "createEpisodesScope")
            // lastPageEnd is negative when total is an exact multiple of the page size. In that case
            // no partial page and no range label are added.
            if (lastPageEnd >= 0) {
                val episodesList: MutableList<EpisodesBean> = ArrayList()
                for (j in 0..lastPageEnd) {
                    val episodesBean = EpisodesBean()
                    episodesBean.setIndex(j + lastPageStart)
                    episodesBean.setCover(drama.coverImage)
                    episodesBean.setTotal(drama.total)
                    episodesBean.setTitle(drama.title)
                    episodesList.add(episodesBean)
                }
                // Uses the same unlock count as full pages. On a short last page the catch stops
                // at its end; e.g. 65 unlocked with the page 61-70 gives 65 - 58 - 2 = 5.
                if ((i + 1) * mEpisodesScope - mInitUnlockIndex - 1 >= 0) {
                    val count = mInitUnlockIndex - mEpisodesScope * i - i
                    for (j in 0 until count) {
                        try {
                            episodesList[j].setUnLock(true)
                        } catch (e: IndexOutOfBoundsException) {
                            break
                        }
                    }
                }

                mEpisodesMap[i] = episodesList
                // The last label ends at the drama's total, e.g. "61-70".
                mEpisodesScopeList.add(lastPageStart.toString() + "-" + drama.total)
            }
        }
    }

    /**
     * 选集弹出层
     */
    fun showEpisodesBottomPopup() {
        // The map is only filled inside mDrama?.let, so a non-empty map means mDrama was set when
        // the pages were built, which the !! below relies on.
        if (mEpisodesMap.isNotEmpty()) {
            // Built once, with the current map, list and total. isDestroyOnDismiss(false) keeps it
            // for reuse on later opens.
            if (mEpisodesBottomPopup == null) {
                mEpisodesBottomPopup =
                    XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(false)
                        .isViewMode(true)
                        .asCustom(
                            EpisodesBottomPopup(
                                mContext, mEpisodesMap, mEpisodesScopeList, mDrama!!.total
                            )
                        ) as EpisodesBottomPopup
            }
            mEpisodesBottomPopup?.show()
            // The position event goes out 300 ms after show(), from an IO thread, so the wait
            // never blocks the calling thread.
            KotlinThread.ioThread {
                Thread.sleep(300)
                EveBusUtil.eventBusPost(PlayPositionEvent(mPlayPosition))
            }
        }
    }

    /**
     * Sends the unlock request right away when a drama is set; no popup is opened here.
     */
    private fun showUnlockPopupView() {
        mDrama?.let {
            unlockShortPlay()
        }
    }

    private fun createDramaDetail(drama: DPDrama) {
        // The model builds the widget. When it returns one, its fragment replaces whatever is in
        // flVideo.
        mDpWidget = mModel.createDramaDetail(drama, mContext)
        if (mDpWidget != null) {
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.flVideo, mDpWidget!!.getFragment()).commit()
        }
    }

    fun shortPlayInfo(play_id: Int) {
        mModel.shortPlayInfo(play_id)
    }

    fun recordShortPlay() {
        // Does nothing before the first play callback. Each cast throws if its key is missing or
        // holds another type; drama_id is read as a Long and narrowed to Int for the request.
        mPlayMap?.let {
            val index = it["index"] as Int
            val id = it["drama_id"] as Long
            val total = it["total"] as Int
            val title = it["title"] as String
            val cover_image = it["cover_image"] as String
            mModel.recordShortPlay(
                id.toInt(),
                title,
                total,
                index,
                cover_image,
                0
            )
        }
    }

    fun unlockShortPlay() {
        // The reply is handled in success or error under "unlockShortPlay".
        mDrama?.let {
            mModel.unlockShortPlay(
                it.id.toInt()
            )
        }
    }

    /**
     * Dispatches on responseName after the base class has handled the reply. Each branch casts to
     * the reply type that its request returns.
     */
    override fun success(json: BaseResponse) {
        super.success(json)
        when (json.responseName) {
            "unlockShortPlay" -> {
                val bean = (json as GoldBaseResponse).getData()
                if (bean != null) {
                    // The tracked amount is the live gold plus this reply's golden, e.g. 100 + 20
                    // = 120.
                    val initGoldNum = UserInfoEntity.sGoldLive.value ?: 0  //初始金币值
                    val unlockGoldNum = initGoldNum + bean.getGolden()  //解锁后金币值
                    // Needs both the widget and the drama; without either, the unlock is neither
                    // applied nor tracked.
                    mDpWidget?.let { widget ->
                        mDrama?.let { drama ->
                            mInitUnlockIndex += 2
                            //本剧已解锁集数
                            val hasUnlockSet = mHasUnlockIndexMap[drama.id] ?: mutableListOf()
                            hasUnlockSet.add(widget.getCurrentDramaIndex())
                            hasUnlockSet.add(widget.getCurrentDramaIndex() + 1)
                            mHasUnlockIndexMap[drama.id] = hasUnlockSet
                            // Reports the reward to the callback that was saved in showAdIfNeeded.
                            iDPDramaListener?.onDramaRewardArrived()
                            EveBusUtil.eventBusPost(UnlockEvent(mInitUnlockIndex))
                            TDTracker.trackerEvent(
                                unlock_done(
                                    drama.id.toString(),  //short_drama_id
                                    unlockGoldNum,  //gold_quantity
                                    drama.title,  //short_drama_name
                                    0  //is_lose
                                )
                            )
                        }
                    }
                }
            }

            "shortPlayInfo" -> {
                val bean = (json as ShortPlayInfoResponse).getData()
                if (bean != null) {
                    // Everything below touches views and fragments, so it runs on the UI thread.
                    // Nothing happens unless mDrama is already set.
                    KotlinThread.uiThread {
                        mDrama?.let { drama ->
                            if (bean.getUnlock_num() != 0) {
                                mInitUnlockIndex = bean.getUnlock_num()
                            }
                            mUnlockIndexMap[drama.id] = mInitUnlockIndex
                            // current is set before createDramaDetail, which receives this drama.
                            // The pages are built only after mInitUnlockIndex is final.
                            drama.current = bean.getPlay_num()
                            createDramaDetail(drama)
                            createEpisodesScope()
                            mPlayPosition = bean.getPlay_num()
                            TDTracker.trackerEvent(
                                play_start(
                                    drama.id.toString(),
                                    drama.total,
                                    drama.title
                                )
                            )
                        }
                    }
                }
            }

            "showShortPlayHb" -> {
                val bean = (json as GoldBaseResponse).getData()
                if (bean != null) {
                    //查询能否显示短剧红包
                    mShortPlayBean = bean
                }
            }

            "getWalletReward" -> {
                val bean = (json as GoldBaseResponse).getData()
                bean?.let {
                    //领取奖励
                    GetRewardPopupView(it, mContext, "钱袋").let { popup ->
                        popup.iGetRewardCallBack = object :
                            GetRewardPopupView.IGetRewardCallBack {
                            override fun getReward() {
                                mModel.showGoldInfo()
                            }
                        }
                        XPopupViewUtil.showCenterPopupView(popup)
                    }
                    startShortVideoWallet()
                    val initGoldNum = UserInfoEntity.sGoldLive.value ?: 0  //初始金币值
                    // The new total is written to sGoldLive and the same value is tracked, e.g.
                    // 100 + 50 = 150.
                    val newGoldNum = initGoldNum + it.golden //领取后金币值
                    TDTracker.trackerEvent(coin_pack_get("钱袋", newGoldNum))
                    UserInfoEntity.sGoldLive.value = newGoldNum

                }

            }

            "getShortPlayHbReward" -> {
                val bean = (json as GoldBaseResponse).getData()
                bean?.let {
                    //领取奖励
                    GetRewardPopupView(it, mContext, "追剧奖励").let { popup ->
                        popup.iGetRewardCallBack = object :
                            GetRewardPopupView.IGetRewardCallBack {
                            // Confirming asks for the next red packet state and resumes the player
                            // fragment that onDPPageChange paused.
                            override fun getReward() {
                                mModel.showShortPlayHb()
                                mDpWidget?.getFragment()?.onResume()
                            }
                        }
                        XPopupViewUtil.showCenterPopupView(popup)
                    }
                    val initGoldNum = UserInfoEntity.sGoldLive.value ?: 0  //初始金币值
                    val newGoldNum = initGoldNum + it.golden //领取后金币值
                    TDTracker.trackerEvent(coin_pack_get("追剧奖励", newGoldNum))
                    UserInfoEntity.sGoldLive.value = newGoldNum

                }
            }

            "getBoxReward" -> {
                val bean = (json as GoldBaseResponse).getData()
                bean?.let {
                    //领取奖励
                    GetBoxRewardPopupView(it, mContext, "开宝箱奖励").let { popup ->
                        popup.iGetBoxRewardCallBack = object :
                            GetBoxRewardPopupView.IGetBoxRewardCallBack {
                            // The box cooldown starts only when the user confirms this popup.
                            override fun getBoxReward() {
                                startBoxTask()
                            }
                        }
                        XPopupViewUtil.showCenterPopupView(popup)
                    }
                    val initGoldNum = UserInfoEntity.sGoldLive.value ?: 0  //初始金币值
                    val newGoldNum = initGoldNum + it.golden //领取后金币值
                    TDTracker.trackerEvent(coin_pack_get("开宝箱", newGoldNum))
                    UserInfoEntity.sGoldLive.value = newGoldNum

                }
            }

            "showGoldInfo" -> {
                val bean = (json as GoldBaseResponse).getData()
                if (bean != null) {
                    mShowGoldBean = bean
                }
            }

            else -> {}
        }
    }

    /**
     * Only a failed unlock is handled here: it is tracked with is_lose 1 and the unchanged gold
     * count.
     */
    override fun error(json: BaseResponse) {
        super.error(json)
        when (json.responseName) {
            "unlockShortPlay" -> {
                mDrama?.let {
                    val unlockGoldNum = UserInfoEntity.sGoldLive.value ?: 0  //当前金币值
                    TDTracker.trackerEvent(
                        unlock_done(
                            it.id.toString(),  //short_drama_id
                            unlockGoldNum,  //gold_quantity
                            it.title,  //short_drama_name
                            1  //is_lose
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in initView.
        EveBusUtil.eventBusUnRegister(this)
    }

    //DP回调
    override fun onDPVideoPlay(it: Map<String, Any>?) {
        if (it != null) {
            // The cast throws if index is missing. The label shows the episode as 第N集.
            val index = it["index"] as Int
            mPlayPosition = index
            mDataBinding.tvShortPlayWhichEpisode.text = "第" + index + "集"
            mPlayMap = it
        }
    }

    //DP回调
    override fun onDPPageChange() {
        // Playback pauses on a page change only when the reward popup will show over it (its
        // reward resumes the player); without a red packet the player plays on.
        if (mShortPlayBean != null) mDpWidget?.getFragment()?.onPause()
        showShortPlayPopupView()
    }

    //DP回调
    override fun isNeedBlock(it: DPDrama, index: Int): Boolean {
        val unlockIndex = mUnlockIndexMap[it.id] ?: mInitUnlockIndex
        val hasUnlockSet = mHasUnlockIndexMap[it.id] ?: mutableListOf()
        // No episode is reported as blocked: the result is false whatever the maps hold.
        return false
    }

    //DP回调
    override fun showAdIfNeeded(
        it: DPDrama,
        map: Map<String, Any>,
        dramaListener: IDPDramaListener.Callback
    ) {
        // The player calls this before an episode that needs unlocking. The drama and its current
        // index are stored, the unlock request goes out at once, and the callback is kept for the
        // reply.
        val index = map["index"] as Int   //当前集数
        it.current = index   //设置为当前集数
        mUnlockPosition = index
        mDrama = it
        showUnlockPopupView()
        iDPDramaListener = dramaListener
    }

    //EventBus回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortPlayEpisodesSwitchEvent(shortPlayEpisodesSwitchEvent: ShortPlayEpisodesSwitchEvent) {
        val index = shortPlayEpisodesSwitchEvent.getIndex()
        // Resets the model's remembered position to -1 before the jump.
        mModel.mOldPosition = -1
        //短剧切换
        mDpWidget?.setCurrentDramaIndex(index + 1)   //下一集预刷新设置
        mDpWidget?.setCurrentDramaIndex(index)  //集数跳转
        mEpisodesBottomPopup?.dismiss()
    }
}
