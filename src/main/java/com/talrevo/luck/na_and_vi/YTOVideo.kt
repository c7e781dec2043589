/*
 * Wraps one interstitial placement of the com.anythink ad library and reports its lifecycle both
 * to the inherited yPostListener and to JuliangAnalytics. onLoad builds an ATInterstitial,
 * attaches a shared listener and a source status listener, then shows at once if ready or loads. A
 * finished load shows the ad through onShow. A show may start preload, a close or failure ends in
 * onRecycle. The source status callbacks keep the last ATAdInfo in yatAdInfo for later failure
 * reports, and the private isPreLoad flag, set by preload and cleared by onLoad, decides whether
 * load results are shown and passed on.
 */
package com.talrevo.luck.na_and_vi

import android.content.Context
import android.util.Log

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.talrevo.base.data.YConfig
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mode.YATAdInfoFactory

import org.json.JSONObject

/**
 * 视频插页
 */
class YTOVideo() : YBaseParams() {
    private val TAG = "Inter_video"

    /**
     * The instance made by the latest onLoad call. It is the only one that onShow and onRecycle
     * act on; each onLoad replaces it.
     */
    private var mInterstitialAd: ATInterstitial? = null
    /**
     * One listener object is attached to the onLoad instance and to every preload instance. Its
     * callbacks can't tell which instance fired, so they read isPreLoad instead.
     */
    private var mATInterstitialExListener: ATInterstitialExListener? = null

    /**
     * Built at construction, before any onLoad or preload call can attach it to an ad.
     */
    init {
        mATInterstitialExListener = object : ATInterstitialExListener {
            override fun onInterstitialAdLoaded() {
                Log.d(TAG, "onInterstitialAdLoaded")
                if (yPostListener != null) {
                    yPostListener.onAdLoaded(luckId)
                }
                // Auto-show only on a normal request. Once preload has run, isPreLoad stays true
                // until onLoad, so loads reported through this shared listener leave the ad
                // unshown until onShow is called.
                if (!isPreLoad) {
                    onShow()
                }

                // No ATAdInfo reaches this callback, so platform, ad id and ecpm are sent as empty
                // or 0. Any exception while building or sending the report is only printed, so the
                // callback still returns normally.
                try {
                    val json = JSONObject()
                    json.putOpt("ad_platform", "")
                    json.putOpt("ad_id", "")
                    json.putOpt("ad_type", luckTypeId)
                    json.putOpt("ad_page", activity.javaClass.canonicalName)
                    json.putOpt("ad_placement_name", "")
                    json.putOpt("ad_placement_id", luckId)
                    json.putOpt("ad_ecpm", 0)
                    JuliangAnalytics.ad_filled_success(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                Log.d(TAG, "广告加载失败==" + adError?.fullErrorInfo)

                // The caller gets onFail, even when adError is null. It is passed the last source
                // info recorded by the status listener. A background preload's failure is not the
                // shown ad's, so the caller isn't told and the shown ad keeps its listener.
                if (!isPreLoad) {
                    yPostListener.onFail(
                        YATAdInfoFactory.createFail(
                            luckId,
                            adError,
                        ), YATAdInfoFactory.create(luckId, yatAdInfo)
                    )
                }

                // Only sent when there is an error, because error_info reads
                // adError.fullErrorInfo.
                if (adError != null) {
                    try {
                        val json = JSONObject()
                        json.putOpt("ad_platform", "")
                        json.putOpt("ad_id", "")
                        json.putOpt("ad_type", luckTypeId)
                        json.putOpt("ad_page", activity.javaClass.canonicalName)
                        json.putOpt("ad_placement_name", "")
                        json.putOpt("ad_placement_id", luckId)
                        json.putOpt("ad_ecpm", 0)

                        json.putOpt("complete", false)
                        json.putOpt("duration", 0)

                        json.putOpt("ad_app_name", "")
                        json.putOpt("error_info", adError.fullErrorInfo)

                        JuliangAnalytics.ad_show_failed(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Recycling comes after the analytics report, which still reads activity.
                if (!isPreLoad) {
                    onRecycle()
                }
            }

            // The caller is told of every click, even when adInfo is null. The analytics event
            // needs adInfo for platform, id and ecpm, so it is skipped without it.
            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                Log.d(TAG, "onInterstitialAdClicked")
                yPostListener.onClick(YATAdInfoFactory.create(luckId, adInfo))

                try {
                    val json = JSONObject()
                    if (adInfo != null) {
                        json.putOpt("ad_platform", adInfo.networkFirmId)
                        json.putOpt("ad_id", adInfo.networkPlacementId)
                        json.putOpt("ad_type", luckTypeId)
                        json.putOpt("ad_page", activity.javaClass.canonicalName)
                        json.putOpt("ad_placement_name", "")
                        json.putOpt("ad_placement_id", luckId)
                        json.putOpt("ad_ecpm", adInfo.ecpm)

                        json.putOpt("complete", false)
                        json.putOpt("duration", 0)

                        json.putOpt("ad_app_name", adInfo.networkFirmId)
                        JuliangAnalytics.ad_click(json)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                Log.d(TAG, "onInterstitialAdShow " + adInfo)
                // onSuccess is sent on show, not on load. Analytics follows only when adInfo is
                // present.
                yPostListener.onSuccess(YATAdInfoFactory.create(luckId, adInfo))

                try {
                    val json = JSONObject()
                    if (adInfo != null) {
                        json.putOpt("ad_platform", adInfo.networkFirmId)
                        json.putOpt("ad_id", adInfo.networkPlacementId)
                        json.putOpt("ad_type", luckTypeId)
                        json.putOpt("ad_page", activity.javaClass.canonicalName)
                        json.putOpt("ad_placement_name", "")
                        json.putOpt("ad_placement_id", luckId)
                        json.putOpt("ad_ecpm", adInfo.ecpm)

                        json.putOpt("complete", false)
                        json.putOpt("duration", 0)

                        json.putOpt("ad_app_name", adInfo.networkFirmId)
                        JuliangAnalytics.ad_show_success(json)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // isPreload is a different flag from the private isPreLoad. When it is true, each
                // show starts loading the next ad. preload sets isPreLoad, so the next loaded
                // callback doesn't show that ad on top of this one.
                if (isPreload) {
                    preload()
                }
            }

            // Every close ends the ad, so the listener is detached through onRecycle right after
            // the caller is told.
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                Log.d(TAG, "onInterstitialAdClose")
                yPostListener.onClose(YATAdInfoFactory.create(luckId, adInfo))

                onRecycle()
            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            }

            // Nothing happens on a null error or on platform code "5002": no report and no
            // recycle. Unlike the load-failure path, this one does not check isPreLoad, so an
            // error from any instance reaches the caller and recycles mInterstitialAd.
            override fun onInterstitialAdVideoError(adError: AdError?) {
                Log.d(TAG, "onVideoError")
                if (adError != null && adError.platformCode != "5002") { //过滤5002错误
                    yPostListener.onFail(
                        YATAdInfoFactory.createFail(
                            luckId,
                            adError,
                        ), YATAdInfoFactory.create(luckId, yatAdInfo)
                    )

                    try {
                        val json = JSONObject()
                        json.putOpt("ad_platform", "")
                        json.putOpt("ad_id", "")
                        json.putOpt("ad_type", luckTypeId)
                        json.putOpt("ad_page", activity.javaClass.canonicalName)
                        json.putOpt("ad_placement_name", "")
                        json.putOpt("ad_placement_id", luckId)
                        json.putOpt("ad_ecpm", 0)

                        json.putOpt("complete", false)
                        json.putOpt("duration", 0)

                        json.putOpt("ad_app_name", "")
                        json.putOpt("error_info", adError.fullErrorInfo)

                        JuliangAnalytics.ad_show_failed(json)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    onRecycle()
                }
            }

            override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {
            }

            override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {
            }

        }
    }

    /**
     * Each callback first stores adInfo in yatAdInfo and then forwards it, wrapped with luckId.
     * The failure paths above pass on whichever source was reported last. For example, a source
     * attempt followed by a load failure gives onFail that attempted source's info.
     */
    var adSourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingAttempt(
                YATAdInfoFactory.create(
                    luckId,
                    adInfo,
                )
            )
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFilled(
                YATAdInfoFactory.create(
                    luckId,
                    adInfo,
                )
            )
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
            yatAdInfo = adInfo
            if (yPostListener != null) {
                yPostListener?.onAdSourceBiddingFail(
                    YATAdInfoFactory.create(luckId, adInfo),
                    YATAdInfoFactory.createFail(luckId, adError)
                )
            }
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceAttempt(
                YATAdInfoFactory.create(
                    luckId,
                    adInfo,
                )
            )
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFilled(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFail(
                YATAdInfoFactory.create(luckId, adInfo),
                YATAdInfoFactory.createFail(luckId, adError)
            )
        }

    }

    /**
     * Clears isPreLoad so that the load started here is shown and its outcome reported. A fresh
     * ATInterstitial is created on every call.
     */
    override fun onLoad() {
        try {
            isPreLoad = false
            // The caller is told about the request before any SDK call, so onRequest comes before
            // every later callback.
            yPostListener.onRequest(luckId)
            YConfig.instance.reportRecords()

            mInterstitialAd = ATInterstitial(activity, luckId)
            mInterstitialAd?.setAdListener(mATInterstitialExListener)
            mInterstitialAd?.setAdSourceStatusListener(adSourceStatusListener)
            // A ready ad is shown at once. Otherwise load() is called, and onInterstitialAdLoaded
            // shows the ad when it arrives.
            if (mInterstitialAd?.isAdReady == true) {
                Log.i(TAG, "InteractionAd is ready to show.")
                mInterstitialAd?.show(activity)
            } else {
                Log.i(TAG, "InteractionAd isn't ready to show, start to request.")
                mInterstitialAd?.load()
            }
        } catch (e: Exception) {
            // Any exception during setup is reported with a null error and the last recorded
            // source info. The ad is then recycled, so the caller is never left waiting for a load
            // callback.
            yPostListener.onFail(
                YATAdInfoFactory.createFail(
                    luckId,
                    null,
                ), YATAdInfoFactory.create(luckId, yatAdInfo)
            )
            onRecycle()
        }
    }

    override fun onShow() {
        // This only shows mInterstitialAd. Instances created by preload are never shown from here.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        }
    }

    /**
     * True from a preload call until the next onLoad. While true, loaded callbacks don't show the
     * ad and load failures aren't sent to the caller or recycled.
     */
    private var isPreLoad = false
    /**
     * Each call makes a new instance that only this local variable holds, wired to the same two
     * listeners as mInterstitialAd. Trace: onLoad → loaded → onShow → onInterstitialAdShow →
     * preload (when isPreload) → isPreLoad = true → the next loaded callback only reports filled
     * and leaves the ad unshown.
     */
    fun preload() {
        isPreLoad = true

        val insert = ATInterstitial(activity, luckId)
        insert.setAdListener(mATInterstitialExListener)
        insert.setAdSourceStatusListener(adSourceStatusListener)
        insert.load()
    }

    /**
     * Only mInterstitialAd loses its listener here. Instances made by preload keep theirs. The
     * listener is cleared before super.onRecycle runs.
     */
    override fun onRecycle() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.setAdListener(null)
        }

        super.onRecycle()
    }
}
