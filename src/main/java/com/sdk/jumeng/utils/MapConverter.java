/*
 * Turns a map into either a raw query string or JSON text.
 */
package com.sdk.jumeng.utils;

import org.json.JSONObject;

import java.util.Map;

public class MapConverter {

    /**
     * "k1=v1&k2=v2"，键和值原样拼接（不编码），顺序为 Map 的顺序
     */
    public static String toQueries(Map<String, Object> params) {
        StringBuilder queries = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (queries.length() > 0) {
                queries.append('&');
            }
            // Values go through StringBuilder.append, so null prints as "null"; an empty map
            // yields "", and {a=1, b=x} gives "a=1&b=x".
            queries.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return queries.toString();
    }

    /**
     * JSON 对象文本；数字、布尔保持原类型，null 值写为 null
     */
    public static String toJson(Map<String, Object> params) {
        return new JSONObject(params).toString();
    }
}
