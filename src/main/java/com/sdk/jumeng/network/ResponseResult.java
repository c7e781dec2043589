/*
 * Mutable holder for the HTTP layer's outcome, filled through setters or the two-argument
 * constructor; isSuccessful judges only the status code, never the body.
 */
package com.sdk.jumeng.network;

/**
 * HTTP 层的结果：状态码、状态信息和返回体原文。
 */
public class ResponseResult {
    private int code;
    private String message;
    private String body;

    public ResponseResult() {
    }

    public ResponseResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * HTTP 状态码为 2xx
     */
    public boolean isSuccessful() {
        // Range check on the status code: 204 passes, while 304 and the default 0 fail.
        return code >= 200 && code < 300;
    }
}
