/*
 * Ad attribution. Both entry points post the OAID-based channel tag to the adPlan endpoint on host
 * 2. On success, aid, adxId and platform are stored in MMKV and the analytics metadata is
 * refreshed.
 */
package com.talrevo.base.yok

import com.talrevo.base.YSky
import com.talrevo.base.yapi.XApiCallback
import com.talrevo.base.yapi.YApiService
import com.talrevo.base.yapi.YRetrofitClient
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils
import org.json.JSONObject

/**
 * 广告归因：保存aid、adxId、platform并更新埋点
 */
object YOk {
    private const val MAX_RETRY = 2

    /**
     * retry counts the attempts already made, and a failure retries while retry < 2. Starting at 0
     * that allows up to three requests before error, at attempts 0, 1 and 2.
     */
    fun isAdPlan(callBack: YOkCallBack, retry: Int) {
        request(object : XApiCallback() {
            override fun onData(data: Any?) {
                save(data)
                callBack.finish()
            }

            override fun onFail(msg: String) {
                if (retry < MAX_RETRY) isAdPlan(callBack, retry + 1) else callBack.error()
            }
        })
    }

    fun getAdPlay() {
        request(object : XApiCallback() {
            override fun onData(data: Any?) {
                save(data)
                // startApp runs on both outcomes; on success it follows save, so the stored
                // attribution is written first.
                JuliangAnalytics.startApp()
            }

            override fun onFail(msg: String) {
                JuliangAnalytics.startApp()
            }
        })
    }

    private fun request(callback: XApiCallback) {
        YRetrofitClient.getService(YApiService::class.java, 2)
            .adPlan(XDeviceUtil.getChannelTag(YSky.getOaid())).enqueue(callback)
    }

    private fun save(data: Any?) {
        // Missing or non-object data stores "" under all three keys.
        val json = data as? JSONObject ?: JSONObject()
        YMmkvUtils.set("aid", json.optString("aid"))
        YMmkvUtils.set("adxId", json.optString("adxId"))
        YMmkvUtils.set("platform", json.optString("platform"))
        JuliangAnalytics.setMeta()
    }
}
