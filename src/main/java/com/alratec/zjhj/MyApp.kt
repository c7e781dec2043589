/*
 * Application entry point: it publishes itself as the global sMyApp, then runs the shared
 * networking, toast, preferences, WeChat and JuMeng SDK setup once at process start.
 */
package com.alratec.zjhj

import android.app.Application
import android.content.Context
import com.alratec.util.SharedPreferencesTool
import com.alratec.util.ToastUtil
import com.alratec.zjhj.util.WxUtil
import com.alratec.zjhj.util.retrofit.RetrofitOkHttpClient
import com.sdk.jumeng.JuMengSDKAPP

class MyApp : Application() {

    companion object {
        const val sIsDebug = true//统一控制是否是调试模式
        lateinit var sMyApp: MyApp
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Assigned here, before onCreate runs, so the setup calls below and any later reader of
        // sMyApp see an initialized instance.
        sMyApp = this
    }

    override fun onCreate() {
        super.onCreate()
        RetrofitOkHttpClient.createRetrofit()
        ToastUtil.createToast(this)
        SharedPreferencesTool.createSp(this)
        WxUtil.startInitApp()
        SharedPreferencesTool.createSp(this)
        JuMengSDKAPP.init(this)
    }
}
