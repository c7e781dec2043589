package com.talrevo.base.yapi;

import com.talrevo.base.ybuts.ThreadUtils;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the {code, msg, data} envelope of an SDK request and reports on the main thread:
 * onData(data) for code 200, onFail(msg) for any other code, HTTP status or network error.
 */
public abstract class XApiCallback implements Callback<ResponseBody> {

    public abstract void onData(Object data);

    public abstract void onFail(String msg);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String fail;
        Object data = null;
        try {
            if (response.isSuccessful() && response.body() != null) {
                // string() reads and closes the body, so it can be read only once.
                JSONObject json = new JSONObject(response.body().string());
                // data is taken whatever the code is, but onData runs only for 200. A missing code
                // reads as 0 and fails.
                data = json.opt("data");
                fail = json.optInt("code") == 200 ? null : json.optString("msg", "请求失败");
            } else {
                fail = "HTTP " + response.code();
            }
        } catch (Exception e) {
            // Invalid JSON lands here. A null exception message becomes "null".
            fail = String.valueOf(e.getMessage());
        }
        // Effectively final copies for the lambda below.
        final String msg = fail;
        final Object result = data;
        ThreadUtils.runOnUiThread(() -> {
            if (msg == null) onData(result);
            else onFail(msg);
        });
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network errors and cancelled calls both end here.
        ThreadUtils.runOnUiThread(() -> onFail(String.valueOf(t.getMessage())));
    }
}
