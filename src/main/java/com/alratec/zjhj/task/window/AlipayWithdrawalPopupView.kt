/*
 * Centered popup that shows a withdrawal amount with a running-number animation and reports the
 * user's choice. onCreate sets the amount and starts the animation. Tapping the confirm area calls
 * iCallBack, records a click event and dismisses; the cancel icon only dismisses. show records a
 * display event before handing off to the base popup.
 */
package com.alratec.zjhj.task.window

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.window_click
import com.alratec.zjhj.escalation.bean.window_show
import com.alratec.zjhj.task.view.DcTextViewRunNumber

/**
 * 提现到支付宝弹窗
 */
class AlipayWithdrawalPopupView(var amount: String, context: Context) : CenterPopupView(context) {

    // 回调
    var iCallBack: IAlipayWithdrawalCallBack? = null

    // 提现金额
    private var tvMoney: DcTextViewRunNumber? = null

    override fun getImplLayoutId(): Int {
        return R.layout.task_window_alipay
    }

    override fun onCreate() {
        super.onCreate()
        val clGet = findViewById<ConstraintLayout>(R.id.clGet)
        val ivCancel = findViewById<ImageView>(R.id.ivCancel)
        //提现金额
        tvMoney = findViewById<DcTextViewRunNumber>(R.id.tvMoney)
        // The amount passed to the constructor is set on the view before startRun is called on it.
        tvMoney?.setText(amount)
        tvMoney?.startRun()
        clGet.setOnClickListener {
            // If no callback has been assigned, the tap still logs the click and closes the popup.
            iCallBack?.withdrawal()
            TDTracker.trackerEvent(window_click("支付宝提现弹窗"))
            dismiss()
        }
        ivCancel.setOnClickListener { dismiss() }
    }

    // 展示
    override fun show(): BasePopupView {
        TDTracker.trackerEvent(window_show("支付宝提现弹窗"))
        return super.show()
    }

    // 回调
    interface IAlipayWithdrawalCallBack {
        fun withdrawal()
    }
}
