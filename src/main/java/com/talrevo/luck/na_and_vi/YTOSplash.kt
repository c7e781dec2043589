/*
 * Drives one TopOn splash ad placement, luckId, for its YBaseParams host. onLoad builds an
 * ATSplashAd sized to the container, then shows an ad that is already ready or requests one. The
 * shared listener shows the fill, forwards each outcome to yPostListener and reports fills, shows,
 * clicks and failures to JuliangAnalytics. The isPreLoad flag, set by preload() and cleared by
 * onLoad(), decides whether those callbacks act on the visible splash. adSourceStatusListener
 * keeps the latest ad source info in yatAdInfo so that failure reports can carry it.
 */
package com.talrevo.luck.na_and_vi

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.talrevo.base.data.YConfig
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mode.YATAdInfoFactory
import org.json.JSONObject

class YTOSplash : YBaseParams() {
    private val TAG = "topon_Splash"
    private var mATSplashAd: ATSplashAd? = null
    /**
     * Both the foreground ad and the preload ad report to the same listener, so a callback is
     * handled by this flag's value when it arrives, not by which ad object issued it.
     */
    private var isPreLoad: Boolean = false
    /**
     * Load timeout of 5000 handed to the ATSplashAd constructor in onLoad; preload() builds its ad
     * without one.
     */
    private val mTimeOut = 5000
    private var mATSplashAdListener: ATSplashAdListener = object : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            yPostListener?.onAdLoaded(luckId)
            // A timed-out load only notifies onAdLoaded: it neither auto-shows nor sends the fill
            // event.
            if (isTimeout) {
            } else {
                // Auto-shows only for a foreground load; once preload() has set isPreLoad, a fill
                // reported to this listener is kept and not shown. onLoad() clears the flag.
                if (!isPreLoad && mATSplashAd != null) {
                    onShow()
                }
                try {
                    val jsonObject = JSONObject()
                    // onAdLoaded receives no ATAdInfo, so platform, ad id and placement name are
                    // blank and ecpm is 0 in the fill event.
                    jsonObject.putOpt("ad_platform", "")
                    jsonObject.putOpt("ad_id", "")
                    jsonObject.putOpt("ad_type", luckTypeId)
                    // With a null activity, activity!! throws inside the try; the catch swallows
                    // it, so only the analytics event is lost and any show above has already
                    // happened.
                    jsonObject.putOpt("ad_page", activity!!::class.java.canonicalName)
                    jsonObject.putOpt("ad_placement_name", "")
                    jsonObject.putOpt("ad_placement_id", luckId)
                    jsonObject.putOpt("ad_ecpm", 0)
                    JuliangAnalytics.ad_filled_success(jsonObject)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        override fun onAdLoadTimeout() {
            Log.i(TAG, "开屏广告加载超时.......")
            // The failure carries no AdError; the second argument is the last ad source info
            // stored by adSourceStatusListener, which may still be null if no source was
            // attempted. A background preload's timeout leaves the shown splash alone.
            if (!isPreLoad) {
                yPostListener.onFail(YATAdInfoFactory.createFail(luckId, null), YATAdInfoFactory.create(luckId, yatAdInfo))
                onRecycle()
            }
        }

        override fun onNoAdError(adError: AdError?) {
            Log.d(TAG, "开屏广告加载错误......" + adError?.fullErrorInfo)
            // A background preload's failure is not the shown splash's: the caller isn't told
            // and the shown splash isn't destroyed.
            if (!isPreLoad) {
                yPostListener.onFail(YATAdInfoFactory.createFail(luckId, adError), YATAdInfoFactory.create(luckId, yatAdInfo))
            }
            // The event needs fullErrorInfo, so it is sent only with a non-null error, and it is
            // sent for preload failures as well as foreground ones.
            if (adError != null) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.putOpt("ad_platform", "")
                    jsonObject.putOpt("ad_id", "")
                    jsonObject.putOpt("ad_type", luckTypeId)
                    jsonObject.putOpt("ad_page", activity!!::class.java.canonicalName)
                    jsonObject.putOpt("ad_placement_name", "")
                    jsonObject.putOpt("ad_placement_id", luckId)
                    jsonObject.putOpt("ad_ecpm", 0)
                    jsonObject.putOpt("complete", false)
                    jsonObject.putOpt("duration", 0)
                    jsonObject.putOpt("ad_app_name", "")
                    jsonObject.putOpt("error_info", adError.fullErrorInfo)
                    JuliangAnalytics.ad_show_failed(jsonObject)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            if (!isPreLoad) {
                onRecycle()
            }
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            // onSuccess fires before the analytics event and before any chained preload, even when
            // adInfo is null.
            yPostListener.onSuccess(YATAdInfoFactory.create(luckId, adInfo))
            if (adInfo != null) {
                try {
                    val jsonObject = JSONObject()
                    val ad_platform = adInfo.networkFirmId
                    jsonObject.putOpt("ad_platform", ad_platform)
                    jsonObject.putOpt("ad_id", adInfo.networkPlacementId)
                    jsonObject.putOpt("ad_type", luckTypeId)
                    jsonObject.putOpt("ad_page", activity!!::class.java.canonicalName)
                    jsonObject.putOpt("ad_placement_name", "")
                    jsonObject.putOpt("ad_placement_id", luckId)
                    jsonObject.putOpt("ad_ecpm", adInfo.ecpm)
                    jsonObject.putOpt("complete", false)
                    jsonObject.putOpt("duration", 0)
                    jsonObject.putOpt("ad_app_name", ad_platform)
                    JuliangAnalytics.ad_show_success(jsonObject)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // isPreload, not the isPreLoad field, chains a background load after each show. From
            // then on isPreLoad is true, so later failure callbacks for the shown splash are not
            // forwarded until onLoad runs again.
            if (isPreload) {
                preload()
            }
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            yPostListener.onClick(YATAdInfoFactory.create(luckId, adInfo))
            if (adInfo != null) {
                try {
                    val jsonObject = JSONObject()
                    val ad_platform = adInfo.networkFirmId
                    jsonObject.putOpt("ad_platform", ad_platform)
                    jsonObject.putOpt("ad_id", adInfo.networkPlacementId)
                    jsonObject.putOpt("ad_type", luckTypeId)
                    jsonObject.putOpt("ad_page", activity!!::class.java.canonicalName)
                    jsonObject.putOpt("ad_placement_name", "")
                    jsonObject.putOpt("ad_placement_id", luckId)
                    jsonObject.putOpt("ad_ecpm", adInfo.ecpm)
                    jsonObject.putOpt("complete", false)
                    jsonObject.putOpt("duration", 0)
                    jsonObject.putOpt("ad_app_name", ad_platform)
                    JuliangAnalytics.ad_click(jsonObject)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
            Log.d(TAG, "onAdDismiss")
            // Dismissal is not gated by isPreLoad, so closing the splash reports onClose and
            // destroys mATSplashAd even while a preload is in flight.
            yPostListener.onClose(YATAdInfoFactory.create(luckId, adInfo))
            onRecycle()
        }
    }
    override fun onLoad() {
        try {
            // Cleared first so that callbacks for this request count as foreground: the fill
            // auto-shows, and failures reach onFail and trigger recycling.
            isPreLoad = false
            yPostListener.onRequest(luckId)
            YConfig.instance.reportRecords()
            mATSplashAd =
                ATSplashAd(activity, luckId, mATSplashAdListener, mTimeOut, "")
            mATSplashAd!!.setAdSourceStatusListener(adSourceStatusListener)

            // Ad size follows the container's layout params
            val localMap: MutableMap<String, Any> = HashMap()
            // Either !! throws when viewGroup or its layoutParams is null, and the catch turns
            // that into onFail plus recycle. The values are raw layout params, so a MATCH_PARENT
            // width arrives as -1 and WRAP_CONTENT as -2, not as pixels.
            localMap["key_width"] = viewGroup?.layoutParams!!.width
            localMap["key_height"] = viewGroup?.layoutParams!!.height
            mATSplashAd!!.setLocalExtra(localMap)
            // Called before the ready check, so the scenario entry is recorded whether the ad is
            // shown at once or requested.
            ATSplashAd.entryAdScenario(luckId, "")
            // A ready ad is shown directly without a new request; otherwise loadAd runs, and
            // onAdLoaded shows the fill.
            if (mATSplashAd!!.isAdReady) {
                Log.i(TAG, "SplashAd is ready to show.")
                mATSplashAd!!.show(activity, viewGroup)
            } else {
                Log.i(TAG, "SplashAd isn't ready to show, start to request.")
                mATSplashAd!!.loadAd()
            }
        } catch (e: Exception) {
            // Any exception during setup is reported as a failure with no AdError, paired with the
            // last stored ad source info.
            yPostListener.onFail(YATAdInfoFactory.createFail(luckId, null), YATAdInfoFactory.create(luckId, yatAdInfo))
            onRecycle()
        }
    }

    override fun onShow() {
        // Does nothing until onLoad has created mATSplashAd.
        if (mATSplashAd != null) {
            mATSplashAd!!.show(activity, viewGroup)
        }
    }

    fun preload() {
        isPreLoad = true
        // Built without the timeout and held only in this local, so onShow and onRecycle never
        // reach it; its callbacks go to the listener shared with mATSplashAd.
        val splashAd = ATSplashAd(activity, luckId, mATSplashAdListener)
        splashAd.setAdSourceStatusListener(adSourceStatusListener)
        splashAd.loadAd()
    }

    override fun onRecycle() {
        if (mATSplashAd != null) {
            // Only mATSplashAd is destroyed here, before the base class's own cleanup runs.
            mATSplashAd!!.onDestory()
        }
        super.onRecycle()
    }
    /**
     * Every callback overwrites yatAdInfo, even with null, so a later failure report carries
     * whichever source was touched last. For example, if a bidding source fails and a waterfall
     * source is then attempted, onNoAdError passes on the attempt's info. Forwarding uses a safe
     * call.
     */
    var adSourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingAttempt(
                YATAdInfoFactory.create(luckId, adInfo)
            )
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFilled(
                YATAdInfoFactory.create(luckId, adInfo)
            )
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFail(
                YATAdInfoFactory.create(luckId, adInfo),
                YATAdInfoFactory.createFail(luckId, adError)
            )
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceAttempt(
                YATAdInfoFactory.create(luckId, adInfo)
            )
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFilled(
                YATAdInfoFactory.create(luckId, adInfo)
            )
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFail(
                YATAdInfoFactory.create(luckId, adInfo),
                YATAdInfoFactory.createFail(luckId, adError)
            )
        }
    }
}
