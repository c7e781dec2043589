/*
 * Sets up and starts the SDK when the application process is created. initJLConfig builds a
 * YConfigs from this context and "test2", fills in package, version, channel, user and third-party
 * keys, and passes it to YSky.init. On success it logs the ids YSky exposes, and errors are
 * ignored. YSky.isAdPlan is called right after init, with empty callbacks.
 */
package com.talrevo.base.main

import android.app.Application
import android.content.Context
import com.talrevo.base.YSky
import com.talrevo.base.ext.XCallback
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.yok.YOkCallBack
import org.json.JSONObject

class app:Application() {
    override fun onCreate() {
        super.onCreate()
        this.initJLConfig()
    }

    /**
     * Only calls super, so it adds no behaviour.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    private fun initJLConfig(){
        val xConfig = YConfigs(this,"test2")
        xConfig.setAppPackage(packageName)                    //包名
        xConfig.setAppVersion("1.0.2")                     //APP版本
        xConfig.setAppChannel("xxl")                    //APP渠道
        xConfig.setUserId("userId")                             //账户id
        xConfig.setSmKey("YOUR_SM_KEY")        //smKey值
        xConfig.setTDappKey("YOUR_TD_APP_KEY")                          //TD appKey
        xConfig.setTDappName("YOUR_TD_APP_NAME")                                        //TD 平台名称
        xConfig.setTDPartnerCode("YOUR_TD_PARTNER_CODE")                                             //TD 合作id
        xConfig.setEnv(2)                                                      //运行环境
        xConfig.setLogDebug(true)                                         //是否打印sdk日志信息和错误信息
        xConfig.setBuglyAppId("")                                         //bugly appid: none, so no crash report is sent
        YSky.init(xConfig,object : XCallback {
            override fun successful(registerId: JSONObject) {
                // Each getter is read only once init reports success, so the logged values are
                // whatever YSky holds at that point.
                LogUtils.e("registerId： $registerId")
                LogUtils.e("数盟ID： ${YSky.getSMId()}")
                LogUtils.e("OAID： ${YSky.getOaid() }")
                LogUtils.e("ADID： ${YSky.getAdPlan() }")
                LogUtils.e("渠道ID： ${YSky.getCnl()}")
                LogUtils.e("SourceID： ${YSky.getAppSource()}")
                LogUtils.e("指纹ID： ${YSky.getFingerprint() }")
                LogUtils.e("注册ID： ${YSky.getRegisterId()}")
                LogUtils.e("同盾ID： ${YSky.getTdId() }")
                LogUtils.e("APP版本： ${YSky.getVersion() }")
                LogUtils.e("SDK版本： ${YSky.getSDK_Version(applicationContext) }")
            }
            override fun error(info: String) {

            }

        })
        // isAdPlan is started right after init is called, without waiting for its successful
        // callback, and both callbacks are empty, so its outcome is not used.
        YSky.isAdPlan(object : YOkCallBack() {
            override fun error() {

            }

            override fun finish() {
            }

        })
    }


}
