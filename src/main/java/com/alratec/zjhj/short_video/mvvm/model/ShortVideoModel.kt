/*
 * The feed widget comes from the drama SDK, and its play, pause and continue events are folded
 * into one playing flag, so the callback hears onDPVideoContinue or onDPVideoPause only when that
 * flag flips. The three gold calls each go through request, which runs the call on the io
 * scheduler, hands its subscription to the callback's untie, tags the reply with the calling
 * method's name and sends it to success on status 200, to error on any other status, and to
 * failure when no reply arrives.
 */
package com.alratec.zjhj.short_video.mvvm.model

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.alratec.util.LogTool
import com.alratec.zjhj.pangle_play.MediaInitHelper
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.short_video.mvvm.extend.IShortVideoCallBack
import com.alratec.zjhj.util.encryptionRequest
import com.alratec.zjhj.util.retrofit.RetrofitApi

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Builds the short-video feed widget and runs the gold calls of the feed screen, reporting
 * results through mCallback.
 */
class ShortVideoModel(var mCallback: IShortVideoCallBack) {

    /**
     * Whether a feed video is playing now; only its changes reach mCallback.
     */
    private var mIsPlay = false

    fun isPlay(): Boolean = mIsPlay

    /**
     * The feed widget, or null while the drama SDK has not finished its init.
     */
    fun initDrawWidget(): IDPWidget? {
        // Callers get null until the SDK init is done, and must build the widget again later, for
        // example once VideoInitializeEvent is posted.
        if (!MediaInitHelper.isDPInited) {
            return null
        }
        val params = DPWidgetDrawParams.obtain()
            .listener(object : IDPDrawListener() {
                override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
                    super.onDPVideoPlay(map)
                    LogTool.logD("onDPVideoPlay:${map?.toString()}")
                    // mIsPlay starts false, so the first play event also reaches the callback, as
                    // onDPVideoContinue.
                    setPlay(true)
                }

                override fun onDPVideoPause(map: MutableMap<String, Any>?) {
                    super.onDPVideoPause(map)
                    setPlay(false)
                }

                override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                    super.onDPVideoContinue(map)
                    setPlay(true)
                }
            })
        return DPSdk.factory().createDraw(params)
    }

    private fun setPlay(play: Boolean) {
        // Repeated events are dropped: a continue that follows a play causes no second callback.
        if (mIsPlay == play) {
            return
        }
        mIsPlay = play
        if (play) mCallback.onDPVideoContinue() else mCallback.onDPVideoPause()
    }

    //获取金币信息
    fun showGoldInfo() {
        // Unlike the two reward claims below, this call sends no encrypted st body.
        request(RetrofitApi.SHORT_VIDEO_API.showGoldInfo(), "showGoldInfo")
    }

    //转圈红包
    fun getCircleReward() {
        request(RetrofitApi.SHORT_VIDEO_API.getCircleReward(encryptionRequest()), "getCircleReward")
    }

    //钱包
    fun getWalletReward() {
        request(RetrofitApi.SHORT_VIDEO_API.getWalletReward(encryptionRequest()), "getWalletReward")
    }

    /**
     * Runs one gold call; the reply is named after the method that made it.
     */
    private fun request(single: Single<GoldBaseResponse>, responseName: String) {
        // Replies are delivered on the main thread, so the callback can touch views directly.
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(response: GoldBaseResponse) {
                    // The name is set before routing, so success and error can both tell which of
                    // the three calls answered.
                    response.responseName = responseName
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // A BaseViewModel callback collects this and disposes of it when the ViewModel
                    // is cleared.
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    // No reply exists here, so failure gets no responseName.
                    mCallback.failure(e)
                }
            })
    }
}
