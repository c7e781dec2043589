/*
 * Fire-and-forget interstitial placements: each show method asks the shared TopOnUtil to load its
 * placement id under one fixed ad type, passing a listener with no overrides, so the caller gets
 * no result back.
 */
package com.alratec.zjhj.ad.location

import android.app.Activity
import com.alratec.zjhj.ad.TopOnAdCallListener
import com.alratec.zjhj.ad.TopOnUtil

/**
 * Description:插屏广告
 */
object InterstitialAd {
    /**
     * Type code handed to loadAd for every interstitial request in this object.
     */
    private const val AD_TYPE = 3
    const val INTERSTITIAL_301_ID = "301"
    const val INTERSTITIAL_302_ID = "302"
    const val INTERSTITIAL_303_ID = "303"
    const val INTERSTITIAL_304_ID = "304"
    const val INTERSTITIAL_305_ID = "305"

    fun showInterstitial301Ad(activity: Activity) {
        // The listener is bound to the same id as the request and gets null as its second
        // argument, so only TopOnAdCallListener's default behavior applies.
        TopOnUtil.getTopOnUtil().loadAd(activity, INTERSTITIAL_301_ID, AD_TYPE, false, object : TopOnAdCallListener(INTERSTITIAL_301_ID, null) {

        })

    }

    fun showInterstitial303Ad(activity: Activity) {
        TopOnUtil.getTopOnUtil().loadAd(activity, INTERSTITIAL_303_ID, AD_TYPE, false, object : TopOnAdCallListener(INTERSTITIAL_303_ID, null) {

        })

    }

    fun showInterstitial304Ad(activity: Activity) {
        TopOnUtil.getTopOnUtil().loadAd(activity, INTERSTITIAL_304_ID, AD_TYPE, false, object : TopOnAdCallListener(INTERSTITIAL_304_ID, null) {

        })
    }


    fun showInterstitial302Ad(activity: Activity) {
        TopOnUtil.getTopOnUtil().loadAd(activity, INTERSTITIAL_302_ID, AD_TYPE, false, object : TopOnAdCallListener(INTERSTITIAL_302_ID, null) {

        })

    }

    fun showInterstitial305Ad(activity: Activity) {
        TopOnUtil.getTopOnUtil().loadAd(activity, INTERSTITIAL_305_ID, AD_TYPE, false, object : TopOnAdCallListener(INTERSTITIAL_305_ID, null) {

        })

    }

}
