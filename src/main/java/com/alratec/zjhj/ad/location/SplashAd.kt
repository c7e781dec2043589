/*
 * Requests the single splash placement through TopOnUtil, adding the configured toPonOpenId to the
 * load call.
 */
package com.alratec.zjhj.ad.location

import android.app.Activity
import com.alratec.zjhj.ad.TopOnAdCallListener
import com.alratec.zjhj.ad.TopOnUtil
import com.alratec.zjhj.util.AppConfigureUtil

/**
 * Description:开屏广告
 */
object SplashAd {
    const val SPLASH_1_ID = "1"

    private const val AD_TYPE = 0


    fun showSplashAd(activity: Activity, callBack: TopOnAdCallListener) {
        // The caller's listener receives the splash ad's events.
        TopOnUtil.getTopOnUtil().loadAd(activity, SPLASH_1_ID, AD_TYPE, AppConfigureUtil.toPonOpenId, callBack)
    }
}
