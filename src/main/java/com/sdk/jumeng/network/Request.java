/*
 * Request description with final fields, built through a fluent Builder; the private constructor
 * takes the Builder's values by reference, and the sender reads them through the getters.
 */
package com.sdk.jumeng.network;

import com.sdk.jumeng.network.boby.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次 HTTP 请求的参数：地址、方法、超时（毫秒，连接和读取共用）、请求头和请求体。
 * 由 Request.Builder 构建。
 */
public class Request {
    private final String url;
    private final String method;
    private final int timeout;
    private final Map<String, Object> headers;
    private final RequestBody body;

    private Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.timeout = builder.timeout;
        // The map itself is shared, not copied: later changes made through the Builder or
        // getHeaders() show up in this Request, and two build() calls on one Builder give two
        // Requests with the same map.
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * 请求头，从不为 null；HttpRequester 会往里加 Content-type，所以是可修改的 Map
     */
    public Map<String, Object> getHeaders() {
        return headers;
    }

    public RequestBody getBody() {
        return body;
    }

    public static class Builder {
        private String url;
        private String method;
        /**
         * Stays 0 when never set; url, method and body also stay null unless set, and build()
         * checks none of them.
         */
        private int timeout;
        /**
         * Starts as an empty map so getHeaders() is non-null even when headers() is never called.
         */
        private Map<String, Object> headers = new HashMap<>();
        private RequestBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * null 表示没有请求头，换成一个空 Map
         */
        public Builder headers(Map<String, Object> headers) {
            this.headers = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
