/*
 * Builds the one shared Retrofit instance behind the lazy service proxies in RetrofitApi, backed
 * by an OkHttp client with 10-second timeouts, body logging, HandleErrorInterceptor and a
 * header-adding interceptor. createRetrofit must run before any RetrofitApi property is first
 * read.
 */
package com.alratec.zjhj.util.retrofit

import com.alratec.util.LogTool
import com.alratec.util.SharedPreferencesTool
import com.alratec.zjhj.util.AppConfigureUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.retrofit.interceptor.HandleErrorInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitOkHttpClient {

    /**
     * Reading this before createRetrofit throws; calling createRetrofit again replaces it, but
     * RetrofitApi proxies already created keep the old instance.
     */
    lateinit var retrofit: Retrofit

    fun createRetrofit() {
        // BASE_URL is read at call time, so any change to it must be made before this call.
        retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(createOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        /* URL请求Log日志配置 */
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                LogTool.logD(message, JSON_LOG)
            }
        })
        // BODY level sends headers and full bodies to LogTool under the JSON_LOG tag.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY // 设置Log等级

        /* OkHttpClientBuilder设置(构建) */
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HandleErrorInterceptor())

        /* 请求拦截器添加 */
        okHttpClientBuilder.addInterceptor(object : Interceptor {

            // Application interceptors run in the order added, so the logging interceptor sees the
            // request before these headers exist.
            override fun intercept(chain: Interceptor.Chain): Response {
                // header() replaces any value the caller set; a null user ID becomes the text
                // "null", and a missing token becomes an empty Authorization header.
                val oldRequest = chain.request()
                /* Header添加固定信息 */
                val newHeaderBuilder = oldRequest.newBuilder()
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .header("userId", UserInfoEntity.sUserIdLive.value.toString()) // 用户ID
                    .header("productId", AppConfigureUtil.sProductId) // 产品ID
                    .header("channel", AppConfigureUtil.sChannel) // 渠道名称
                    .header("versions", AppConfigureUtil.sVersions) // App版本
                    .header("Authorization", SharedPreferencesTool.getSpString("USER_TOKEN") ?: "")// 令牌
                val newRequest = newHeaderBuilder.build()
                // 只记录令牌是否存在，不输出令牌内容
                LogTool.logD(if (SharedPreferencesTool.getSpString("USER_TOKEN") == null) "无" else "有", "createOkHttpClient")
                /* okHttp的Response构造，让Response处理包装在内部 */
                return chain.proceed(newRequest)
            }
        })

        return okHttpClientBuilder.build()
    }

}
