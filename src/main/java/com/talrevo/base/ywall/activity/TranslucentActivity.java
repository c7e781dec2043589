/*
 * Base activity that, on API 26 only, checks through reflection whether its theme makes the window
 * translucent or floating, and if so clears the orientation stored in the activity's info before
 * creation and drops every later orientation request. Both entry points call isWindowTranslucent,
 * which resolves the platform's internal Window styleable attributes against this activity's theme
 * and passes them to the hidden ActivityInfo.isTranslucentOrFloating. resetScreenOrientation
 * writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo field. Any
 * reflection failure is printed and treated as an opaque window, so behaviour then falls back to
 * the normal platform path.
 */
package com.talrevo.base.ywall.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Use for Android 8.0
 * fix:Only fullscreen opaque activities can request orientation
 */

public class TranslucentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 透明主题的activity不能主动设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // The reset runs before super.onCreate so the base class already sees the unspecified
            // orientation when it processes creation.
            resetScreenOrientation();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // On API 26 with a translucent or floating window the request is dropped without
            // notice; on any other API level, or with an opaque theme, it passes through
            // unchanged.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 重置Activity方向
     */
    private void resetScreenOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            // This changes the ActivityInfo object held by the activity in place; if the lookup or
            // cast throws, the catch leaves the orientation as it was.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflect to get activity is Translucent or not
     *
     * @return activity is translucent
     */
    private boolean isWindowTranslucent() {
        String styleableName = "com.android.internal.R$styleable";
        boolean isTranslucent = false;

        try {
            // The internal Window attribute array is read from a static field, so get is called
            // with a null receiver, and the attributes are resolved from this activity's theme.
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName(styleableName).getField("Window").get(null));
            Method method =  ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The hidden method is static, hence the null receiver; the Boolean result unboxes
            // here, and any failure before this point leaves isTranslucent false.
            isTranslucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }
}
