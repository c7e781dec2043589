/*
 * Rewarded video placements: each show method forwards a placement id and a fixed ad type to the
 * shared TopOnUtil loader, and the caller's listener receives the ad events.
 * getRewardAdCallListener builds such a listener, running the caller's action first.
 */
package com.alratec.zjhj.ad.location

import android.app.Activity
import com.alratec.zjhj.ad.TopOnAdCallListener
import com.alratec.zjhj.ad.TopOnUtil

/**
 * Description:激励广告
 */
object RewardAd {
    /**
     * Type code passed to loadAd for every rewarded request; interstitial and splash requests use
     * their own values.
     */
    private const val AD_TYPE = 1
    const val REWARD_101_ID = "101"
    const val REWARD_102_ID = "102"
    const val REWARD_103_ID = "103"
    const val REWARD_104_ID = "104"
    const val REWARD_105_ID = "105"
    const val REWARD_106_ID = "106"
    const val REWARD_107_ID = "107"
    const val REWARD_108_ID = "108"
    const val REWARD_109_ID = "109"

    /**
     * Uses the four-argument loadAd overload, without the extra boolean that the interstitial
     * calls pass.
     */
    fun showRewardVideo101Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_101_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo102Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_102_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo103Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_103_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo104Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_104_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo105Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_105_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo106Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_106_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo107Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_107_ID, AD_TYPE, callBack)
    }

    fun showRewardVideo108Ad(activity: Activity, callBack: TopOnAdCallListener) {
        TopOnUtil.getTopOnUtil().loadAd(activity, REWARD_108_ID, AD_TYPE, callBack)
    }



    /**
     * 立即执行 realizeFun，并返回激励广告回调
     */
    fun getRewardAdCallListener(adConfigId: String, realizeFun: () -> Unit): TopOnAdCallListener {
        // Runs synchronously here, before any ad is loaded or shown, so the action happens whether
        // or not the video later completes; the returned listener only carries adConfigId.
        realizeFun()
        return object : TopOnAdCallListener(adConfigId, null) {
        }
    }

    private fun clearList() {
    }
}
