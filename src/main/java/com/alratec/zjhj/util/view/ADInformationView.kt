package com.alratec.zjhj.util.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alratec.zjhj.ad.TopOnAdCallListener
import com.alratec.zjhj.ad.TopOnUtil
import com.alratec.zjhj.databinding.ViewAdInformationBinding

/**
 * The native-ad slot of the reward popups: init asks the ad helper to load the ad of the given
 * config id ("201" ... "205") into this view and to show it here.
 */
class ADInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        // attachToParent is true, so the inflated views become direct children of this view.
        ViewAdInformationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(activity: Activity?, adConfigId: String) {
        activity ?: return
        // The ad is requested at the full screen width; the height argument is passed as 0.
        TopOnUtil.getTopOnUtil().loadAd(
            activity, adConfigId, AD_TYPE, resources.displayMetrics.widthPixels, 0,
            TopOnAdCallListener(adConfigId, this)
        )
        // showAd is called right after loadAd, without waiting for the load callback.
        TopOnUtil.getTopOnUtil().showAd(adConfigId, this)
    }

    companion object {
        /**
         * Type code of a native ad for loadAd (splash 0, reward 1, interstitial 3).
         */
        private const val AD_TYPE = 2
    }
}
