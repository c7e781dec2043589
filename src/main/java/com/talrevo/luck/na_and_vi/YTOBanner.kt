/*
 * Loads an AnyThink banner into the base class's viewGroup and forwards each SDK callback to
 * yPostListener, using models built by YATAdInfoFactory. onLoad creates and sizes the
 * ATBannerView, attaches it, registers both listeners and then starts loading. Per-source bidding
 * and loading steps arrive on adSourceStatusListener, and overall outcomes arrive on
 * mATBannerExListener. The loaded, failed, clicked and shown callbacks also send a JSON event to
 * JuliangAnalytics. A load failure, a close, a failed auto-refresh or any exception in onLoad ends
 * in onRecycle, which detaches the listener and destroys the view before the base cleanup runs.
 */
package com.talrevo.luck.na_and_vi

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mode.YATAdInfoFactory
import com.talrevo.luck.utils.SizeUtil

import org.json.JSONObject

class YTOBanner : YBaseParams() {

    private val TAG = "Banner_Ad"

    private var mBannerView: ATBannerView? = null

    override fun onLoad() {
        try {
            // onRequest is sent before any SDK work, so the listener sees the request even when a
            // later step throws.
            yPostListener.onRequest(luckId)
            // The view is created only when none exists, so calling onLoad again reuses the same
            // ATBannerView.
            if (mBannerView==null){
                mBannerView = ATBannerView(activity)
            }
            mBannerView?.setPlacementId(luckId)
            // Type 0 takes the full screen width and any other type takes 80%. For example, a 1080
            // px screen gives 1080 or (1080 * 0.8).toInt() = 864.
            val width = if (type == 0) SizeUtil.getScreenWidth(activity) else (SizeUtil.getScreenWidth(activity) * 0.8).toInt()
            // WRAP_CONTENT lets the banner set its own height.
            mBannerView?.layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // If viewGroup is null, the banner is not attached but loading still continues. Any
            // exception thrown here falls to the catch below.
            viewGroup?.addView(mBannerView)
            // Both listeners are registered before loadAd, so no early callback is missed.
            mBannerView?.setAdSourceStatusListener(adSourceStatusListener)
            mBannerView?.setBannerAdListener(mATBannerExListener)
            //开始加载
            mBannerView?.loadAd()
        } catch (e: Exception) {
            // The failure uses createFail's default "-1" code, and the ad info comes from the base
            // yatAdInfo, which gives a placeholder when that is null. The half-built view is then
            // recycled.
            yPostListener.onFail(YATAdInfoFactory.createFail(luckId, null), YATAdInfoFactory.create(luckId, yatAdInfo))
            onRecycle()
        }
    }


    /**
     * Each callback wraps the SDK's per-source info with YATAdInfoFactory.create, so a null
     * ATAdInfo reaches the listener as a placeholder. The failure callbacks pair that info with
     * createFail, which yields code "-1" for a null error.
     */
    var adSourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            yPostListener?.onAdSourceBiddingAttempt(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            yPostListener?.onAdSourceBiddingFilled(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
            yPostListener?.onAdSourceBiddingFail(
                    YATAdInfoFactory.create(luckId, adInfo),
                    YATAdInfoFactory.createFail(luckId, adError)
            )
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
            yPostListener?.onAdSourceAttempt(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
            yPostListener?.onAdSourceLoadFilled(YATAdInfoFactory.create(luckId, adInfo))
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
            yPostListener?.onAdSourceLoadFail(
                    YATAdInfoFactory.create(luckId, adInfo),
                    YATAdInfoFactory.createFail(luckId, adError)
            )
        }
    }


    /**
     * While this is false, a loaded banner is shown at once from onBannerLoaded.
     */
    private var isPreLoad=false

    private var mATBannerExListener = object : ATBannerExListener {
        override fun onDeeplinkCallback(isSuccess: Boolean, adInfo: ATAdInfo?, isReturnCurrentPage: Boolean) {}

        override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {}

        // onShow runs before onAdLoaded is reported. This callback carries no ATAdInfo, so the
        // analytics event sends empty platform and ad ids and an eCPM of 0.
        override fun onBannerLoaded() {
            Log.i(TAG, "banner load success ")
                if (!isPreLoad){
                    onShow()
                }
            yPostListener?.onAdLoaded(luckId)
            try {
                val json = JSONObject()
                json.putOpt("ad_platform", "")
                json.putOpt("ad_id", "")
                json.putOpt(
                    "ad_type",
                    luckTypeId
                )
                json.putOpt(
                    "ad_page",
                    activity.javaClass.canonicalName
                )
                json.putOpt("ad_placement_name", "")
                json.putOpt("ad_placement_id", luckId)
                json.putOpt("ad_ecpm", 0)
                JuliangAnalytics.ad_filled_success(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onBannerFailed(error: AdError?) {
            Log.e(TAG, "load banner ad error : " + error!!.fullErrorInfo)
            // The failure is reported to the listener first. Then the ad_show_failed event is sent
            // with the SDK's full error text, and recycling comes last so the view is destroyed
            // only after both reports.
            yPostListener.onFail(YATAdInfoFactory.createFail(luckId,error), YATAdInfoFactory.create(luckId, yatAdInfo))
            try {
                val json = JSONObject()
                json.putOpt("ad_platform", "")
                json.putOpt("ad_id", "")
                json.putOpt(
                    "ad_type",
                    luckTypeId
                )
                json.putOpt(
                    "ad_page",
                    activity.javaClass.canonicalName
                )
                json.putOpt("ad_placement_name", "")
                json.putOpt("ad_placement_id", luckId)
                json.putOpt("ad_ecpm", 0)
                json.putOpt("complete", false)
                json.putOpt("duration", 0)
                json.putOpt("ad_app_name", "")
                json.putOpt("error_info", error.fullErrorInfo)
                JuliangAnalytics.ad_show_failed(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onRecycle()
        }

        override fun onBannerClicked(adInfo: ATAdInfo?) {
            // The listener hears of every click, with a placeholder if the info is null. The
            // analytics event is sent only when adInfo is non-null, because it needs the network
            // firm id, the placement id and the eCPM.
            yPostListener.onClick(YATAdInfoFactory.create(luckId, adInfo))
            if (adInfo != null) {
                try {
                    val json = JSONObject()
                    json.putOpt(
                        "ad_platform",
                        adInfo.networkFirmId
                    )
                    json.putOpt("ad_id", adInfo.networkPlacementId)
                    json.putOpt(
                        "ad_type",
                        luckTypeId
                    )
                    json.putOpt(
                        "ad_page",
                        activity.javaClass.canonicalName
                    )
                    json.putOpt(
                        "ad_placement_name",
                        ""
                    )
                    json.putOpt("ad_placement_id", luckId)
                    json.putOpt("ad_ecpm", adInfo.ecpm)
                    json.putOpt("complete", false)
                    json.putOpt("duration", 0)
                    json.putOpt(
                        "ad_app_name",
                        adInfo.networkFirmId
                    )
                    JuliangAnalytics.ad_click(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onBannerShow(adInfo: ATAdInfo?) {
            // onSuccess is reported on each show, including a placeholder for null info.
            // ad_show_success uses the same fields as the click event and is skipped when adInfo
            // is null.
            yPostListener.onSuccess(YATAdInfoFactory.create(luckId, adInfo))
            if (adInfo != null) {
                try {
                    val json = JSONObject()
                    json.putOpt(
                        "ad_platform",
                        adInfo.networkFirmId
                    )
                    json.putOpt("ad_id", adInfo.networkPlacementId)
                    json.putOpt("ad_type", luckTypeId)
                    json.putOpt(
                        "ad_page",
                        activity.javaClass.canonicalName
                    )
                    json.putOpt(
                        "ad_placement_name",
                        ""
                    )
                    json.putOpt("ad_placement_id", luckId)
                    json.putOpt("ad_ecpm", adInfo.ecpm)
                    json.putOpt("complete", false)
                    json.putOpt("duration", 0)
                    json.putOpt(
                        "ad_app_name",
                        adInfo.networkFirmId
                    )
                    JuliangAnalytics.ad_show_success(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onBannerClose(adInfo: ATAdInfo?) {
            // Closing the banner reports onClose and then tears down the view.
            yPostListener.onClose(YATAdInfoFactory.create(luckId, adInfo))
            onRecycle()
        }

        // A successful auto-refresh is ignored. A failed refresh is handled like a load failure:
        // it reports onFail and recycles the view.
        override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {}

        override fun onBannerAutoRefreshFail(error: AdError?) {
            yPostListener.onFail(YATAdInfoFactory.createFail(luckId, error), YATAdInfoFactory.create(luckId, yatAdInfo))
            onRecycle()
        }


    }



    /**
     * The listener is cleared first so later SDK callbacks no longer reach this object. Then the
     * view is destroyed and the base cleanup runs last.
     */
    override fun onRecycle() {
        mBannerView?.setBannerAdListener(null)
        mBannerView?.destroy()
        super.onRecycle()
    }


}
