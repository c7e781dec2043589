/*
 * Drives one drama detail screen: createDramaDetail builds a DPSdk widget whose listener logs
 * player events, sends TDTracker events, counts play time and hands block and ad decisions to
 * mCallback. mPlayTime is shared between the scheduled counter task and the listener callbacks;
 * play restarts it from zero, continue resumes the task without resetting, and pause, completion
 * and over shut it down. Completion chains into shortPlayComplete. The network methods run
 * Retrofit Singles on the io scheduler, deliver on the Android main thread, and route status 200
 * to success or an EventBus post, other statuses to error and throwables to failure.
 */
package com.alratec.zjhj.short_play.mvvm.model

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.alratec.util.LogTool
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.play_done
import com.alratec.zjhj.escalation.bean.video_button_click
import com.alratec.zjhj.short_play.api.bean.GetShortPlayRewardRequest
import com.alratec.zjhj.short_play.api.bean.RecordShortPlayRequest
import com.alratec.zjhj.short_play.api.bean.ShortPlayInfoRequest
import com.alratec.zjhj.short_play.api.bean.ShortPlayInfoResponse
import com.alratec.zjhj.short_play.event.ShortPlayHistoryEvent
import com.alratec.zjhj.short_play.event.TaskUpdateEvent
import com.alratec.zjhj.short_play.mvvm.extend.IShortPlayDetailCallback
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.ScheduledThreadPoolUtil
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.retrofit.RetrofitApi
import com.alratec.zjhj.util.encryptionRequest
import com.alratec.zjhj.util.getEncryptionStr

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShortPlayDetailModel(var mCallback: IShortPlayDetailCallback) {

    /**
     * Ticks counted by the scheduled task since the current episode began playing; written from
     * the executor thread and read in listener callbacks, hence volatile. It is compared against
     * half of video_duration and reported in play_done.
     */
    @Volatile
    private var mPlayTime: Int = 0
    /**
     * Last page position seen by onDPPageChange, used to tell swipe direction. It starts at 0; a
     * value of -1 turns off the direction events, and this class never assigns -1 itself.
     */
    var mOldPosition: Int = 0
    /**
     * Builds the detail widget for drama; mContext must be an Activity, because the close action
     * casts it and finishes it. Every widget built here shares this model's mPlayTime and
     * mOldPosition.
     */
    fun createDramaDetail(drama: DPDrama, mContext: Context): IDPWidget {
        // bottomOffset and scriptTipsTopMargin are both 30 in the SDK's units; hideClose receives
        // false plus a close action that finishes the hosting Activity.
        val params = DPWidgetDramaDetailParams.obtain()
            .drama(drama)
            .bottomOffset(30)
            .hideClose(false) {
                (mContext as Activity).finish()
            }.scriptTipsTopMargin(30)
            .listener(object : IDPDramaListener() {
                override fun onDPSeekTo(
                    seekDirection: Int, videoDuration: Long
                ) {
                    super.onDPSeekTo(seekDirection, videoDuration)
                    LogTool.logD("onDPSeekTo:")
                }

                override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
                    super.onDPPageChange(position, map)
                    LogTool.logD("onDPPageChange:$position")
                    // A higher position than before counts as moving to the next episode; any
                    // other, including the same position, counts as going back. Example: 3 then 4
                    // tracks 上滑-下一集, 4 then 3 tracks 下滑-上一集.
                    if (mOldPosition != -1) {
                        if (position > mOldPosition) {
                            TDTracker.trackerEvent(video_button_click("上滑-下一集"))
                        } else {
                            TDTracker.trackerEvent(video_button_click("下滑-上一集"))
                        }
                    }
                    mOldPosition = position
                    if (map != null) {
                        // The cast assumes video_duration is present and an Int; a missing or
                        // differently typed value throws here, and a null map skips the check.
                        // Integer division sets the threshold, so with video_duration 61 the
                        // callback fires only once mPlayTime reaches 31.
                        val videoDuration = map["video_duration"] as Int
                        if (mPlayTime > videoDuration / 2) {
                            mCallback.onDPPageChange()
                        }
                    }

                }

                // Each new playback forwards the map, tracks a 播放 click, resets mPlayTime to 0 and
                // starts the counter task with delay 0 and period 1 in the unit
                // ScheduledThreadPoolUtil uses.
                override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
                    super.onDPVideoPlay(map)
                    LogTool.logD("onDPVideoPlay:${map?.toString()}")
                    mCallback.onDPVideoPlay(map)
                    TDTracker.trackerEvent(video_button_click("播放"))
                    mPlayTime = 0
                    ScheduledThreadPoolUtil.playTimeScheduleTask({
                        mPlayTime++
                        LogTool.logD(mPlayTime.toString())
                    }, 0, 1)
                }

                override fun onDPVideoPause(map: MutableMap<String, Any>?) {
                    super.onDPVideoPause(map)
                    // Shutting down the executor freezes mPlayTime without resetting it, so
                    // onDPVideoContinue can keep counting from the same value.
                    ScheduledThreadPoolUtil.shutdownNowPlayTimeScheduledExecutor()
                    LogTool.logD("onDPVideoPause:${map?.toString()}")
                    TDTracker.trackerEvent(video_button_click("暂停"))
                }

                override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                    super.onDPVideoContinue(map)
                    // Restarts the counter without clearing mPlayTime, so time before and after a
                    // pause adds up for the same episode.
                    ScheduledThreadPoolUtil.playTimeScheduleTask({
                        mPlayTime++
                        LogTool.logD(mPlayTime.toString())
                    }, 0, 1)
                    LogTool.logD("onDPVideoContinue:${map?.toString()}")
                    TDTracker.trackerEvent(video_button_click("播放"))
                }

                override fun onDPVideoCompletion(map: MutableMap<String, Any>?) {
                    super.onDPVideoCompletion(map)
                    LogTool.logD("onDPVideoCompletion:${map?.toString()}")
                    ScheduledThreadPoolUtil.shutdownNowPlayTimeScheduledExecutor()
                    if (map != null) {
                        // The casts assume drama_id is a Long, index an Int and title a String; a
                        // missing key or other type throws before anything is sent. A null map
                        // reports nothing.
                        val dramaId = map["drama_id"] as Long
                        val index = map["index"] as Int
                        val title = map["title"] as String
                        // toInt keeps only the low 32 bits of the Long id passed to
                        // shortPlayComplete.
                        shortPlayComplete(dramaId.toInt())
                        // mPlayTime here is the final count, since the executor was shut down just
                        // above.
                        TDTracker.trackerEvent(play_done(dramaId.toString(), index, title, mPlayTime))
                    }
                }

                override fun onDPVideoOver(map: MutableMap<String, Any>?) {
                    // Stops the counter before the super call; mPlayTime keeps its last value
                    // until the next onDPVideoPlay resets it.
                    ScheduledThreadPoolUtil.shutdownNowPlayTimeScheduledExecutor()
                    super.onDPVideoOver(map)
                    LogTool.logD("onDPVideoOver:${map?.toString()}")
                }

                override fun onDPClose() {
                    super.onDPClose()
                    LogTool.logD("onDPClose")
                }

                override fun onDPRequestStart(map: MutableMap<String, Any>?) {
                    super.onDPRequestStart(map)
                    LogTool.logD("onDPRequestStart:${map?.toString()}")
                }

                override fun onDPRequestFail(
                    code: Int, msg: String?, map: MutableMap<String, Any>?
                ) {
                    super.onDPRequestFail(code, msg, map)
                    LogTool.logD("onDPRequestFail:${map?.toString()}")
                }

                override fun onDPRequestSuccess(map: MutableList<MutableMap<String, Any>>?) {
                    super.onDPRequestSuccess(map)
                }

                override fun isNeedBlock(
                    drama: DPDrama?, episode: Int, map: MutableMap<String, Any>?
                ): Boolean {
                    // A null drama is never blocked; otherwise drama and episode go to mCallback,
                    // whose Boolean is returned to the SDK.
                    drama ?: return false
                    return mCallback.isNeedBlock(drama, episode)
                }

                override fun showAdIfNeeded(
                    drama: DPDrama?, callback: Callback?, map: MutableMap<String, Any>?
                ) {
                    super.showAdIfNeeded(drama, callback, map)
                    // The SDK default has already run; if drama, map or callback is null the
                    // request is dropped, so mCallback only ever receives non-null values.
                    drama ?: return
                    map ?: return
                    callback ?: return
                    LogTool.logD("showAdIfNeeded:${map.toString()}")
                    mCallback.showAdIfNeeded(drama, map, callback)
                }

                override fun onDramaSwitch(map: MutableMap<String, Any>?) {
                    super.onDramaSwitch(map)
                    LogTool.logD("onDramaSwitch:${map?.toString()}")
                }
            })
        return DPSdk.factory().createDramaDetail(params)
    }

    /**
     * 观看历史
     */
    fun recordShortPlay(
        play_id: Int,
        play_name: String,
        play_total_num: Int,
        play_num: Int,
        play_cover: String,
        play_schedule: Int
    ) {
        // Copies every argument into a RecordShortPlayRequest and adds st from getEncryptionStr
        // before sending.
        val request = RecordShortPlayRequest()
        request.play_id = play_id
        request.play_name = play_name
        request.play_total_num = play_total_num
        request.play_num = play_num
        request.play_cover = play_cover
        request.play_schedule = play_schedule
        request.st = getEncryptionStr()
        RetrofitApi.SHORT_PLAY_API.recordShortPlay(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    // Success is signalled only by posting ShortPlayHistoryEvent;
                    // mCallback.success is not called, and responseName stays unset on both paths.
                    if (response.status == 200) {
                        EveBusUtil.eventBusPost(ShortPlayHistoryEvent())
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Each request hands its Disposable to mCallback.untie at subscription, before
                    // any result arrives; every network method below repeats this.
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    /**
     * Makes no network request: it calls mCallback.success at once, on the calling thread, with a
     * new response holding an empty ShortPlayInfoBean and responseName shortPlayInfo.
     */
    fun shortPlayInfo(play_id: Int) {
        val response = ShortPlayInfoResponse()
        response.data = ShortPlayInfoResponse.ShortPlayInfoBean()
        response.responseName = "shortPlayInfo"
        mCallback.success(response)

    }

    /**
     * Likewise makes no request and answers synchronously: a new GoldBaseResponse with an empty
     * ShowGoldBean and responseName unlockShortPlay.
     */
    fun unlockShortPlay(play_id: Int) {
        val response = GoldBaseResponse()
        response.data = GoldBaseResponse.ShowGoldBean()
        response.responseName = "unlockShortPlay"
        mCallback.success(response)
    }

    /**
     * Reports an episode as finished; onDPVideoCompletion calls it with the truncated drama id. On
     * status 200 it posts TaskUpdateEvent instead of calling success.
     */
    fun shortPlayComplete(play_id: Int) {
        val request = ShortPlayInfoRequest()
        request.play_id = play_id
        request.st = getEncryptionStr()
        RetrofitApi.SHORT_PLAY_API.shortPlayComplete(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    if (response.status == 200) {
                        EveBusUtil.eventBusPost(TaskUpdateEvent())
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }
    //获取金币信息
    fun showGoldInfo() {
        // Takes no request body.
        RetrofitApi.SHORT_VIDEO_API.showGoldInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(response: GoldBaseResponse) {
                    // responseName is set before the status check, so mCallback can tell this
                    // reply from the other GoldBaseResponse calls on both the success and error
                    // paths.
                    response.responseName = "showGoldInfo"
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    fun getWalletReward() {
        // Sends the shared encryptionRequest body; handling matches showGoldInfo, tagged
        // getWalletReward.
        RetrofitApi.SHORT_VIDEO_API.getWalletReward(encryptionRequest()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(response: GoldBaseResponse) {
                    response.responseName = "getWalletReward"
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }
    //领取宝箱奖励
    fun getBoxReward() {
        // Same flow as getWalletReward but on LOGIN_API, tagged getBoxReward.
        RetrofitApi.LOGIN_API.getBoxReward(encryptionRequest()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(response: GoldBaseResponse) {
                    response.responseName = "getBoxReward"
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    fun getShortPlayHbReward(is_double: Boolean) {
        // Unlike the two reward calls above, it builds its own request: st from getEncryptionStr
        // plus is_double passed through unchanged.
        val request = GetShortPlayRewardRequest()
        request.st = getEncryptionStr()
        request.is_double = is_double
        RetrofitApi.LOGIN_API.getShortPlayHbReward(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(response: GoldBaseResponse) {
                    response.responseName = "getShortPlayHbReward"
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }

    fun showShortPlayHb() {
        // Sends no request body; the reply is tagged showShortPlayHb and split on status 200 like
        // the other gold calls.
        RetrofitApi.LOGIN_API.showShortPlayHb().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<GoldBaseResponse> {
                override fun onSuccess(response: GoldBaseResponse) {
                    response.responseName = "showShortPlayHb"
                    if (response.status == 200) {
                        mCallback.success(response)
                    } else {
                        mCallback.error(response)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }

            })
    }


}
