/*
 * Window helpers for an Activity. hideSystemStatusBar hides the status bar and lets content draw
 * under the system bars and into display cutouts. transparentSystemStackStatusBar keeps the status
 * bar visible but transparent, with content laid out beneath it. It then calls
 * setRootViewFitsSystemWindows so the root view does not add status-bar padding. That last step
 * only finds a view after setContentView has run.
 */
package com.sdk.jumeng.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class ActivityJMUtils {

    /**
     * Both branches end in the same layout flags and cutout setting.
     */
    public static void hideSystemStatusBar(Activity activity) {
        // From Android 11 (R) the insets controller hides the status bar, and a swipe shows it for
        // a short time. Older versions use FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // 让界面全屏，展示到状态栏和导航栏
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 适配异形屏
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The cutout mode exists only from API 28 (P). SHORT_EDGES lets content extend into a
        // cutout on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Writes the changed attributes back to the window; without this the cutout mode set above
        // is not applied.
        activity.getWindow().setAttributes(lp);
    }

    public static void transparentSystemStackStatusBar(Activity activity) {
        Window window = activity.getWindow();
        //  设置界面展示在状态栏之上。
        View decorView = window.getDecorView();
        // Only layout flags are set here, with no hide flags, so the status bar stays visible
        // while content is laid out under it.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        //  设置系统状态栏为透明色。
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The window honors the status bar colour only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // set, which is why that flag is added first.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        //  当 FitsSystemWindows 设置为 true 时，会在屏幕最上方预留出状态栏高度的 padding
        setRootViewFitsSystemWindows(activity, false);
    }

    /**
     * Changes only the first child of the content frame, which is the root of the layout given to
     * setContentView.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup winContent = activity.findViewById(android.R.id.content);
        // If the content frame has no child, for example before setContentView, the method does
        // nothing.
        if (winContent.getChildCount() > 0) {
            ViewGroup rootView = (ViewGroup) winContent.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

}
