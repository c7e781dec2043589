/*
 * Acts as the SDK's Application-level hook. init stores the Application and its context for static
 * access, registers one lifecycle listener, and sets up Logger output. The listener updates
 * JMSApi's current activity whenever an activity is created, resumed or saves its state, so JMSApi
 * can reach an activity without being handed one. getApplication and getContext return null until
 * init has run.
 */
package com.sdk.jumeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.log.AndroidLogAdapter;
import com.sdk.jumeng.utils.log.Logger;
import com.sdk.jumeng.utils.log.PrettyFormatStrategy;

public class JuMengSDKAPP implements Application.ActivityLifecycleCallbacks {
    /**
     * This single instance is what init registers as the lifecycle listener and where it keeps the
     * application context.
     */
    private static final JuMengSDKAPP INSTANCE = new JuMengSDKAPP();
    private Context context;
    private static Application application;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, resumed and save-state events all point JMSApi at the reporting activity. The
        // other lifecycle events are left empty.
        JMSApi.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        JMSApi.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        JMSApi.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static Application getApplication() {
        return application;
    }

    public static void init(Application application) {
        Logger.d(" JuMengSDKAPP  init 初始化");
        JuMengSDKAPP.application = application;
        // The application context is stored instead of an Activity, so it remains valid after
        // activities are destroyed.
        INSTANCE.context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(INSTANCE);
        Log.e("application", " JuMengSDKAPP  init 初始化" + SDKKey.app_Log.getParams());
        // Boolean.parseBoolean returns true only for "true" in any letter case. Any other value,
        // including null, takes this compact branch with no method lines and no thread info.
        if (!Boolean.parseBoolean(SDKKey.app_Log.getParams())) {
            PrettyFormatStrategy formatStrategy =
                    new PrettyFormatStrategy.Builder()
                            .methodCount(0)         // (Optional) How many method line to show. Default 2
                            .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                            .build();
            Logger.addAdapter(new AndroidLogAdapter(formatStrategy, 999));
        } else {
            PrettyFormatStrategy formatStrategy =
                    new PrettyFormatStrategy.Builder()
                            .methodCount(2)         // (Optional) How many method line to show. Default 2
                            .showThreadInfo(true)  // (Optional) Whether to show thread info or not. Default true
                            .build();
            // The verbose branch shows two method lines and thread info, and passes 3 where the
            // compact branch passes 999.
            Logger.addAdapter(new AndroidLogAdapter(formatStrategy, 3));
        }


    }

    public static Context getContext() {
        return INSTANCE.context;
    }


}
