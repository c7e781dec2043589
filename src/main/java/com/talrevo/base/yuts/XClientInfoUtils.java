/*
 * Gathers device identifiers and network details. Where a value is missing or a caught failure
 * occurs, it returns the "unknown" marker or an empty string. The IMEI is read once from the
 * telephony service and cached in the key-value store, so later calls only read the cache. The
 * gateway and Wi-Fi MAC come from the Wi-Fi service of the app held in YBastApp.yApp. Brand and
 * model are packed into a small JSON string.
 */
package com.talrevo.base.yuts;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.talrevo.base.YSky;
import com.talrevo.base.ybase.YBastApp;
import com.talrevo.base.ybuts.SPUtils;
import com.talrevo.base.ybuts.StringUtils;

import java.util.UUID;

import org.json.JSONObject;

public class XClientInfoUtils {
    private static final String CONFIG_NAME = "device_config";

    private static final String LOCAL_SAVE_ID = "local_save_id";

    public static final String DEFAULT_INFO = "unknown";

    /**
     * This field is public and mutable. It stays "unknown" until other code assigns it, and
     * getOAID returns whatever it currently holds.
     */
    public static String OAID = DEFAULT_INFO;


    @SuppressWarnings("MissingPermission")
    public static String getImei() {

        // 保存 imei
        String device_azem = YMmkvUtils.getString("device_azem", "");
        // Only an empty cache triggers a telephony read. A failed read is stored as "default", so
        // it is not attempted again on later calls.
        if (StringUtils.isEmpty(device_azem)) {//之前没获取成功过
            String imei = getImei2();
            if (StringUtils.isEmpty(imei)){
                YMmkvUtils.set("device_azem", "default");
            }else {
                YMmkvUtils.set("device_azem", imei);
            }
        }
        // The cache is read again after the possible write, so the stored value is what gets
        // returned.
        device_azem = YMmkvUtils.getString("device_azem", "default");
        // The "default" marker maps back to an empty string, so callers never see it.
        if ("default".equals(device_azem)){
            device_azem = "";
        }
        return device_azem;
    }

    /**
     * Never returns null: a null IMEI or any exception gives an empty string.
     */
    public static String getImei2() {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) YBastApp.yApp.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getImei() != null) {
                imei = tm.getImei();
            }
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
        } catch (Exception e) {
        }
        return imei;
    }

    public static String getOAID() {
        return OAID;
    }

    public static String getGetway() {
        String gateway = DEFAULT_INFO;
        try {
            WifiManager wifi = (WifiManager) YBastApp.yApp.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo di = wifi.getDhcpInfo();
            if (di != null) {
                // di.gateway is an int widened to long. The 0xff masks in long2ip drop any sign
                // extension, so each octet stays between 0 and 255.
                long gatewayIp = di.gateway;
                gateway = long2ip(gatewayIp);
            }
        } catch (Exception e) {

        }
        return gateway;
    }

    private static String long2ip(long ip) {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int) (ip & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 8) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 16) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 24) & 0xff)));
        return sb.toString();
    }


    /**
     * 获取wifi的获取Mac地址
     */
    public static String getWifiMac() {
        WifiManager wifi = (WifiManager) YBastApp.yApp.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String mac = info.getMacAddress();
        if (mac == null) {
            mac = DEFAULT_INFO;
        }
        return mac;
    }


    /**
     * 获取品牌&机型
     **/
    public static String getBrandModel() {
        String result = DEFAULT_INFO;
        try {
            // Produces text like {"brand":"X","model":"Y"}; "unknown" is returned only if building
            // the JSON throws.
            JSONObject brandModelJson = new JSONObject();
            brandModelJson.put("brand", Build.BRAND);
            brandModelJson.put("model", Build.MODEL);
            result = brandModelJson.toString();
        } catch (Exception e) {

        }
        return result;
    }

    private static String getRandomImei() {
        UUID uuid = UUID.randomUUID();
        String id = XMD5Utils.stringToMD5(YSky.getPkg() + uuid);
        // 读取 SharedPreferences 中保存的 id,没有则用新生成的
        return SPUtils.getInstance(CONFIG_NAME).getString(LOCAL_SAVE_ID, id);
    }


}
