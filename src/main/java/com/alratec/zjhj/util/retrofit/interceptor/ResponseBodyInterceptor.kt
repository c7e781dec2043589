/*
 * Lets subclasses read each response body as text without consuming it. intercept(chain) buffers
 * the whole body and unzips a copy when Content-Encoding is gzip. It decodes the text with the
 * declared charset, or UTF-8, and passes it to the abstract intercept(response, url, body), whose
 * return value becomes the response.
 */
package com.alratec.zjhj.util.retrofit.interceptor

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.GzipSource

/**
 * @ClassName ResponseBodyInterceptor
 * @Description 拦截 ResponseBody 的Interceptor
 */
abstract class ResponseBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url
        val response = chain.proceed(request)
        val responseBody: ResponseBody? = response.body
        val contentLength: Long? = responseBody?.contentLength()
        val source = responseBody?.source()
        // Loads the entire body into memory, so its buffer holds every byte before it is copied.
        source?.request(Long.MAX_VALUE)
        var buffer = source?.buffer
        if (buffer != null) {
            //解压
            if ("gzip".equals(response.header("Content-Encoding"), true)) {
                // Unzips a clone, so the compressed bytes stay in the response's own buffer for
                // later readers.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer!!.writeAll(gzippedResponseBody)
                }
            }
            val contentType: MediaType? = responseBody?.contentType()
            val charset: Charset =
                contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // A length of 0 skips the subclass, but an unknown length (-1) still reaches it.
            if (contentLength != 0L) {
                return intercept(
                    response,
                    url.toString(),
                    buffer!!.clone().readString(charset)
                )
            }
        }

        return response
    }

    abstract fun intercept(
        response: Response,
        url: String,
        body: String
    ): Response

}
