/*
 * Declares Retrofit endpoints that each return an RxJava Single of GoldBaseResponse, and the
 * request runs when the Single is subscribed. One GET reads gold info, while two POSTs send a
 * GetRewardRequest body to claim the circle or wallet reward.
 */
package com.alratec.zjhj.short_video.api

import com.alratec.zjhj.short_video.api.bean.GetRewardRequest
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ShortVideoApi {
    /**
     * A leading slash resolves the path against the base URL's host and drops any base path.
     */
    @GET("/binge_watch/golden/golden_show")
    fun showGoldInfo(
    ): Single<GoldBaseResponse>

    @POST("/binge_watch/golden/circle_receive")
    fun getCircleReward(
        @Body getRewardRequest: GetRewardRequest
    ): Single<GoldBaseResponse>

    @POST("/binge_watch/golden/money_bag_receive")
    fun getWalletReward(
        @Body getRewardRequest: GetRewardRequest
    ): Single<GoldBaseResponse>
}
