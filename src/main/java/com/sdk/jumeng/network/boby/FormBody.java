/*
 * Request body holding an application/x-www-form-urlencoded query string, which MapConverter
 * builds from the builder's map.
 */
package com.sdk.jumeng.network.boby;

import com.sdk.jumeng.utils.MapConverter;
import com.sdk.jumeng.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FormBody implements RequestBody {

    private final String content;

    public FormBody(String queries) {
        this.content = queries;
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public String content() {
        return content;
    }

    public static class Builder {
        private final Map<String, Object> params = new HashMap<>();

        public Builder add(String key, Object value) {
            // The key is encoded with StringUtil.encode before it is stored, while addEncoded
            // takes a key that is already encoded. Values are stored as given, and a repeated key
            // replaces the earlier one.
            return addEncoded(StringUtil.encode(key), value);
        }

        public Builder addEncoded(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public FormBody build() {
            return new FormBody(MapConverter.toQueries(params));
        }
    }
}
