/*
 * Shows the coins won from the box: the coin count from bean and a line telling how much cash is
 * left to withdrawal and how many coins are still needed. Because bean is a var, the owner can
 * swap in new data, and show() re-applies it through setGoldInfo. Before onCreate the text views
 * are still null, so those writes are skipped and onCreate fills them instead. Each show logs a
 * window-show event named by typeName.
 */
package com.alratec.zjhj.login.window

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

//宝箱金币领取弹框
class GetBoxRewardPopupView(
    var bean: GoldBaseResponse.ShowGoldBean,
    context: Context,
    var typeName: String
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_base_reward
    var iGetBoxRewardCallBack: IGetBoxRewardCallBack? = null
    private var tvGold: TextView? = null
    private var tvNeedGoldTaps: TextView? = null
    override fun onCreate() {
        super.onCreate()
        val btnGet = findViewById<Button>(R.id.btn_determine)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvMoneyHighest = findViewById<TextView>(R.id.tv_money_highest)
        tvGold = findViewById(R.id.tvGold)
        tvNeedGoldTaps = findViewById(R.id.tv_content)
        // Confirming calls the callback and then closes; the cancel text closes without calling
        // it.
        btnGet.setOnClickListener {
            iGetBoxRewardCallBack?.getBoxReward()
            dismiss()
        }
        setVisible(tvMoneyHighest,1)
        btnGet.text = "开心收下"
        tvGold?.text = bean.golden.toString()
        setVisible(tvCancel,1)
        tvCancel.setOnClickListener {
            dismiss()
        }
        setGoldInfo()
    }

    override fun show(): BasePopupView {
        setGoldInfo()
        TDTracker.trackerEvent(reward_window_show(typeName))
        return super.show()
    }

    //设置金币数据
    private fun setGoldInfo() {
        tvGold?.text = bean.golden.toString()
        // With amount 0.5 and limit_golden 300 this builds 离提现0.5元，仅差300个金币, with both numbers in
        // color_291c and the other text in color_333, all at dimen13.
        var result = SpannableBuilder.create(context)
            .append("离提现", R.dimen.dimen13, R.color.color_333)
            .append(bean.amount.toString(), R.dimen.dimen13, R.color.color_291c)
            .append("元，仅差", R.dimen.dimen13, R.color.color_333)
            .append(bean.limit_golden.toString(), R.dimen.dimen13, R.color.color_291c)
            .append("个金币", R.dimen.dimen13, R.color.color_333).build()
        tvNeedGoldTaps?.text = result
    }

    interface IGetBoxRewardCallBack {
        fun getBoxReward()
    }
}
