/*
 * Lazily creates one shared instance, stores the caller's completion callback on it and then
 * starts the about-us activity from the given context.
 */
package com.sdk.jumeng.aboutus;

import android.content.Context;
import android.content.Intent;

import com.sdk.jumeng.aboutus.callback.AboutUsCompleteCallBack;
import com.sdk.jumeng.aboutus.view.AboutUsView;

public class AboutUsCenter {

    private static AboutUsCenter instance;

    public AboutUsCompleteCallBack aboutUsCompleteCallBack;

    public static AboutUsCenter getInstance() {
        if (instance == null) {
            instance = new AboutUsCenter();
        }
        return instance;
    }


    /**
     * 初始化关于我们
     *
     * @param aboutUsCompleteCallBack
     */
    public void initAboutUs(Context context, AboutUsCompleteCallBack aboutUsCompleteCallBack) {
        // The callback is written to the shared instance, so each later initAboutUs call replaces
        // the one stored before.
        getInstance().aboutUsCompleteCallBack = aboutUsCompleteCallBack;
        this.showView(context);

    }

    /**
     * Only an explicit Intent is built here; no flags are added.
     */
    private void showView(Context context) {
        Intent intent = new Intent(context, AboutUsView.class);
        context.startActivity(intent);
    }
}
