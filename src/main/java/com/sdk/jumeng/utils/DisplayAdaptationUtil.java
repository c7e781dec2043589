/*
 * Rescales the display metrics of the application and of one activity so the screen width equals a
 * fixed number of dp, and can restore the original densities. The first resetDensity call saves
 * the device density and scaled density in static fields. It also registers a callback that
 * refreshes the saved scaled density when the font scale changes. restoreDensity writes the saved
 * values back and does nothing before that first call. The changes go into the resources'
 * DisplayMetrics objects, so they affect views inflated afterwards.
 */
package com.sdk.jumeng.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DisplayAdaptationUtil {

    /**
     * A value of 0 means nothing has been saved yet; it also serves as the first-call flag for
     * both methods.
     */
    private static float componentDensity;
    private static float componentScaleDensity;

    public static void resetDensity(final Application application, Activity activity) {
        // Uses a design width of 360 dp.
        resetDensity(application, activity, 360);
    }

    public static void resetDensity(final Application application, Activity activity, int width) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // Only the first call saves the values; a later call would read metrics that this method
        // has already overwritten.
        if (componentDensity == 0) {
            componentDensity = displayMetrics.density;
            componentScaleDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig.fontScale > 0) {
                        // Saves the application's current scaled density, so the next resetDensity
                        // uses the new font scale.
                        componentScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // Example: widthPixels 1080 with width 360 gives density 3.0 and densityDpi 480.
        float targetDensity = displayMetrics.widthPixels / (float) width;
        // Keeps the user's font-size ratio. For example, a saved density of 2.75 with a scaled
        // density of 3.3 (ratio 1.2) gives a target scaled density of 3.6.
        float targetScaleDensity = targetDensity * (componentScaleDensity / componentDensity);
        // The cast truncates; here 160 × 3.0 = 480 exactly.
        int targetDensityDpi = (int) (160.0f * targetDensity);
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaleDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        // The activity's resources have their own metrics object, so the same values are set there
        // as well.
        DisplayMetrics activityDisplayMetric = activity.getResources().getDisplayMetrics();
        activityDisplayMetric.density = targetDensity;
        activityDisplayMetric.scaledDensity = targetScaleDensity;
        activityDisplayMetric.densityDpi = targetDensityDpi;
    }

    public static void restoreDensity(Application application, Activity activity) {
        // Puts back the densities saved by the first resetDensity; the width stays as it is.
        if (componentDensity == 0) {
            return;
        }
        // Rounds instead of truncating. For example, a saved density of 2.625 gives 420.
        int densityDpi = Math.round(160.0f * componentDensity);
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        displayMetrics.density = componentDensity;
        displayMetrics.scaledDensity = componentScaleDensity;
        displayMetrics.densityDpi = densityDpi;
        DisplayMetrics activityDisplayMetric = activity.getResources().getDisplayMetrics();
        activityDisplayMetric.density = componentDensity;
        activityDisplayMetric.scaledDensity = componentScaleDensity;
        activityDisplayMetric.densityDpi = densityDpi;
    }

}
