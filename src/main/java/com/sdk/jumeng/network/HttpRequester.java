/*
 * Runs one HTTP or HTTPS call for a Request and hands the outcome to a RequestCallback. onRequest
 * opens a connection based on the URL scheme, setRequestBody applies the headers and writes the
 * body, and getResponse reads the status and body into a ResponseResult and logs the exchange.
 * onResponse then checks the transport status and the JSON envelope's code, and passes either the
 * data text or an error to the callback. startTime, set in onRequest, is the base for the logged
 * elapsed time, and done becomes true once onResponse runs.
 */
package com.sdk.jumeng.network;

import android.text.TextUtils;

import com.sdk.jumeng.network.boby.RequestBody;
import com.sdk.jumeng.network.callback.RequestCallback;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.json.JSONObjectUtils;
import com.sdk.jumeng.utils.log.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class HttpRequester<T> extends BaseHttpRequester {
    private final Request request;
    private final RequestCallback<T> callback;
    /**
     * Written in onResponse and read through isDone; volatile so a read on another thread sees the
     * write.
     */
    private volatile boolean done;
    /**
     * Set at the start of onRequest; logger subtracts it from the current time to report elapsed
     * milliseconds.
     */
    private long startTime;

    /**
     * Neither value is checked. A null request makes onRequest return the 999 local error, because
     * the null dereference happens inside its try block. A null callback makes onResponse return
     * silently.
     */
    public static class Builder<T> {

        private Request request;
        private RequestCallback<T> callback;

        public Builder<T> request(Request request) {
            this.request = request;
            return this;
        }

        public Builder<T> callback(RequestCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public HttpRequester<T> build() {
            return new HttpRequester<>(request, callback);
        }
    }

    public HttpRequester(Request request, RequestCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected ResponseResult onRequest() {
        // Recorded before connecting, so the logged time covers connecting, writing and reading.
        startTime = System.currentTimeMillis();
        // Exactly one of these two is assigned below. setRequestBody and getResponse use the HTTP
        // one when it is non-null and the HTTPS one otherwise.
        HttpsURLConnection httpsURLConnection = null;
        HttpURLConnection httpURLConnection = null;
        ResponseResult response;
        try {
            // A URL starting with "https" opens an HttpsURLConnection, and any other URL takes the
            // plain branch. The same timeout, in milliseconds, bounds both connecting and each
            // read.
            if (request.getUrl().startsWith("https")) {
                URL url = new URL(request.getUrl());
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setConnectTimeout(request.getTimeout());
                httpsURLConnection.setReadTimeout(request.getTimeout());
                httpsURLConnection.setRequestMethod(request.getMethod());
            } else {
                URL url = new URL(request.getUrl());
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setConnectTimeout(request.getTimeout());
                httpURLConnection.setReadTimeout(request.getTimeout());
                httpURLConnection.setRequestMethod(request.getMethod());
            }
            RequestBody requestBody = request.getBody();
            // Headers and body must be applied before getResponse. Reading the status connects,
            // and after that request properties can no longer be changed.
            setRequestBody(httpURLConnection, httpsURLConnection, requestBody);
            response = getResponse(httpURLConnection, httpsURLConnection);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure above, such as a malformed URL, a timeout or an I/O error, becomes a
            // local result with code 999 and a fixed message instead of propagating.
            response = new ResponseResult(999, "请求本地内部错误！！！");
        }
        return response;
    }

    @Override
    protected void onResponse(ResponseResult response) {
        // Set before the callback check, so isDone turns true even when no callback was supplied.
        done = true;
        if (callback == null) return;
        // A failed transport status is reported with the HTTP code and status message, and the
        // error body is not parsed.
        if (!response.isSuccessful()) {
            callback.onError(response.getCode(), response.getMessage());
        } else {
            // The body is mapped to a ResponseModel envelope. A body that does not map (result
            // null) is reported with the transport code and message.
            ResponseModel result = GsonUtil.jsonToObj(response.getBody(), ResponseModel.class);
            if (result == null) {
                callback.onError(response.getCode(), response.getMessage());
                return;
            }
            // A non-200 envelope code is an error even when the HTTP status succeeded. For
            // example, HTTP 200 with envelope code 401 gives onError(401, getMsgToMessage()).
            if (result.code != 200) {
                callback.onError(result.getCode(), result.getMsgToMessage());
                return;
            }
            //data返回值为空
            if (null == result.getData()) {
                callback.onResponse("");
                return;
            }

            // The body is parsed a second time as a JSONObject to get "data" as raw JSON text. For
            // example, {"code":200,"data":{"id":1}} ends in onResponse("{\"id\":1}"). If this
            // parse fails, onError receives the envelope code, which is 200 at this point.
            JSONObject resultJSONObject = JSONObjectUtils.jsonToJsonObject(response.getBody());
            if (null != resultJSONObject) {
                // Reading "data" with a default of "" gives its text; a missing or empty value gives
                // "", which is passed through unchanged.
                String data = JSONObjectUtils.get(resultJSONObject, "data", "").toString();
                if (!TextUtils.isEmpty(data)) {
                    // A non-empty "data" is read again as it is stored (a plain Object default) and
                    // passed on as its JSON text, whether it is an object or an array.
                    callback.onResponse(JSONObjectUtils.get(resultJSONObject, "data", new Object()).toString());
                } else {
                    callback.onResponse(data);
                }
                return;
            } else {
                callback.onError(result.getCode(), result.getMsgToMessage());
            }
        }
    }

    public Request getRequest() {
        return request;
    }

    public RequestCallback<T> getCallback() {
        return callback;
    }

    public boolean isDone() {
        return done;
    }

    /**
     * Joins the request and response details into one multi-line debug entry. The headers shown
     * include the Content-type that setRequestBody put into the same map.
     */
    private void logger(Request request, ResponseResult response) {
        String[] msg = new String[]{"request:",
                "  - url: " + request.getUrl(),
                "  - method: " + request.getMethod(),
                "  - headers: " + beautifyHeaders(request.getHeaders()),
                "  - body: " + beautifyParams(request.getBody().content()),
                "response:",
                "  - message: " + response.getMessage(),
                "  - code: " + response.getCode(),
                "  - body: " + response.getBody(),
                "elapsed time: " + (System.currentTimeMillis() - startTime) + "ms"
        };
        Logger.d(TextUtils.join("\n", msg));
    }

    /**
     * Each header goes on its own indented line after a leading newline, so the list sits under
     * the "headers:" label. A null or empty map prints "None".
     */
    private String beautifyHeaders(Map<String, Object> headers) {
        if (headers == null || headers.isEmpty()) {
            return "None";
        }
        StringBuilder headersStr = new StringBuilder();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            headersStr
                    .append("\n")
                    .append("    - ")
                    .append(entry.getKey())
                    .append(": ")
                    .append(entry.getValue());
        }
        return headersStr.toString();
    }

    /**
     * Null or empty params print as "None"; any other text is returned unchanged.
     */
    private String beautifyParams(String params) {
        if (TextUtils.isEmpty(params)) {
            return "None";
        }
        return params;
    }

    private void setRequestBody(HttpURLConnection httpURLConnection, HttpsURLConnection httpsURLConnection, RequestBody requestBody) throws IOException {
        // Content-type is set whether or not the request has headers of its own (the map is never
        // null).
        if (request.getHeaders() != null) {
            Map<String, Object> headers = request.getHeaders();
            String contentType = requestBody.contentType();
            if (!"none".equals(contentType)) {
                // For example, "application/json" becomes "application/json;charset=utf-8", and a
                // type that already names a charset is kept as is. The "none" type adds no header.
                if (!contentType.contains("charset")) {
                    contentType = contentType + ";charset=utf-8";
                }
                // This writes into the Request's own header map, so the added Content-type also
                // appears in the log.
                headers.put("Content-type", contentType);
            }
            if (headers != null && !headers.isEmpty()) {
                // Each value is sent as its String.valueOf text, so a null value goes out as
                // "null".
                for (Map.Entry<String, Object> entry : headers.entrySet()) {
                    if (httpURLConnection != null) {
                        httpURLConnection.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
                    } else {
                        httpsURLConnection.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        String params = requestBody.content();
        Logger.d("请求body：" + params);
        // A body is written only when content is non-empty, so NoneBody's "" leaves the connection
        // without output.
        if (!TextUtils.isEmpty(params)) {
            DataOutputStream dos;
            if (httpURLConnection != null) {
                // setDoOutput must precede getOutputStream, because opening the stream connects.
                httpURLConnection.setDoOutput(true);
                dos = new DataOutputStream(httpURLConnection.getOutputStream());
            } else { // https
                httpsURLConnection.setDoOutput(true);
                dos = new DataOutputStream(httpsURLConnection.getOutputStream());
            }
            // The content is sent as UTF-8 bytes, matching the charset added to Content-type.
            dos.write(params.getBytes(StandardCharsets.UTF_8));
        }
    }

    private ResponseResult getResponse(HttpURLConnection httpURLConnection,
                                       HttpsURLConnection httpsURLConnection) throws IOException {
        ResponseResult response = new ResponseResult();
        InputStream is;
        if (httpURLConnection != null) {
            // Reading the response code connects and sends the request if that has not happened
            // yet.
            response.setCode(httpURLConnection.getResponseCode());
            response.setMessage(httpURLConnection.getResponseMessage());
            // A success status reads the normal stream and any other status reads the error
            // stream, so an error body still reaches the log.
            if (response.isSuccessful())
                is = httpURLConnection.getInputStream();
            else
                is = httpURLConnection.getErrorStream();
        } else {
            response.setCode(httpsURLConnection.getResponseCode());
            response.setMessage(httpsURLConnection.getResponseMessage());
            if (response.isSuccessful())
                is = httpsURLConnection.getInputStream();
            else
                is = httpsURLConnection.getErrorStream();
        }
        StringBuilder body = new StringBuilder();
        // An error status without a body has no error stream: the body stays empty.
        if (is != null) {
            BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String readLine;
            // readLine drops line endings, so a multi-line body is joined into one line.
            while ((readLine = br.readLine()) != null) {
                body.append(readLine);
            }
        }
        String bodyJson = body.toString();
        // An empty body is replaced with a fixed JSON text whose status is 999 and whose data is
        // an empty object.
        if (TextUtils.isEmpty(bodyJson)) {
            response.setBody("{\"status\":999,\"message\":\"返回值boby 值为空\",\"timestamp\":0,\"data\":{}}");
        } else {
            response.setBody(bodyJson);
        }
        // Logged here, before onResponse runs, with the elapsed time counted from startTime.
        logger(request, response);
        return response;
    }
}
