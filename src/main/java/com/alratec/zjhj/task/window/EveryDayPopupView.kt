/*
 * Centered popup for a daily withdrawal reward that passes the user's choice back through a
 * callback. onCreate looks up its views and wires two taps. The confirm area calls getReward, logs
 * a click event and dismisses; the cancel icon only dismisses. show logs a display event before
 * the base class shows the popup.
 */
package com.alratec.zjhj.task.window

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.window_click
import com.alratec.zjhj.escalation.bean.window_show

/**
 * 支付宝每日提现弹窗
 */
class EveryDayPopupView(context: Context) : CenterPopupView(context) {

    // 回调
    var iCallBack: IEveryDayCallBack? = null

    // 领取的金币数
    private var tvGold: TextView? = null

    // 总共需要多少金币提现的内容
    private var tvNeedGoldTaps: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.task_window_every_day
    }

    override fun onCreate() {
        super.onCreate()
        val clGet = findViewById<ConstraintLayout>(R.id.clGet)
        val ivCancel = findViewById<ImageView>(R.id.ivCancel)
        tvGold = findViewById<TextView>(R.id.tvGold)
        tvNeedGoldTaps = findViewById<TextView>(R.id.tv_content)

        clGet.setOnClickListener {
            // iCallBack has to be assigned before the user taps; if it is null, the tap only logs
            // the click and closes the popup.
            iCallBack?.getReward()
            TDTracker.trackerEvent(window_click("支付宝每日提现弹窗"))
            dismiss()
        }
        ivCancel.setOnClickListener { dismiss() }
    }

    // 展示
    override fun show(): BasePopupView {
        TDTracker.trackerEvent(window_show("支付宝每日提现弹窗"))
        return super.show()
    }

    // 回调
    interface IEveryDayCallBack {
        fun getReward()
    }
}
