/*
 * Static readers of device facts. Manufacturer, model and API level come from Build, and the Wi-Fi
 * MAC is read through the Application held in YBastApp.
 */
package com.talrevo.base.ybuts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.talrevo.base.ybase.YBastApp;

public class DeviceUtils {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        // A null model becomes "", and surrounding whitespace is trimmed.
        return model == null ? "" : model.trim();
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The Wi-Fi MAC address, "" when it can't be read; recent systems answer 02:00:00:00:00:00.
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        // Any exception is caught and gives "", including a null Wi-Fi service, which makes
        // getConnectionInfo throw, or an unset yApp.
        try {
            WifiManager wifi = (WifiManager) YBastApp.yApp.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }
}
