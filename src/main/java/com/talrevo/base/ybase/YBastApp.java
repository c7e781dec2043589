/*
 * Static holder of the Application; the utilities that read yApp need initApp to run first.
 */
package com.talrevo.base.ybase;

import android.app.Application;

/**
 * SDK持有的Application
 */
public class YBastApp {
    public static Application yApp;

    public static void initApp(Application application) {
        yApp = application;
    }
}
