/*
 * Loads one AnyThink native ad into the host container viewGroup and reports its lifecycle to
 * yPostListener and JuliangAnalytics. onLoad sizes the slot with initWH, then either shows an ad
 * the ATNative already holds or calls makeAdRequest, whose success callback calls onShow.
 * showNativeAd renders express ads straight into a new ATNativeAdView and passes other ads to
 * bindSelfRenderView, which fills an inflated layout from the ad material. The listeners share
 * state with the class: the source-status listener keeps yatAdInfo current for failure reports,
 * and isPreLoad decides whether a finished load is shown or only counted. Closing the ad, a
 * failure while showing, or a failed foreground load ends in onRecycle.
 */
package com.talrevo.luck.na_and_vi

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.talrevo.base.data.YConfig
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.ybuts.SizeUtils
import com.talrevo.luck.R
import com.talrevo.luck.listener.YBaseParams
import com.talrevo.luck.mode.YATAdInfoFactory.Companion.create
import com.talrevo.luck.mode.YATAdInfoFactory.Companion.createFail
import com.talrevo.luck.utils.SizeUtil
import org.json.JSONObject

class YTONative : YBaseParams() {
    private val TAG = "topon_Native"
    /**
     * Created by the first onLoad and reused by later calls; preload() builds its own separate
     * ATNative and never touches this one.
     */
    private var atNatives: ATNative? = null
    /**
     * The view the ad renders into: a new ATNativeAdView for express ads, or the one found in the
     * inflated layout for self-rendered ads. onRecycle destroys whichever was set last.
     */
    private var atNativeAdView: ATNativeAdView? = null
    /**
     * Snapshot of the ad the ATNative already held when onLoad ran; null means onLoad had to
     * request one.
     */
    private var mPreNativeAd: NativeAd? = null
    /**
     * The ad being shown; showNativeAd attaches the event and dislike listeners to it.
     */
    private var mNativeAd: NativeAd? = null
    /**
     * Pixel sizes from initWH, sent as request extras and used for the express container; the
     * height may be WRAP_CONTENT.
     */
    private var adViewWidth = 0
    private var adViewHeight = 0
    /**
     * Set to true by preload() and cleared by onLoad(). While it is set, onNativeAdLoaded doesn't
     * call onShow(), so a background load only fills the cache.
     */
    private var isPreLoad = false

    /**
     * Resets isPreLoad first so the load started here is shown when it completes. Any exception,
     * including a null viewGroup inside initWH, recycles and reports failure with the last
     * yatAdInfo.
     */
    override fun onLoad() {
        try {
            isPreLoad = false
            yPostListener.onRequest(luckId)
            YConfig.instance.reportRecords()
            if (atNatives==null) {
                atNatives = ATNative(activity, luckId, mATNativeNetworkListener)
                atNatives?.setAdSourceStatusListener(adSourceStatusListener)
            }
            // Must run before either branch, because both showing and requesting use adViewWidth
            // and adViewHeight.
            initWH()
            //准备好需要的模板开始渲染
            mPreNativeAd = atNatives?.nativeAd
            if (mPreNativeAd != null) {
                Log.i(TAG, "NativeAd is ready to show.")
                showNativeAd()
            } else {
                Log.i(TAG, "NativeAd isn't ready to show, start to request.")
                loadNativeAd()
            }
        }catch (e:Exception){
            onRecycle()
            yPostListener.onFail(
                createFail(luckId, null),
                create(luckId, yatAdInfo)
            )
        }
    }

    override fun onShow() {
        showNativeAd()
    }


    /**
     * Does nothing until onLoad has created atNatives. The extras are set before makeAdRequest so
     * the request carries the computed slot size; the result arrives in mATNativeNetworkListener.
     */
    private fun loadNativeAd() {
        if (atNatives != null) {//用于设置你所期望的广告大图原图宽高(可选)
            val localMap: MutableMap<String, Any> = HashMap()
            localMap["key_width"] = adViewWidth
            localMap["key_height"] = adViewHeight
            // 穿山甲 需要
            localMap["tt_image_height"] = 0
            // gdt 需要
            localMap["gdtad_height"] = -2

            atNatives!!.setLocalExtra(localMap)
            atNatives!!.makeAdRequest()
        }
    }

    //需要展示时调用
    private fun showNativeAd() {
        try {
            if (atNatives == null) return
            // Prefers the snapshot from onLoad. After a fresh request the snapshot is null, so the
            // ad is read from atNatives now; if neither exists, the !! on the next line throws and
            // the catch reports failure.
            mNativeAd = mPreNativeAd ?: atNatives!!.nativeAd
            mNativeAd!!.setNativeEventListener(mATNativeEventListener)
            mNativeAd!!.setDislikeCallbackListener(mATNativeDislikeListener)
            var prepareInfoForCheck: ATNativePrepareInfo? = null
            // Express ads draw their own content, so they only get a container sized adViewWidth
            // by adViewHeight, and prepare receives a null prepare info.
            if (mNativeAd?.isNativeExpress == true) {//模版广告
                LogUtils.e("模版渲染")
                atNativeAdView = ATNativeAdView(activity)
                atNativeAdView?.removeAllViews()
                if (atNativeAdView?.getParent() == null) {
                    viewGroup?.addView(
                        atNativeAdView, FrameLayout.LayoutParams(
                            adViewWidth,
                            adViewHeight
                        )
                    )
                }
                mNativeAd?.renderAdContainer(atNativeAdView, null)
            } else {//自渲染广告
                LogUtils.e("自渲染")
                //获取广告素材
                val adMaterial = mNativeAd?.adMaterial
                prepareInfoForCheck = ATNativePrepareExInfo()
                bindSelfRenderView(adMaterial, prepareInfoForCheck)
            }
            // Runs for both branches after rendering. For self-rendered ads it uses the
            // atNativeAdView and prepare info that bindSelfRenderView filled, so it must stay
            // after that call.
            mNativeAd?.prepare(atNativeAdView, prepareInfoForCheck)
        }catch (e:Exception){
            // Any failure while showing, including one rethrown by bindSelfRenderView, destroys
            // the view and tells the caller.
            onRecycle()
            yPostListener.onFail(
                createFail(luckId, null),
                create(luckId, yatAdInfo)
            )
        }
    }

    /**
     * Builds the self-rendered ad from an inflated layout. Each material field that is present is
     * shown, registered in nativePrepareInfo and added to the clickable views, and absent ones are
     * hidden. A status of 1 selects the second layout style and any other value selects the first.
     * The SDK then renders into the layout's ATNativeAdView, and the whole layout replaces the
     * container's content.
     */
    @SuppressLint("InflateParams")
    private fun bindSelfRenderView(
        adMaterial: ATNativeMaterial?,
        nativePrepareInfo: ATNativePrepareInfo
    ) {
        try {
            val layout: Int = when (status) {
                0 -> {
                    R.layout.y_top_style_native
                }
                1 -> {
                    R.layout.y_top_style_native2
                }
                else -> {
                    R.layout.y_top_style_native
                }
            }
            // Inflated with no parent; it joins viewGroup only at the end, after every view is
            // bound.
            val convertView = LayoutInflater.from(activity).inflate(layout,null,false)//根据您的视图进行适配
            atNativeAdView = convertView.findViewById(R.id.atNativeAdView)//根据您的视图进行适配
            val mSelfRenderView = convertView.findViewById<RelativeLayout>(R.id.mSelfRenderView)//根据您的视图进行适配
            val titleView = convertView.findViewById<TextView>(R.id.custom_g_title)//根据您的视图进行适配
            val closeView = convertView.findViewById<ImageView>(R.id.custom_g_dislike)//根据您的视图进行适配
            val contentArea = convertView.findViewById<FrameLayout>(R.id.custom_t_fl_video) //根据您的视图进行适配
            val iconArea = convertView.findViewById<FrameLayout>(R.id.custom_t_logo)//根据您的视图进行适配
            val descView = convertView.findViewById<TextView>(R.id.custom_t_desc)//根据您的视图进行适配
            val ctaView = convertView.findViewById<TextView>(R.id.custom_t_btn)//根据您的视图进行适配
            val shakeViewContainer =
                convertView.findViewById<FrameLayout>(R.id.native_ad_shake_view_container)
            val clickViewList: MutableList<View> = ArrayList()
            val title = adMaterial?.title
            // Title, description and call-to-action follow one rule: when non-empty they are
            // shown, registered and made clickable, otherwise they are GONE and take no space.
            if (!TextUtils.isEmpty(title)) {
                titleView.text = title
                nativePrepareInfo.titleView = titleView
                clickViewList.add(titleView)
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }
            val descriptionText = adMaterial?.descriptionText
            if (!TextUtils.isEmpty(descriptionText)) {
                descView.text = descriptionText
                nativePrepareInfo.descView = descView
                clickViewList.add(descView)
                descView.visibility = View.VISIBLE
            } else {
                descView.visibility = View.GONE
            }
            val adIconView = adMaterial?.adIconView
            val iconImageUrl = adMaterial?.iconImageUrl
            iconArea!!.removeAllViews()
            // Created here but added only when the material has no icon view and does have an icon
            // URL.
            val iconView = ATNativeImageView(activity)

            //adIconView不为空优先使用
            if (adIconView != null) {
                iconArea.addView(adIconView)
                nativePrepareInfo.iconView = adIconView
                clickViewList.add(adIconView)
                iconArea.visibility = View.VISIBLE
            } else if (!iconImageUrl.isNullOrEmpty()) {
                iconArea.addView(iconView)
                iconView.setImage(iconImageUrl)
                nativePrepareInfo.iconView = iconView
                clickViewList.add(iconView)
                iconArea.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the icon slot keeps its space in the layout.
                iconArea.visibility = View.INVISIBLE
            }
            val callToActionText = adMaterial?.callToActionText
            if (!TextUtils.isEmpty(callToActionText)) {
                ctaView.text = callToActionText
                nativePrepareInfo.ctaView = ctaView
                clickViewList.add(ctaView)
                ctaView.visibility = View.VISIBLE
            } else {
                ctaView.visibility = View.GONE
            }
            val mediaView = adMaterial?.getAdMediaView(contentArea)
            val mainImageHeight = adMaterial?.mainImageHeight
            val mainImageWidth = adMaterial?.mainImageWidth
            // Target width is the screen width less 10dp.
            val realMainImageWidth = activity.resources.displayMetrics.widthPixels - SizeUtils.dp2px(
                10f
            )
            val mainImageParam = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //Use the Width and mainImageHeight update layout size
            if (mainImageWidth != null && mainImageWidth > 0 && mainImageHeight != null && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                // Landscape images keep their aspect ratio at the target width, with integer
                // division. On a 1080px screen at density 3 the width is 1080 - 30 = 1050, and a
                // 1280x720 image gets 720*1050/1280 = 590px of height.
                val realMainHeight = mainImageHeight * realMainImageWidth / mainImageWidth
                mainImageParam.width = realMainImageWidth
                mainImageParam.height = realMainHeight
            } else {
                //Update the layout size of the AdView according to the Media View size
                mainImageParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Square, portrait or unknown sizes fall back to a fixed 1024:600 box, for example
                // 1050*600/1024 = 615px high.
                mainImageParam.height = realMainImageWidth * 600 / 1024
            }
            contentArea!!.removeAllViews()
            // The SDK media view comes first, then an image from the main image URL; with neither,
            // the content area is hidden.
            if (mediaView != null) {
                // A view can have only one parent, so a media view still attached elsewhere is
                // detached first; addView would throw otherwise.
                if (mediaView.parent != null) {
                    (mediaView.parent as ViewGroup).removeView(mediaView)
                }
                mainImageParam.gravity = Gravity.CENTER
                mediaView.layoutParams = mainImageParam
                contentArea.addView(mediaView, mainImageParam)
                clickViewList.add(mediaView)
                contentArea.visibility = View.VISIBLE
            } else if (!adMaterial!!.mainImageUrl.isNullOrEmpty()) {
                val imageView = ATNativeImageView(activity)
                imageView.setImage(adMaterial.mainImageUrl)
                imageView.layoutParams = mainImageParam
                contentArea.addView(imageView, mainImageParam)
                nativePrepareInfo.mainImageView = imageView
                clickViewList.add(imageView)
                contentArea.visibility = View.VISIBLE
            } else {
                contentArea.removeAllViews()
                contentArea.visibility = View.GONE
            }


//SDK获取摇一摇view
            val widthShakeView = SizeUtils.dp2px(100f)
            val heightShakeView = SizeUtils.dp2px(100f)
            // Asks for a 100dp-square shake view with an empty callback. It is placed, centred,
            // only when both the view and its container exist. A null adMaterial makes this !!
            // throw, and the catch below logs it and rethrows it to showNativeAd.
            val shakeView = adMaterial!!.getShakeView(widthShakeView, heightShakeView) { }
            if (shakeView != null) {
                if (shakeViewContainer != null) {
                    shakeViewContainer.visibility = View.VISIBLE
                    shakeViewContainer.removeAllViews()
                    val shakeViewLayoutParams =
                        FrameLayout.LayoutParams(widthShakeView, heightShakeView)
                    shakeViewLayoutParams.gravity = Gravity.CENTER
                    shakeViewContainer.addView(shakeView, shakeViewLayoutParams)
                }
            }


            //AdLogoView 40dp x 10dp, bottom right
            val logoWidth = SizeUtils.dp2px(40f)
            val logoHeight = SizeUtils.dp2px(10f)
            val logoLayoutParams = FrameLayout.LayoutParams(logoWidth, logoHeight)
            logoLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
            // The ad-choice logo is positioned only through these params: 40dp by 10dp in the
            // bottom-right corner.
            nativePrepareInfo.setChoiceViewLayoutParams(logoLayoutParams)
            nativePrepareInfo.closeView = closeView
            nativePrepareInfo.setClickViewList(clickViewList)

            //For interactive advertisements, CTAViews are preferred for interaction.
            if (nativePrepareInfo is ATNativePrepareExInfo) {
                val creativeClickViewList: MutableList<View> = java.util.ArrayList()
                creativeClickViewList.add(ctaView)
                nativePrepareInfo.setCreativeClickViewList(
                    creativeClickViewList)
            }
            if (mNativeAd != null) {
                // Renders into the layout's ATNativeAdView with mSelfRenderView as the self-render
                // root; showNativeAd calls prepare afterwards.
                mNativeAd!!.renderAdContainer(atNativeAdView, mSelfRenderView)
            }
            // Clears whatever the container held, including an earlier ad, before adding the new
            // layout.
            viewGroup?.removeAllViews()
            viewGroup?.addView(convertView)
        }catch (e:Exception){
            // Logged and rethrown so that showNativeAd's catch does the recycling and the failure
            // report.
            Log.e(TAG,e.toString())
            throw e
        }
    }

    /**
     * Shared by the main ATNative and every ATNative that preload() creates, so isPreLoad is the
     * only thing that tells their results apart.
     */
    private val mATNativeNetworkListener: ATNativeNetworkListener = object : ATNativeNetworkListener {
        // onAdLoaded is reported for every load. The fill event records luckId as
        // ad_placement_name, and the platform and id fields are left empty.
        override fun onNativeAdLoaded() {
            yPostListener?.onAdLoaded(luckId)
            Log.i(TAG, "onNativeAdLoaded")
            // A load started by preload() is cached and not shown.
            if (!isPreLoad) {
                // onShow reads the fresh ad from atNatives, because onLoad left mPreNativeAd null
                // before requesting.
                onShow()
            }
            try {
                val jsonObject = JSONObject()
                jsonObject.putOpt("ad_platform", "")
                jsonObject.putOpt("ad_id", "")
                jsonObject.putOpt("ad_type", luckTypeId)
                jsonObject.putOpt("ad_page", activity.javaClass.canonicalName)
                jsonObject.putOpt("ad_placement_name", luckId)
                jsonObject.putOpt("ad_placement_id", "")
                jsonObject.putOpt("ad_ecpm", 0)
                JuliangAnalytics.ad_filled_success(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onNativeAdLoadFail(adError: AdError) {
            Log.i(TAG, "onNativeAdLoadFail:" + adError.fullErrorInfo)
            // A background preload's failure is not the shown ad's: the caller isn't told and
            // the shown ad's view stays.
            if (!isPreLoad) {
                yPostListener.onFail(
                    createFail(
                        luckId, adError
                    ), create(luckId, yatAdInfo)
                )
            }
            // The ad_show_failed event is sent for every failed load, preloads included; only the
            // callback and onRecycle depend on isPreLoad.
            try {
                val jsonObject = JSONObject()
                jsonObject.putOpt("ad_platform", "")
                jsonObject.putOpt("ad_id", "")
                jsonObject.putOpt("ad_type", luckTypeId)
                jsonObject.putOpt("ad_page", activity.javaClass.canonicalName)
                jsonObject.putOpt("ad_placement_name", "")
                jsonObject.putOpt("ad_placement_id", luckId)
                jsonObject.putOpt("ad_ecpm", 0)
                jsonObject.putOpt("complete", false)
                jsonObject.putOpt("duration", 0)
                jsonObject.putOpt("ad_app_name", "")
                jsonObject.putOpt("error_info", adError.fullErrorInfo)
                JuliangAnalytics.ad_show_failed(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!isPreLoad) {
                onRecycle()
            }
        }
    }


    /**
     * Each callback first stores adInfo in yatAdInfo, so failure reports from onLoad, showNativeAd
     * and onNativeAdLoadFail carry the last ad source that reported. It then wraps the info with
     * luckId and forwards it.
     */
    var adSourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingAttempt(create(luckId, adInfo))
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFilled(create(luckId, adInfo))
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceBiddingFail(
                create(luckId, adInfo), createFail(
                    luckId, adError
                )
            )
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceAttempt(create(luckId, adInfo))
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFilled(create(luckId, adInfo))
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            yatAdInfo = adInfo
            yPostListener?.onAdSourceLoadFail(
                create(luckId, adInfo),
                createFail(
                    luckId, adError
                )
            )
        }
    }

    private val mATNativeEventListener: ATNativeEventListener = object : ATNativeEventListener {
        override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo?) {
            // Success reaches the caller even when entity is null; the analytics event is sent
            // only when an entity exists.
            yPostListener.onSuccess(create(luckId, entity))
            // isPreload is not this class's isPreLoad field. When it is true, each impression
            // starts preload() for the next ad, and that sets isPreLoad until the next onLoad.
            if (isPreload) {//预加载下一个
                preload()
            }
            if (entity != null) {
                try {
                    val jsonObject = JSONObject()
                    val networkFirmId = entity.networkFirmId
                    jsonObject.putOpt("ad_platform", networkFirmId)
                    val networkPlacementId = entity.networkPlacementId
                    jsonObject.putOpt("ad_id", networkPlacementId)
                    jsonObject.putOpt("ad_type", luckTypeId)
                    jsonObject.putOpt("ad_page", activity.javaClass.canonicalName)
                    jsonObject.putOpt("ad_placement_name", "")
                    jsonObject.putOpt("ad_placement_id", luckId)
                    jsonObject.putOpt("ad_ecpm", entity.ecpm)
                    jsonObject.putOpt("complete", false)
                    jsonObject.putOpt("duration", 0)
                    jsonObject.putOpt("ad_app_name", networkFirmId)
                    JuliangAnalytics.ad_show_success(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo?) {
            // The caller's onClick runs first, whatever the entity. The report that follows has
            // the same shape as the impression report but is sent as ad_click.
            yPostListener.onClick(create(luckId, entity))
            Log.d(TAG, "onAClick")
            if (entity != null) {
                try {
                    val jsonObject = JSONObject()
                    val networkFirmId = entity.networkFirmId
                    jsonObject.putOpt("ad_platform", networkFirmId)
                    val networkPlacementId = entity.networkPlacementId
                    jsonObject.putOpt("ad_id", networkPlacementId)
                    jsonObject.putOpt("ad_type", luckTypeId)
                    jsonObject.putOpt("ad_page", activity.javaClass.canonicalName)
                    jsonObject.putOpt("ad_placement_name", "")
                    jsonObject.putOpt("ad_placement_id", luckId)
                    jsonObject.putOpt("ad_ecpm", entity.ecpm)
                    jsonObject.putOpt("complete", false)
                    jsonObject.putOpt("duration", 0)
                    jsonObject.putOpt("ad_app_name", networkFirmId)
                    JuliangAnalytics.ad_click(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Video events are ignored; nothing is forwarded to yPostListener.
        override fun onAdVideoStart(view: ATNativeAdView?) {

        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {

        }

        override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
        }
    }

    private val mATNativeDislikeListener: ATNativeDislikeListener = object : ATNativeDislikeListener() {
        // The close button clears the whole container, not only the ad view, and then destroys the
        // ad view through onRecycle.
        override fun onAdCloseButtonClick(view: ATNativeAdView?, entity: ATAdInfo?) {
            viewGroup?.removeAllViews()
            onRecycle()
        }
    }

    /**
     * Starts a separate request on a new local ATNative that is not stored in atNatives but uses
     * the same listeners. It sends whatever sizes initWH last computed, which are both 0 if onLoad
     * never ran. isPreLoad stays true until the next onLoad, so no load result in between is
     * shown.
     */
    fun preload() {//用于预加载
        isPreLoad = true
        val atNatives = ATNative(activity, luckId, mATNativeNetworkListener)
        atNatives.setAdSourceStatusListener(adSourceStatusListener)
        val localMap: MutableMap<String, Any> = HashMap()
        localMap["key_width"] = adViewWidth
        localMap["key_height"] = adViewHeight
        // 穿山甲 需要
        localMap["tt_image_height"] = 0
        // gdt 需要
        localMap["gdtad_height"] = -2
        atNatives.setLocalExtra(localMap)
        atNatives.makeAdRequest()
    }

    /**
     * Derives the slot size from viewGroup's layout params. Values of 0 or below, such as
     * MATCH_PARENT or WRAP_CONTENT, count as unset. A null viewGroup makes the !! throw, and
     * onLoad reports that as a failure.
     */
    private fun initWH() {
        LogUtils.e("宽高等于：" + viewGroup!!.layoutParams.width)
        LogUtils.e("宽高等于：" + viewGroup!!.layoutParams.height)
        //广告区域跟随布局自动扩展
        if (type == 0) {
            // Type 0 uses a fixed container width as given; otherwise it uses the screen width
            // less 120dp, for example 1080 - 360 = 720px at density 3.
            adViewWidth =
                if (viewGroup!!.layoutParams.width > 0) viewGroup!!.layoutParams.width else SizeUtil.getScreenWidth(
                    activity) - SizeUtils.dp2px(
                    120f)
        } else {
            // Other types take 80%, truncated: a 1000px container gives 800, and an unset one on a
            // 1080px screen gives 864.
            adViewWidth =
                if (viewGroup!!.layoutParams.width > 0)
                    (viewGroup!!.layoutParams.width * 0.8).toInt() else (SizeUtil.getScreenWidth(
                    activity) * 0.8).toInt()
        }
        // A fixed height is used as given; otherwise WRAP_CONTENT lets the ad size itself.
        adViewHeight = if (viewGroup!!.layoutParams.height > 0) viewGroup!!.layoutParams.height else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onRecycle() {
        // Destroys the ad view before the superclass cleanup; if no view was ever set, the view
        // step does nothing.
        atNativeAdView?.destory()
        super.onRecycle()
    }
}
