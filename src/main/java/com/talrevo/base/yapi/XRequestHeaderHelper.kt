/*
 * Copies a request and sets each map entry as a header, using the value's toString.
 */
package com.talrevo.base.yapi

import okhttp3.Request
import java.util.Objects

object XRequestHeaderHelper {
    /**
     * 获取公共请求头
     * @param request
     * @return
     */
    fun getCommonHeaders(request: Request, headMap: Map<String, Any>): Request.Builder {
        val builder = request.newBuilder()
        if (headMap.size > 0) {
            for (key in headMap.keys) {
                // header replaces any existing header with the same name. A null value makes
                // requireNonNull throw.
                builder.header(key, Objects.requireNonNull(headMap[key]).toString())
            }
        }

        // Keeps the original method and body on the copied builder.
        builder.method(request.method, request.body)
        return builder
    }
}
