/*
 * Subclasses the SDK's NotificationView and supplies its channel name, a mode value and the class
 * name of the next activity; onCreate only makes the status bar transparent and logs the channel.
 */
package com.alratec.zjhj.login.ui

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.sdk.jumeng.JMConstant
import com.sdk.jumeng.notification.NotificationView
import com.alratec.util.LogTool

class UserAgreementActivity : NotificationView() {

    override fun getChannel(): String = "other"

    override fun getMode(): Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        LogTool.logE("UserAgreementActivity","app_channel==${getChannel()}")
    }

    override fun getNextActivity(): String {
        // The SDK setup call runs each time the next activity is asked for, before the name is
        // returned.
        JMConstant.getInstance().setInitBaiBao()
       // A fully qualified class name string. Renaming or moving SplashActivity must update it by
       // hand.
       return "com.alratec.zjhj.login.ui.SplashActivity"
    }
}
