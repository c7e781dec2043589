/*
 * Shows the treasure-chest reward popup: a claim button and a close button that each log a click
 * event before dismissing, an ad view, and pulsing animations on the hand icon and the claim
 * button. The claim button also calls the IBoxInfoCallBack set by the owner, so the reward itself
 * is handled outside the popup. The ad view is initialised in onCreate on first display and again
 * in show() on later displays.
 */
package com.alratec.zjhj.login.window

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.reward_window_click
import com.alratec.zjhj.util.view.ADInformationView

class BoxInfoPopupView(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_base_treasure_chest_rewards
    var iBoxInfoCallBack: IBoxInfoCallBack? = null
    override fun onCreate() {
        super.onCreate()
        val btnGet = findViewById<Button>(R.id.btnGet)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val ivHand = findViewById<ImageView>(R.id.ivHand)
        // Assigned only in onCreate, so it is null until the popup has been created; the first
        // show's ad is initialised here.
        adInformationView = findViewById(R.id.adInformationView)
        adInformationView?.init(activity, "204")
        btnGet.setOnClickListener {
            // The callback runs before dismiss(); with none set, the tap only logs and closes.
            iBoxInfoCallBack?.getReward()
            TDTracker.trackerEvent(reward_window_click("宝箱奖励-立即领取"))
            dismiss()
        }
        ivClose.setOnClickListener {
            TDTracker.trackerEvent(reward_window_click("宝箱奖励-关闭"))
            dismiss()
        }
        val heartbeatAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_anim)
        ivHand.animation = heartbeatAnimation
        heartbeatAnim(btnGet)
    }

    var adInformationView: ADInformationView? = null
    override fun show(): BasePopupView {
        // show() can run before onCreate has assigned the view; onCreate then initialises the ad.
        if(adInformationView!=null){
            adInformationView?.init(activity,"204")
        }
        return super.show()
    }

    /**
     * 开始心跳动画
     */
    private fun heartbeatAnim(view:View) {
        // The claim button gets the smaller heartbeat animation, unlike the hand icon.
        val heartbeatAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.heartbeat_small_anim)
        view.animation = heartbeatAnimation
    }

    interface IBoxInfoCallBack {
        fun getReward()
    }

}
