/*
 * Shows a centered dialog asking the user to unlock an episode of the given drama. The unlock
 * button calls the callback's unlock, then sends two tracking events built from the drama's id,
 * total and title, and then dismisses. The close icon calls dismissPopupView, tracks the close,
 * shows an interstitial ad, and then dismisses.
 */
package com.alratec.zjhj.short_play.window

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.InterstitialAd
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.click_unlock
import com.alratec.zjhj.escalation.bean.reward_window_click
import com.alratec.zjhj.util.view.ADInformationView

class UnlockPopupView(
    var title: String,
    context: Context,
    var drama: DPDrama
) :
    CenterPopupView(context) {

    /**
     * This is optional and should be set before a click; when it is null, clicks still track and
     * dismiss but notify nobody.
     */
    var iUnlockCallBack: IUnlockCallBack? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_advertisement
    }

    override fun onCreate() {
        super.onCreate()
        var btnUnlock = findViewById<Button>(R.id.btnUnlock)
        var ivCancel = findViewById<ImageView>(R.id.ivCancel)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        // The callback runs before tracking and dismiss, so the caller reacts while the popup is
        // still showing.
        btnUnlock.setOnClickListener {
            iUnlockCallBack?.unlock()
            TDTracker.trackerEvent(click_unlock(drama.id.toString(), drama.total, drama.title))
            TDTracker.trackerEvent(reward_window_click("解锁剧集-解锁并领奖"))
            dismiss()
        }
        ivCancel.setOnClickListener {
            iUnlockCallBack?.dismissPopupView()
            TDTracker.trackerEvent(reward_window_click("解锁剧集-关闭"))
            // The context must be an Activity, or this cast throws ClassCastException.
            InterstitialAd.showInterstitial303Ad(context as Activity)
            dismiss()
        }
        setGoldInfo()
        var adInformationView = findViewById<ADInformationView>(R.id.adInformationView)
        adInformationView.init(activity, "201")
    }

    override fun show(): BasePopupView {
        setGoldInfo()
        return super.show()
    }

    private var tvTitle: TextView? = null
    private fun setGoldInfo() {
    }

    /**
     * The caller implements this to learn whether the user chose to unlock or closed the dialog.
     */
    interface IUnlockCallBack {
        fun unlock()
        fun dismissPopupView()
    }
}
