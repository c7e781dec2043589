/*
 * Appends a parameter map to a base URL as a query string. build returns the URL unchanged when
 * there are no parameters; otherwise it joins the URL and MapConverter's query text with "?".
 */
package com.sdk.jumeng.network;

import com.sdk.jumeng.utils.MapConverter;

import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {
    private String url;
    private Map<String, Object> params = new HashMap<>();

    public UrlBuilder url(String url) {
        this.url = url;
        return this;
    }

    public UrlBuilder addParameter(String key, String value) {
        // Stores the value as given, the same as addParameterEncoded. A repeated key replaces the
        // earlier value.
        return addParameterEncoded(key, value);
    }

    public UrlBuilder addParameterEncoded(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String build() {
        if (params.isEmpty()) return url;

        return url + "?" + MapConverter.toQueries(params);
    }
}
