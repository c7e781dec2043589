package com.alratec.zjhj.short_play.api

import com.alratec.zjhj.short_play.api.bean.RecordShortPlayRequest
import com.alratec.zjhj.short_play.api.bean.ShortPlayHistoryResponse
import com.alratec.zjhj.short_play.api.bean.ShortPlayInfoRequest
import com.alratec.zjhj.util.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Watch history and episode completion; each call emits one response or one error.
 */
interface ShortPlayApi {
    /**
     * The user's history, grouped into today, yesterday and earlier.
     */
    @GET("/binge_watch/play_history")
    fun getShortPlayHistoryList(): Single<ShortPlayHistoryResponse>

    /**
     * Records the episode being watched of a drama.
     */
    @POST("/binge_watch/play_history/record")
    fun recordShortPlay(@Body request: RecordShortPlayRequest): Single<BaseResponse>

    /**
     * Reports an episode watched to the end (it counts for the tasks).
     */
    @POST("/binge_watch/play_history/complete")
    fun shortPlayComplete(@Body request: ShortPlayInfoRequest): Single<BaseResponse>
}
