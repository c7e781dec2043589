package com.alratec.zjhj.util.retrofit.download

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.Executor

/**
 * Sits in the download client with the call's listener and the executor its callbacks run on; the
 * listener reports only the end of a download, so the response passes through unchanged.
 */
class DownloadInterceptor(
    private val executor: Executor,
    private val listener: DownloadListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The chain's own request goes on as it is, so URL and headers reach the server unchanged.
        return chain.proceed(chain.request())
    }
}
