package com.talrevo.luck.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.mode.YBean
import com.talrevo.base.ybuts.SizeUtils
import com.talrevo.luck.listener.ZMLoadCallBack

object LuckHelper {
    /**
     * Set as soon as TTAdSdk.init is called, not in its success callback, so a failed init is
     * never retried in this process. The flag only stops repeat calls.
     */
    var sInit = false

    @JvmStatic
    fun init(context: Context, appId: String, appKey: String) {
        ATSDK.init(context, appId, appKey)
        val isLogDebug = YSky.isLogDebug()
        if (isLogDebug) {
            // The integration check runs only when log debug is on.
            ATSDK.integrationChecking(context)
        }
        // Network log debugging is on for every env value except 1.
        if (YSky.getEnv() != 1) {
            ATSDK.setNetworkLogDebug(true)
        }
        ATSDK.setChannel(YSky.getCnl())
    }


    fun initTTSdk(context: Context, appId: String, appName: String) {
        if (!sInit) {
            // Both callbacks are empty, so nothing here reacts to whether init succeeded or
            // failed.
            TTAdSdk.init(context, buildConfig(context, appId, appName), object : TTAdSdk.InitCallback {
                override fun success() {}
                override fun fail(code: Int, msg: String) {}
            })
            sInit = true
        }
    }


    fun initCustomMap(customMap: Map<String?, Any?>?) {
        ATSDK.initCustomMap(customMap)
    }

    fun buildConfig(context: Context?, appId: String?, appName: String?): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appId)
            .useTextureView(false)
            .appName(appName)
            .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
            .allowShowNotify(true)
            .allowShowPageWhenScreenLock(true)
            .directDownloadNetworkType(
                TTAdConstant.NETWORK_STATE_WIFI,
                TTAdConstant.NETWORK_STATE_4G
            )
            .supportMultiProcess(false)
            .asyncInit(true)
            .build()
    }


    @SuppressLint("LongLogTag")
    fun preSplash(context: Context?, luckId: String) {
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }

        // No listener and no reference is kept: this only fires a load request, and its outcome is
        // not observed here.
        val atSplashAd = ATSplashAd(context, YConfig.instance.getLuckId(luckId), null)
        atSplashAd.loadAd()
    }


    @SuppressLint("LongLogTag")
    fun preSplash(
        context: Context?,
        luckId: String,
        atAdSourceStatusListener: ATAdSourceStatusListener,
        atSplashAdListener: ATSplashAdListener
    ) {
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }

        // The listener is passed before the source status listener is set, and both are set before
        // loadAd, so no load callback is missed.
        val atSplashAd =
            ATSplashAd(context, YConfig.instance.getLuckId(luckId), atSplashAdListener)
        atSplashAd.setAdSourceStatusListener(atAdSourceStatusListener)
        atSplashAd.loadAd()
    }

    @SuppressLint("LongLogTag")
    fun preLoadInsert(context: Context?, list: ArrayList<String>) {
        Log.d("init topon ==", "preloadad")
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }

        // Iterates over a copy, so later changes to the caller's list do not affect this loop. An
        // empty list issues no requests.
        val insertPlacementIds: MutableList<String> = ArrayList()
        insertPlacementIds.addAll(list)
        if (insertPlacementIds.size > 0) {
            for (placementId in insertPlacementIds) {
                val mInterstitialAd = ATInterstitial(context, placementId)
                // Loads only when no ad is ready for this placement, so placements that already
                // have an ad get no extra request.
                if (!mInterstitialAd.isAdReady) {
                    mInterstitialAd.load()
                }
            }
        }

    }

    fun preLoadInsert(
        context: Context?,
        list: ArrayList<String>,
        atAdSourceStatusListener: ATAdSourceStatusListener,
        atInterstitialExListener: ATInterstitialExListener
    ): Boolean {
        Log.d("init topon ==", "preloadad")
        // 黑名单拦截
        if (YSky.isBlacklist()) {
            Log.i("LuckHelper", "黑名单拦截")
            return false
        }

        val insertPlacementIds: MutableList<String> = ArrayList()
        insertPlacementIds.addAll(list)
        if (insertPlacementIds.size > 0) {
            for (placementId in insertPlacementIds) {
                val mInterstitialAd = ATInterstitial(context, placementId)
                // Listeners are attached before load so that its callbacks reach them. Every
                // placement in the list shares the same two listener instances.
                mInterstitialAd.setAdSourceStatusListener(atAdSourceStatusListener)
                mInterstitialAd.setAdListener(atInterstitialExListener)
                if (!mInterstitialAd.isAdReady) {
                    mInterstitialAd.load()
                }
            }
        }
        return true;

    }


    @SuppressLint("LongLogTag")
    fun preLoadReward(context: Context?, list: ArrayList<String>) {
        Log.d("init topon ==", "preLoadReward")
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }

        val rewardPlacementIds: MutableList<String> = ArrayList()
        rewardPlacementIds.addAll(list)
        if (rewardPlacementIds.size > 0) {
            for (placementId in rewardPlacementIds) {
                val mRewardVideo = ATRewardVideoAd(context, placementId)
                if (!mRewardVideo.isAdReady) {
                    // The user id and custom data are attached only when a load is actually
                    // issued.
                    val localMap: MutableMap<String, Any> = HashMap()
                    val userId = YSky.getUserId()
                    localMap[ATAdConst.KEY.USER_ID] = userId
                    // Custom data is source, channel and version joined by commas. For example,
                    // "store", "ch01" and "2.3" give "store,ch01,2.3".
                    localMap[ATAdConst.KEY.USER_CUSTOM_DATA] = YSky.getAppSource() + ',' + YSky.getCnl() + ',' + YSky.getVersion()
                    mRewardVideo.setLocalExtra(localMap)
                    mRewardVideo.load()
                }
            }
        }

    }


    fun preLoadReward(
        context: Context?,
        list: ArrayList<String>,
        atAdSourceStatusListener: ATAdSourceStatusListener,
        atRewardVideoListener: ATRewardVideoListener
    ) {
        Log.d("init topon ==", "preLoadReward")
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }

        val rewardPlacementIds: MutableList<String> = ArrayList()
        rewardPlacementIds.addAll(list)
        if (rewardPlacementIds.size > 0) {
            for (placementId in rewardPlacementIds) {
                val mRewardVideo = ATRewardVideoAd(context, placementId)
                mRewardVideo.setAdSourceStatusListener(atAdSourceStatusListener)
                mRewardVideo.setAdListener(atRewardVideoListener)
                if (!mRewardVideo.isAdReady) {
                    val localMap: MutableMap<String, Any> = HashMap()
                    val userId = YSky.getUserId()
                    localMap[ATAdConst.KEY.USER_ID] = userId
                    localMap[ATAdConst.KEY.USER_CUSTOM_DATA] = YSky.getAppSource()+ ',' + YSky.getCnl() + ',' + YSky.getVersion()
                    mRewardVideo.setLocalExtra(localMap)
                    mRewardVideo.load()
                }
            }

        }

    }

    @SuppressLint("LongLogTag")
    fun preLoadNative(context: Context?, nativePlacementIds: ArrayList<String>) {
        Log.d("init topon ==", "preLoadNative")
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }
        if (nativePlacementIds.size > 0) {
            for (placementId in nativePlacementIds) {
                val atNatives = ATNative(context, placementId, null)

                // 如果需要预加载但并不立即展示则调用该方法，然后将广告展示在自己的布局上
                if (atNatives.nativeAd == null) {
                    val localMap: MutableMap<String, Any> = HashMap()
                    // The requested size is the full screen width by 120dp converted to pixels.
                    val width = SizeUtil.getScreenWidth(context)
                    val height = SizeUtils.dp2px(120f)
                    localMap["key_width"] = width
                    localMap["key_height"] = height
                    localMap["gdtad_height"] = -2
                    atNatives.setLocalExtra(localMap)
                    atNatives.makeAdRequest()
                }
            }
        }

    }


    @SuppressLint("LongLogTag")
    fun preLoadNative(
        context: Context?,
        nativePlacementIds: ArrayList<String>,
        atAdSourceStatusListener: ATAdSourceStatusListener,
        atNativeNetworkListener: ATNativeNetworkListener
    ) {
        Log.d("init topon ==", "preLoadNative")
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            return
        }
        if (nativePlacementIds.size > 0) {
            for (placementId in nativePlacementIds) {
                // The network listener goes into the constructor and the source status listener is
                // set before makeAdRequest, so both see this request.
                val atNatives = ATNative(context, placementId, atNativeNetworkListener)
                atNatives.setAdSourceStatusListener(atAdSourceStatusListener)
                // 如果需要预加载但并不立即展示则调用该方法，然后将广告展示在自己的布局上
                if (atNatives.nativeAd == null) {
                    val localMap: MutableMap<String, Any> = HashMap()
                    val width = SizeUtil.getScreenWidth(context)
                    val height = SizeUtils.dp2px(120f)
                    localMap["key_width"] = width
                    localMap["key_height"] = height
                    localMap["gdtad_height"] = -2
                    atNatives.setLocalExtra(localMap)
                    atNatives.makeAdRequest()
                }
            }
        }


    }


    private fun reportStatus(type: Int, requestId: String?, placementId: String?, errorMsg: String?, bt_pname: String?, bt_pid: String?) {
    }


    /**
     * Each call ends in success or error, unless the load never reports back. Unlike preSplash,
     * luckId is used as the placement id without mapping through YConfig.
     */
    @SuppressLint("LongLogTag")
    fun load(xBean: YBean, context: Context, zmLoadCallBack: ZMLoadCallBack) {
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            // A blocked call still answers the callback, so the caller never waits for a load that
            // was never made.
            zmLoadCallBack.error("黑名单拦截")
            return
        }

        // A null luckId falls back to an empty string so the constructor always gets a non-null
        // id.
        val luckId = xBean.luckId ?: ""

        val insert: ATInterstitial = ATInterstitial(context, luckId)


        if (!insert.isAdReady) {

            Log.e("dst:", "请求")
            insert.setAdListener(object : ATInterstitialExListener{
                override fun onInterstitialAdLoaded() {
                    // Readiness is checked again on load, and the call is turned into an error
                    // when no ad is ready.
                    if (insert.isAdReady) {
                        zmLoadCallBack.success()
                    } else {
                        reportStatus(0, "/2YT+9AhYX4bBBPvC0q84A==", luckId, "", xBean.positionName, xBean.positionId)
                        reportStatus(2, "/2YT+9AhYX4bBBPvC0q84A==", luckId, "isAdReady为false", xBean.positionName, xBean.positionId)
                        zmLoadCallBack.error("isAdReady为false")
                    }
                }

                override fun onInterstitialAdLoadFail(adError: AdError?) {
                    // The caller is told first, then the status is reported. The message is null
                    // when adError is null.
                    zmLoadCallBack.error(adError?.fullErrorInfo)

                    reportStatus(0, "/2YT+9AhYX4bBBPvC0q84A==", luckId, "", xBean.positionName, xBean.positionId)
                    reportStatus(2, "/2YT+9AhYX4bBBPvC0q84A==", luckId, adError?.fullErrorInfo, xBean.positionName, xBean.positionId)
                }

                override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoError(adError: AdError?) {
                }

                override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {

                }

                override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {

                }


            })
            insert.load()
        } else {
            Log.e("dst:", "展示")

            zmLoadCallBack.success()
        }
    }


    @SuppressLint("LongLogTag")
    fun loadFull(xBean: YBean, context: Context, zmLoadCallBack: ZMLoadCallBack) {
        val isBlacklist = YSky.isBlacklist()
        // 黑名单拦截
        if (isBlacklist) {
            Log.i("LuckHelper", "黑名单拦截")
            zmLoadCallBack.error("黑名单拦截")
            return
        }

        val rewardId = xBean.luckId ?: ""

        val mRewardVideo = ATRewardVideoAd(context, rewardId)

        if (!mRewardVideo.isAdReady) {

            mRewardVideo.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    // Readiness is checked again here as well. A loaded callback without a ready
                    // ad becomes an error.
                    if (mRewardVideo.isAdReady) {
                        zmLoadCallBack.success()
                    } else {
                        reportStatus(0, "/2YT+9AhYX4bBBPvC0q84A==", rewardId, "", xBean.positionName, xBean.positionId)
                        reportStatus(2, "/2YT+9AhYX4bBBPvC0q84A==", rewardId, "isAdReady为false", xBean.positionName, xBean.positionId)
                        zmLoadCallBack.error("isAdReady为false")
                    }

                }

                override fun onRewardedVideoAdFailed(error: AdError?) {
                    // The caller is told before the status is reported. The message is null when
                    // error is null.
                    zmLoadCallBack.error(error?.fullErrorInfo)

                    reportStatus(0, "/2YT+9AhYX4bBBPvC0q84A==", rewardId, "", xBean.positionName, xBean.positionId)
                    reportStatus(2, "/2YT+9AhYX4bBBPvC0q84A==", rewardId, error?.fullErrorInfo, xBean.positionName, xBean.positionId)
                }

                override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                }

                override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                }

                override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {

                }

                override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                }

                override fun onReward(adInfo: ATAdInfo?) {
                }


            })
            mRewardVideo.load()
        } else {
            Log.e("dst:", "展示")

            zmLoadCallBack.success()
        }
    }
}
