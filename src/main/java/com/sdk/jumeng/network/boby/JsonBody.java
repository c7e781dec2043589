/*
 * Request body whose content is the params map as JSON text from MapConverter, sent as
 * application/json with HttpRequester adding the utf-8 charset.
 */
package com.sdk.jumeng.network.boby;

import com.sdk.jumeng.utils.MapConverter;

import java.util.Map;

public class JsonBody implements RequestBody {

    private final String content;
    public JsonBody(String content) {
        this.content = content;
    }

    public static JsonBody create(Map<String, Object> params) {
        return new JsonBody(MapConverter.toJson(params));
    }

    @Override
    public String contentType() {
        return "application/json";
    }

    @Override
    public String content() {
        return content;
    }
}
