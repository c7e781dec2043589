package com.sdk.jumeng.network.boby;

/**
 * 请求体
 */
public interface RequestBody {

    /**
     * Content-type；"none" 表示不设置
     */
    String contentType();

    /**
     * 写入请求的正文，空串表示不写正文
     */
    String content();
}
