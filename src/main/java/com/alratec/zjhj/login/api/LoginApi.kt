/*
 * Declares Retrofit endpoints for login, ad configuration and several reward claims. Each method
 * returns an RxJava Single, so no request is sent until it is subscribed to, and it then emits one
 * parsed response or an error.
 */
package com.alratec.zjhj.login.api

import com.alratec.zjhj.login.api.bean.GetAdRequest
import com.alratec.zjhj.login.api.bean.GetAdResponse
import com.alratec.zjhj.login.api.bean.GetNewUserResponse
import com.alratec.zjhj.login.api.bean.LoginRequest
import com.alratec.zjhj.login.api.bean.LoginResponse
import com.alratec.zjhj.short_play.api.bean.GetShortPlayRewardRequest
import com.alratec.zjhj.short_video.api.bean.GetRewardRequest
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    /**
     * Leading slashes make every path resolve from the host root of the base URL.
     */
    @POST("/binge_watch/wechat_user")
    fun login(@Body request: LoginRequest): Single<LoginResponse>


    /**
     * The only endpoint here under /api/backend rather than /binge_watch.
     */
    @POST("/api/backend/game_config_messages/gain_rules")
    fun getAdConfig(@Body request: GetAdRequest): Single<GetAdResponse>

    /**
     * 领取新手任务奖励
     */
    @POST("/binge_watch/new_user/receive")
    fun getNewUserReward(@Body request: GetRewardRequest): Single<GetNewUserResponse>

    /**
     * A GET with no body or parameters, returning the same response type as the two golden-reward
     * POSTs.
     */
    @GET("/binge_watch/golden/binge_watch_show")
    fun showShortPlayHb(): Single<GoldBaseResponse>

    /**
     * 看短剧奖励
     */
    @POST("/binge_watch/golden/binge_watch_receive")
    fun getShortPlayHbReward(@Body request: GetShortPlayRewardRequest): Single<GoldBaseResponse>

    /**
     * 金宝箱
     */
    @POST("/binge_watch/golden/box_receive")
    fun getBoxReward(@Body request: GetRewardRequest): Single<GoldBaseResponse>
}
