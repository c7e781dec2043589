/*
 * Picks the server address for a request kind from the environment reported by YConfig. A JVM
 * system property can replace every answer. Host type 2 serves business calls and 7 serves device
 * logs. Each maps PROD, DEV and STG to its own URL.
 */
package com.talrevo.base.yapi

import com.talrevo.base.data.YConfig

open class XApiConstants {
     companion object {
        //正式环境
         const val PROD = 1
        //测试环境
         const val DEV = 2
        //预发布环境
         const val STG = 3
         var baseUrl = "apphost.example"
        /**
         * When "talrevo.host" is set, its value is returned for every hostType, and YConfig is not
         * consulted.
         */
        fun getHost(hostType: Int): String {
            // The setting "talrevo.host" points every host type at one server (tests, the start).
            System.getProperty("talrevo.host")?.let { return it }
            val baseUrl = "apphost.example"
            val PROD_URL = "https://app." + baseUrl;
            val DEV_URL = "https://dev.devhost.example:8443";
            val STG_URL = "https://t-app.apphost.example"
            val PROD_DEVICE_URL = "https://applog." + baseUrl + "/"
            val DEV_DEVICE_URL = "https://t-app-log.devhost.example/"
            // The staging device-log address is the same as the production one.
            val STG_DEVICE_URL = "https://applog." + baseUrl + "/"
            // Any host type other than 2 or 7, or an environment outside the three constants,
            // falls through to the final return.
            when (hostType) {
                // 业务接口
                2 -> when (YConfig.instance.getEnv()) {
                    PROD -> return PROD_URL
                    DEV -> return DEV_URL
                    STG -> return STG_URL
                }
                // 设备日志接口
                7 -> when (YConfig.instance.getEnv()) {
                    PROD -> return PROD_DEVICE_URL
                    DEV -> return DEV_DEVICE_URL
                    STG -> return STG_DEVICE_URL
                }
            }
            return ""
        }
    }
}
