/*
 * Shows a centered reward dialog for a fixed GoldBaseResponse.ShowGoldBean. Its keep button calls
 * IGetRewardCallBack.getReward and closes the dialog, and its cancel text only closes it. show
 * records a reward_window_show event tagged with typeName and refreshes the gold text. setGoldInfo
 * fills in the gold count and a styled line built from amount and limit_golden.
 */
package com.alratec.zjhj.short_video.window

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.reward_window_show
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.util.SpannableBuilder
import com.alratec.zjhj.util.setVisible

class GetRewardPopupView(var bean: GoldBaseResponse.ShowGoldBean, context: Context, var typeName: String) :
    CenterPopupView(context) {
    private var tvGold: TextView? = null
    private var tvNeedGoldTaps: TextView? = null

    var iGetRewardCallBack: IGetRewardCallBack? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward
    }

    override fun onCreate() {
        super.onCreate()

        val btnGet = findViewById<Button>(R.id.btn_determine)

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvTitle = findViewById<TextView>(R.id.tv_money_highest)
        tvGold = findViewById(R.id.tvGold)
        tvNeedGoldTaps = findViewById(R.id.tv_content)

        btnGet.setOnClickListener {
            // The callback runs before dismiss, and with no callback set the button just closes.
            iGetRewardCallBack?.getReward()
            dismiss()
        }

        setVisible(tvTitle, 1)
        tvGold?.text = (bean.golden).toString()
        btnGet.text = "开心收下"
        setVisible(tvCancel, 1)

        tvCancel.setOnClickListener {
            dismiss()
        }
        setGoldInfo()
    }

    override fun show(): BasePopupView {
        TDTracker.trackerEvent(reward_window_show(typeName))
        // Before the first onCreate the view fields are still null, so this call writes nothing
        // and the call at the end of onCreate fills them. Later shows pick up any new bean.
        setGoldInfo()
        return super.show()

    }

    private fun setGoldInfo() {
        tvGold?.text = (bean.golden).toString()
        // Example: amount 0.3 and limit_golden 200 read 离提现0.3元，仅差200个金币, with the two numbers in
        // color_291c.
        val str = SpannableBuilder.create(context)
            .append("离提现", R.dimen.dimen13, R.color.color_333)
            .append(bean.amount.toString(), R.dimen.dimen13, R.color.color_291c)
            .append("元，仅差", R.dimen.dimen13, R.color.color_333)
            .append(bean.limit_golden.toString(), R.dimen.dimen13, R.color.color_291c)
            .append("个金币", R.dimen.dimen13, R.color.color_333)
            .build()
        tvNeedGoldTaps?.text = str
    }


    interface IGetRewardCallBack {
        fun getReward()
    }


}
