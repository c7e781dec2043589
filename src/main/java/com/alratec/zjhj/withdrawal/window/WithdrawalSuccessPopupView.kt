/*
 * Shows a centered success popup with one confirm button. Tapping the button shows an interstitial
 * ad and then dismisses the popup.
 */
package com.alratec.zjhj.withdrawal.window

import android.app.Activity
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.InterstitialAd

class WithdrawalSuccessPopupView(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.withdrawal_window_withdrawal_success
    }

    override fun onCreate() {
        super.onCreate()
        val tvSure = findViewById<TextView>(R.id.tvSure)
        // The cast requires the popup to be built with an Activity context, otherwise tapping
        // throws a ClassCastException.
        tvSure.setOnClickListener {
            // 展示插屏广告
            InterstitialAd.showInterstitial305Ad(context as Activity)
            dismiss()
        }

    }
}
