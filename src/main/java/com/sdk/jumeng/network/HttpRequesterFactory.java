/*
 * Static entry points that turn a URL, a method, header and parameter maps and a content type into
 * a Request, then start it through an HttpRequester. Every get, post and put overload ends in one
 * of the two request methods, which differ only in the timeout: 3000 ms by default, or the value
 * passed in. The content type picks the body: "none" sends nothing, "application/json" sends the
 * params as JSON, the form type sends them URL-encoded, and any other type throws.
 */
package com.sdk.jumeng.network;

import com.sdk.jumeng.network.boby.FormBody;
import com.sdk.jumeng.network.boby.JsonBody;
import com.sdk.jumeng.network.boby.NoneBody;
import com.sdk.jumeng.network.boby.RequestBody;
import com.sdk.jumeng.network.callback.RequestCallback;

import java.util.Map;

public class HttpRequesterFactory {
    
    /**
     * With no params the type is "none", so the GET carries no body and no Content-type header.
     */
    public static <T> void get(String url, RequestCallback<T> callback) {
        get(url, null, null, "none", callback);
    }

    /**
     * Same as the plain get, but with a caller-chosen timeout in milliseconds that applies to both
     * connecting and reading.
     */
    public static <T> void get(String url,RequestCallback<T> callback,int timeout) {
        request(url,"GET",null,null,"none",callback,timeout);
    }

    /**
     * The params are not added to the URL. This path defaults to "application/json", so they
     * travel as a JSON body even for GET.
     */
    public static <T> void get(String url, Map<String, Object> params, RequestCallback<T> callback) {
        get(url, null, params, callback);
    }

    public static <T> void get(String url, Map<String, Object> headers,
                               Map<String, Object> params, RequestCallback<T> callback) {
        get(url, headers, params, "application/json", callback);
    }

    public static <T> void get(String url, Map<String, Object> headers,
                               Map<String, Object> params, String contentType, RequestCallback<T> callback) {
        request(url, "GET", headers, params, contentType, callback);
    }

    public static <T> void post(String url, Map<String, Object> params, RequestCallback<T> callback) {
        post(url, null, params, callback);
    }

    public static <T> void post(String url, Map<String, Object> headers,
                                Map<String, Object> params, RequestCallback<T> callback) {
        post(url, headers, params,"application/json", callback);
    }

    public static <T> void post(String url, Map<String, Object> headers,
                                Map<String, Object> params, String contentType, RequestCallback<T> callback) {
        request(url, "POST", headers, params, contentType, callback);
    }

    public static <T> void put(String url, Map<String, Object> params, RequestCallback<T> callback) {
        put(url, null, params, callback);
    }

    public static <T> void put(String url, Map<String, Object> headers,
                                Map<String, Object> params, RequestCallback<T> callback) {
        put(url, headers, params,"application/json", callback);
    }

    public static <T> void put(String url, Map<String, Object> headers,
                                Map<String, Object> params, String contentType, RequestCallback<T> callback) {
        request(url, "PUT", headers, params, contentType, callback);
    }

    public static <T> void request(String url, String method, Map<String, Object> headers,
                                   Map<String, Object> params, String contentType, RequestCallback<T> callback) {
        // The requester is built and started in one chain; request() is inherited from
        // BaseHttpRequester.
        new HttpRequester.Builder<T>()
                .request(new Request.Builder()
                        .url(url)
                        .method(method)
                        .timeout( 3000)
                        .headers(headers)
                        .body(createRequestBody(params, contentType))
                        .build()
                )
                .callback(callback)
                .build()
                .request();
    }

    public static <T> void request(String url, String method, Map<String, Object> headers,
                                   Map<String, Object> params, String contentType, RequestCallback<T> callback,int timeout) {
        new HttpRequester.Builder<T>()
                .request(new Request.Builder()
                        .url(url)
                        .method(method)
                        .timeout( timeout )
                        .headers(headers)
                        .body(createRequestBody(params, contentType))
                        .build()
                )
                .callback(callback)
                .build()
                .request();
    }

    /**
     * The type must equal one of the three strings exactly, so "application/json;charset=utf-8"
     * falls through and throws before any connection opens. For form params, FormBody.Builder.add
     * encodes each key.
     */
    private static RequestBody createRequestBody(Map<String, Object> params, String contentType) {
        switch (contentType) {
            case "none":
                return new NoneBody();
            case "application/json":
                return JsonBody.create(params);
            case "application/x-www-form-urlencoded":
                FormBody.Builder builder = new FormBody.Builder();
                for (Map.Entry<String, Object> entry: params.entrySet()) {
                    builder.add(entry.getKey(), entry.getValue());
                }
                return builder.build();
        }
        throw new IllegalArgumentException("An unsupported contentType parameter, contentType is " + contentType);
    }
}
