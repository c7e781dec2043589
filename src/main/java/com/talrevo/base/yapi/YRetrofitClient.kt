/*
 * Singleton client whose builder hook adds nothing to the base class configuration.
 */
package com.talrevo.base.yapi

import okhttp3.OkHttpClient

/**
 * SDK接口的Retrofit客户端，使用基类的默认配置
 */
object YRetrofitClient : XBaseRetrofitClient() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }
}
