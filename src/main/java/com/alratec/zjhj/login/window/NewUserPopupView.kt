package com.alratec.zjhj.login.window

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.show_new_red
import com.alratec.zjhj.util.KotlinThread
import com.alratec.zjhj.util.ScheduledThreadPoolUtil

// 新用户弹框
class NewUserPopupView(context: Context) : CenterPopupView(context) {

    var iNewUserCallBack: INewUserCallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.login_window_new_user
    }

    override fun onCreate() {
        super.onCreate()
        TDTracker.trackerEvent(show_new_red("展示新人红包"))
        findViewById<ImageView>(R.id.ivGet).setOnClickListener {
            iNewUserCallBack?.getNewUserReward()
            // Cancelling the scheduled task stops the timer from requesting the reward a second
            // time after the user has already tapped.
            ScheduledThreadPoolUtil.shutdownNowNewUserTask()
            dismiss()
        }

        // If the user does not tap, the reward is requested by the scheduled task instead. The
        // request (which updates LiveData) and dismiss are posted to the UI thread because the
        // task runs off it.
        ScheduledThreadPoolUtil.newUserScheduleTask({
            KotlinThread.uiThread {
                iNewUserCallBack?.getNewUserReward()
                dismiss()
            }
        }, 3)
    }

    interface INewUserCallBack {
        fun getNewUserReward()
    }
}
