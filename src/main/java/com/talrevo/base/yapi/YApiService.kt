/*
 * Retrofit interface for the SDK calls. Each method returns the raw ResponseBody, so XApiCallback
 * parses the code/msg/data envelope itself.
 */
package com.talrevo.base.yapi

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * SDK的后台接口：设备注册（设备日志域名7），广告归因、归因标签、送审开关（业务域名2）
 */
interface YApiService {
    @POST("device/v1/register")
    fun deviceRegister(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("track/v1/adPlan")
    fun adPlan(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("track/v1/tags")
    fun trackTags(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("zero/v1/luck/load")
    fun luckLoad(
        @Query("channel") channel: String,
        @Query("appSource") appSource: String,
        @Query("appVersion") appVersion: String,
        @Query("deviceId") deviceId: String
    ): Call<ResponseBody>
}
