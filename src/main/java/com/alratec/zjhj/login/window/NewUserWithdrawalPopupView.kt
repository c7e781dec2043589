/*
 * Shows a centered popup to a new user about withdrawal and posts a tracking event each time it is
 * created. Both the get button and the close icon hand page switching to whatever subscribes to
 * PageSwitchEvent on the event bus, then close the popup.
 */
package com.alratec.zjhj.login.window

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.show_new_red
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.view.ADInformationView

// 新人提现弹框
class NewUserWithdrawalPopupView(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.login_window_new_user_withdrawal
    }

    override fun onCreate() {
        super.onCreate()
        TDTracker.trackerEvent(show_new_red("获得新人红包"))
        // The get button and the close icon post the same PageSwitchEvent(3) before dismissing, so
        // either way of closing switches page identically.
        findViewById<TextView>(R.id.tvGet).setOnClickListener {
            EveBusUtil.eventBusPost(PageSwitchEvent(3))
            dismiss()
        }
        findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            EveBusUtil.eventBusPost(PageSwitchEvent(3))
            dismiss()
        }

        // The ad view is given the popup's activity and a fixed string id, and is set up after
        // both click listeners in the same onCreate call.
        val adInformationView = findViewById<ADInformationView>(R.id.adInformationView)
        adInformationView.init(activity, "203")
    }
}
