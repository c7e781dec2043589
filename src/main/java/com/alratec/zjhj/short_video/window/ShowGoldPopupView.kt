/*
 * Shows the shared reward dialog for a caller-set showGoldBean and typeName, both of which should
 * be assigned before show so setGoldInfo can read them. The keep button calls getReward and the
 * cancel text calls getDirectReward. Each one logs a reward_window_click event suffixed with the
 * choice before closing. typeName also picks the ad slot for ADInformationView, the title and
 * button labels, and, on cancel, which interstitial ad follows.
 */
package com.alratec.zjhj.short_video.window

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.InterstitialAd
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.reward_window_click
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.util.SpannableBuilder
import com.alratec.zjhj.util.view.ADInformationView

class ShowGoldPopupView(context: Context) :
    CenterPopupView(context) {
    private var tvGold: TextView? = null
    private var btnGet: Button? = null

    private var tvTitle: TextView? = null
    private var tvNeedGoldTaps: TextView? = null
    private var adInformationView: ADInformationView? = null
    var showGoldBean: GoldBaseResponse.ShowGoldBean? = null
    var iShowGoldCallBack: IShowGoldCallBack? = null
    /**
     * Only "钱包", "转圈红包" and "追剧红包" change the dialog. Any other value leaves the layout's texts
     * and skips the ad view and the interstitial.
     */
    var typeName = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward
    }

    override fun onCreate() {
        super.onCreate()

        btnGet = findViewById(R.id.btn_determine)

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvGold = findViewById(R.id.tvGold)
        tvTitle = findViewById(R.id.tv_title)
        tvNeedGoldTaps = findViewById(R.id.tv_content)
        adInformationView = findViewById(R.id.adInformationView)

        btnGet?.apply {
            setOnClickListener {
                iShowGoldCallBack?.getReward()
                TDTracker.trackerEvent(reward_window_click("$typeName-全都要"))
                dismiss()
            }
        }

        tvCancel.setOnClickListener {
            iShowGoldCallBack?.getDirectReward()
            TDTracker.trackerEvent(reward_window_click("$typeName-不要了"))
            dismiss()
            // The interstitial is requested after dismiss. Because context is cast to Activity,
            // the popup must be built with an Activity for these three names.
            when (typeName) {
                "钱包" -> {
                    InterstitialAd.showInterstitial301Ad(context as Activity)
                }

                "转圈红包" -> {
                    InterstitialAd.showInterstitial304Ad(context as Activity)
                }

                "追剧红包" -> {
                    InterstitialAd.showInterstitial302Ad(context as Activity)
                }
            }
        }


        setGoldInfo()
    }

    override fun show(): BasePopupView {
        // As in GetRewardPopupView, the first call runs before onCreate has found the views, and
        // the call that ends onCreate does the actual filling.
        setGoldInfo()
        return super.show()

    }


    private fun setGoldInfo() {
        // A null showGoldBean makes these fields show the text null, since toString on a null
        // value returns that.
        tvGold?.text = (showGoldBean?.golden).toString()
        val str = SpannableBuilder.create(context)
            .append("离提现", R.dimen.dimen13, R.color.color_333)
            .append((showGoldBean?.amount).toString(), R.dimen.dimen13, R.color.color_291c)
            .append("元，仅差", R.dimen.dimen13, R.color.color_333)
            .append((showGoldBean?.limit_golden).toString(), R.dimen.dimen13, R.color.color_291c)
            .append("个金币", R.dimen.dimen13, R.color.color_333)
            .build()
        tvNeedGoldTaps?.text = str
        when (typeName) {
            "钱包" -> {
                adInformationView?.init(activity, "203")
                tvTitle?.text = "获取奖励"
                btnGet?.text = "开心收下"
            }

            "转圈红包" -> {
                // This type keeps the layout's own title and button text and changes only the ad
                // slot.
                adInformationView?.init(activity, "205")
            }

            "追剧红包" -> {
                adInformationView?.init(activity, "202")
                tvTitle?.text = "追剧奖励"
                btnGet?.text = "10倍奖励"
            }
        }
    }


    interface IShowGoldCallBack {
        fun getReward()
        fun getDirectReward()
    }


}
