/*
 * Drives one AnyThink rewarded video ad and relays its lifecycle to yPostListener, which comes
 * from YBaseParams along with luckId, activity and yatAdInfo. onLoad builds a new ATRewardVideoAd
 * and attaches both listeners. If that ad is ready it is shown at once; otherwise it is loaded,
 * and the load callback shows it unless the instance is preloading. preload sets up the same way
 * with isPreLoad set, so the loaded ad waits for onShow. During playback isReward is set and then
 * resolved at close; most events also send a JSON record to JuliangAnalytics, and failures end in
 * onRecycle.
 */
package com.talrevo.luck.na_and_vi

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.mode.YAdError
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mode.YATAdInfoFactory
import java.util.HashMap
import org.json.JSONObject

/**
 * Both listener objects below are shared by every ATRewardVideoAd this instance creates, so their
 * callbacks read whatever luckId, activity and flags hold at the time.
 */
class YTORewardVideo: YBaseParams() {
    private val TAG = "Reward_Ad"
    private var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Set by either onReward or onRewardedVideoAdPlayEnd, so either callback alone is enough to
     * count the reward; read and cleared in onRewardedVideoAdClosed.
     */
    private var isReward: Boolean = false

    private val mATRewardVideoListener: ATRewardVideoListener = object : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            yPostListener?.onAdLoaded(luckId)
            Log.d(TAG, "onRewardedVideoAdLoaded")

            // After preload, isPreLoad is still true, so the loaded ad is held until onShow is
            // called.
            if (!isPreLoad && (null != mRewardVideoAd)) {
                onShow()
            }

            // This callback gets no ATAdInfo, so the fill record carries empty platform and ad ids
            // and an ecpm of 0.
            try {
                val map = JSONObject()
                map.putOpt("ad_platform", "")
                map.putOpt("ad_id", "")
                map.putOpt("ad_type", luckTypeId)
                map.putOpt("ad_page", activity.javaClass.canonicalName)
                map.putOpt("ad_placement_name", "")
                map.putOpt("ad_placement_id", luckId)
                map.putOpt("ad_ecpm", 0)

                JuliangAnalytics.ad_filled_success(map)

            } catch ( e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onRewardedVideoAdFailed(error: AdError?) {
            Log.d(TAG, "onRewardedVideoAdFailed" + error?.fullErrorInfo)
            // yatAdInfo holds whatever the last ad source status callback recorded. It is null if
            // the load failed before any source was tried. A background preload's failure is not
            // the shown ad's, so the caller isn't told.
            if (!isPreLoad) {
                yPostListener.onFail(YATAdInfoFactory.createFail(luckId, error),  YATAdInfoFactory.create(luckId, yatAdInfo))
            }
            try {
                // The analytics record is sent only when the SDK passes an error, and it is sent
                // for preload failures too, since the isPreLoad check above covers only the caller
                // notification.
                error ?.let {
                    val map = JSONObject()
                    map.putOpt("ad_platform", "")
                    map.putOpt("ad_id", "")
                    map.putOpt("ad_type", luckTypeId)
                    map.putOpt("ad_page", activity.javaClass.canonicalName)
                    map.putOpt("ad_placement_name", "")
                    map.putOpt("ad_placement_id", luckId)
                    map.putOpt("ad_ecpm", 0)
                    map.putOpt("complete", false)
                    map.putOpt("duration", 0)
                    map.putOpt("ad_app_name", "")
                    map.putOpt("error_info", error.fullErrorInfo)
                    JuliangAnalytics.ad_show_failed(map)
                }
            } catch ( e: Exception) {
                e.printStackTrace()
            }
            // Runs for preload failures as well, detaching the ad listener from the current ad
            // object.
            onRecycle()
        }

        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
            Log.d(TAG, "onRewardedVideoAdPlayStart")

            // Success is reported when playback starts, not when the ad loads.
            yPostListener.onSuccess( YATAdInfoFactory.create(luckId, adInfo))

            try {
                adInfo?.let {
                    val map = JSONObject()
                    val source = adInfo.networkFirmId
                    map.putOpt("ad_platform", source)
                    map.putOpt("ad_id", adInfo.networkPlacementId)
                    map.putOpt("ad_type", luckTypeId)
                    map.putOpt("ad_page", activity.javaClass.canonicalName)
                    map.putOpt("ad_placement_name", "")
                    map.putOpt("ad_placement_id", luckId)
                    map.putOpt("ad_ecpm", adInfo.ecpm)
                    map.putOpt("complete", false)
                    map.putOpt("duration", 0)
                    map.putOpt("ad_app_name", source)

                    JuliangAnalytics.ad_show_success(map)
                }
            } catch ( e: Exception) {
                e.printStackTrace()
            }

            // When the inherited isPreload flag is set, the start of playback triggers preload(),
            // which puts a fresh ad object in mRewardVideoAd while this one is still playing; the
            // later close callbacks still arrive because the listener object is shared.
            if (isPreload) {
                preload()
            }
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
            Log.d(TAG, "onRewardedVideoAdPlayEnd")
            // Reaching the end of the video counts as earning the reward, even if onReward never
            // fires.
            isReward = true
        }

        override fun onRewardedVideoAdPlayFailed(error: AdError, adInfo: ATAdInfo) {
            Log.d(TAG, "onRewardedVideoAdPlayFailed")
            // Unlike a load failure, a play failure is always passed to the caller, whatever
            // isPreLoad holds.
            yPostListener.onFail(YATAdInfoFactory.createFail(luckId, error),  YATAdInfoFactory.create(luckId, adInfo))
            onRecycle()
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
            Log.d(TAG, "onRewardedVideoAdClosed")
            // Example: if the user closes halfway, before onReward or the play end, isReward is
            // false, so the caller gets onRewardNoComplete and then onClose, and no ad_play_end
            // record is sent.
            if (isReward) {
                yPostListener.onRewardComplete(YATAdInfoFactory.create(luckId, adInfo))

                try {
                    adInfo?.let {
                        val map = JSONObject()
                        val source = adInfo.networkFirmId
                        map.putOpt("ad_platform", source)
                        map.putOpt("ad_id", adInfo.networkPlacementId)
                        map.putOpt("ad_type", luckTypeId)
                        map.putOpt("ad_page", activity.javaClass.canonicalName)
                        map.putOpt("ad_placement_name", "")
                        map.putOpt("ad_placement_id", luckId)
                        map.putOpt("ad_ecpm", adInfo.ecpm)
                        map.putOpt("complete", true)
                        map.putOpt("duration", 0)
                        map.putOpt("ad_app_name", source)

                        JuliangAnalytics.ad_play_end(map)
                    }
                } catch ( e: Exception) {
                    e.printStackTrace()
                }

            } else {
                yPostListener.onRewardNoComplete(YATAdInfoFactory.create(luckId, adInfo))
            }

            // onClose always comes last, after the reward outcome, whether or not the reward was
            // earned. The next ad shown starts unrewarded.
            isReward = false
            yPostListener.onClose(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
            Log.d(TAG, "onRewardedVideoAdPlayClicked")
            // Every click sets click to 1, so repeated clicks leave it at 1; nothing in this class
            // resets it.
            click = 1
            yPostListener.onClick(YATAdInfoFactory.create(luckId, adInfo))

            try {
                adInfo?.let {
                    val map = JSONObject()
                    val source = adInfo.networkFirmId
                    map.putOpt("ad_platform", source)
                    map.putOpt("ad_id", adInfo.networkPlacementId)
                    map.putOpt("ad_type", luckTypeId)
                    map.putOpt("ad_page", activity.javaClass.canonicalName)
                    map.putOpt("ad_placement_name", "")
                    map.putOpt("ad_placement_id", luckId)
                    map.putOpt("ad_ecpm", adInfo.ecpm)
                    map.putOpt("complete", false)
                    map.putOpt("duration", 0)
                    map.putOpt("ad_app_name", source)

                    JuliangAnalytics.ad_click(map)
                }
            } catch ( e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onReward(adInfo: ATAdInfo) {
            Log.d(TAG, "onReward")
            isReward = true
        }
    }
    /**
     * Each source event overwrites yatAdInfo with the latest ATAdInfo, so a later failure report
     * carries the last source that was tried or bid.
     */
    var adSourceStatusListener: ATAdSourceStatusListener =object : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingAttempt(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFilled( YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, error: AdError) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFail(
                YATAdInfoFactory.create(luckId, adInfo),
                YATAdInfoFactory.createFail(luckId, error)
            )
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceAttempt(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFilled(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo, error: AdError) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFail(YATAdInfoFactory.create(luckId, adInfo), YATAdInfoFactory.createFail(luckId, error))
        }
    }

    override fun onLoad() {
        try {
            // Clearing the flag makes onRewardedVideoAdLoaded show the ad as soon as it loads.
            isPreLoad = false
            yPostListener.onRequest(luckId)
            // reportRecords is called on every onLoad, before a new ad object is made.
            YConfig.instance.reportRecords()
            mRewardVideoAd = ATRewardVideoAd(activity, luckId)
            mRewardVideoAd!!.setAdSourceStatusListener(adSourceStatusListener)
            mRewardVideoAd!!.setAdListener(mATRewardVideoListener)
            // The ready check is made on the newly created object: if it passes, the ad is shown
            // without a load; otherwise loadRewardAd runs and the load callback shows the ad.
            if (null != mRewardVideoAd && mRewardVideoAd!!.isAdReady()) {
                Log.i(TAG, "RewardAd is ready to show.")
                mRewardVideoAd!!.show(activity)
            } else {
                Log.i(TAG, "load RewardAd is ready to show.")
                loadRewardAd()
            }
        } catch ( e: Exception) {
            // Any exception during setup is reported with error code "-1" and the exception
            // message, along with the last recorded source info, and the ad is then recycled.
            yPostListener.onFail(YAdError(luckId, "-1", e.message), YATAdInfoFactory.create(luckId, yatAdInfo))
            onRecycle()
        }
    }

    private fun loadRewardAd() {
        val map = HashMap<String, Any>()
        // The local extras go to the SDK before load. user_custom_data joins app source, channel
        // and version with commas; for example, source "store", channel "c1" and version "2.3"
        // give "store,c1,2.3".
        val userId: String = YSky.getUserId()
        map.put("user_id", userId)
        map.put("user_custom_data", YSky.getAppSource() + "," + YSky.getCnl() + "," + YSky.getVersion())
        if (null != mRewardVideoAd) {
            mRewardVideoAd!!.setLocalExtra(map)
        }
        if (null != mRewardVideoAd) {
            mRewardVideoAd!!.load();
        }
    }

    /**
     * This does nothing until onLoad or preload has created an ad object.
     */
    override fun onShow() {
        if (null != mRewardVideoAd) {
            mRewardVideoAd!!.show(activity);
        }
    }

    // Set while this instance loads in the background, cleared by onLoad; suppresses auto-show
    private var isPreLoad: Boolean = false
    /**
     * Written only by the click callback.
     */
    private var click: Int = 0

    /**
     * This mirrors onLoad, except that it sets isPreLoad, skips onRequest and reportRecords, and
     * always loads without a ready check. A failure here ends in onRecycle without notifying the
     * caller.
     */
    fun preload() {
        isPreLoad = true
        mRewardVideoAd = ATRewardVideoAd(activity, luckId)
        mRewardVideoAd!!.setAdSourceStatusListener(adSourceStatusListener)
        mRewardVideoAd!!.setAdListener(mATRewardVideoListener)
        loadRewardAd()
    }

    /**
     * Only the ad listener is removed; the source status listener stays attached and
     * mRewardVideoAd keeps its reference before the base class cleanup runs.
     */
    override fun onRecycle() {
        if (null != mRewardVideoAd) {
            if (mRewardVideoAd != null) {
                mRewardVideoAd!!.setAdListener(null)
            }
        }
        super.onRecycle()
    }
}
