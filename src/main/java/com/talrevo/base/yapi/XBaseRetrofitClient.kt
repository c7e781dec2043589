/*
 * Builds Retrofit services whose base URL comes from XApiConstants.getHost. Each getService call
 * creates a new OkHttpClient and a new Retrofit instance. Interceptors run in this order: common
 * headers, HTTP logging, ErrorzInterceptor, then body buffering. Subclasses supply handleBuilder
 * to adjust the client and may override getCommonHeadParams to change the headers.
 */
package com.talrevo.base.yapi

import com.google.gson.Gson
import com.talrevo.base.YSky
import com.talrevo.base.ybuts.ObjectUtils
import com.talrevo.base.yuts.YMmkvUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class XBaseRetrofitClient {

    /**
     * Called after the default interceptors and timeouts are added, so a subclass can append
     * interceptors or replace those timeouts.
     */
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)


    companion object {
        // Used for both connect and read timeouts, in seconds.
        private const val TIME_OUT = 15
    }
    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // The flag is read each time a client is built, so toggling it only affects services
        // created afterwards.
        if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.BASIC
        }
        //增加头部信息
        builder.addInterceptor(XHttpCommonInterceptor(getCommonHeadParams()))
                .addInterceptor(logging)
                .addInterceptor(ErrorzInterceptor())
                .addInterceptor(mLoggingInterceptor)
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        handleBuilder(builder)
        return builder.build()
    }

    /**
     * Reads the whole body into a string and wraps it in a fresh body with the same content type.
     * Reading a body consumes it, so this replaces the body with a copy held in memory.
     */
    private val mLoggingInterceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val responseBody = response.body
            val rContentType = responseBody?.contentType()
            val responseString = response.body?.string()
            // A missing body stays missing instead of becoming an empty one.
            val rBody = if (responseString == null) null else responseString.toResponseBody(rContentType)
            return response.newBuilder().body(rBody).build()
        }
    }

    fun <S> getService(serviceClass: Class<S>, hostType: Int): S {
        val retrofit = Retrofit.Builder()
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(XApiConstants.getHost(hostType))
                .build()
        return retrofit.create(serviceClass)
    }

    /**
     * Adds a token header holding the user id only when that id is not empty. Otherwise the map
     * stays empty and no header is added.
     */
    protected open fun getCommonHeadParams(): Map<String, Any> {
        val newMap: MutableMap<String, Any> = HashMap<String, Any>()
        if(!ObjectUtils.isEmpty(YSky.getUserId())){
            newMap.put("token",YSky.getUserId())
        }
        return newMap
    }
}
