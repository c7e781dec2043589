/*
 * Builds the maps of device and app parameters used for channel tagging (getChannelTag) and device
 * registration (getDeviceTrackRegiste). Both combine config and user values with device
 * identifiers. The deviceId, androidId, mac and getAzem accessors fetch those identifiers once and
 * cache them in YMmkvUtils, so later calls read from storage. When no DeviceId is cached, deviceId
 * hands a DeviceIdCallback to initDeviceId, and the callback writes the result back under the key
 * the getter reads.
 */
package com.talrevo.base.yuts

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings

import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.ext.XResult
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.ext.initDeviceId2
import com.talrevo.base.ext.isPhoneState
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.ybuts.DeviceUtils
import com.talrevo.base.ybuts.ObjectUtils
import com.talrevo.base.ybuts.StringUtils

import java.util.Locale

object XDeviceUtil {

    /**
     * Returns whatever is stored right after calling initDeviceId, so this may still be empty if
     * the callback has not yet fired.
     */
    val deviceId: String
        get() {
            if (ObjectUtils.isEmpty(YMmkvUtils.getString("DeviceId"))) {
                initDeviceId(DeviceIdCallback()) {
                    it
                }
            }
            return YMmkvUtils.getString("DeviceId", "")

        }


    fun initFingerprinterId(callBack: XResult) {
        initDeviceId2(callBack)
    }

    fun getMd5Oaid(oaid: String): String {
        return if (oaid.isNullOrEmpty()) "" else XMD5Utils.stringToMD5(oaid)
    }

    fun getChannelTag(oaid: String): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map.put("appSource", YConfig.instance.getAppSource())
        map.put("channel", YConfig.instance.getChannel())
        map.put("appver", YConfig.instance.getVersion())
        map.put("od", getMd5Oaid(oaid))
        // The literal fallback is hashed only when androidId is null. An id mapped from the
        // "default" marker arrives as an empty string and is hashed as is.
        map.put("azidm", XMD5Utils.stringToMD5(androidId ?: "android_id"))
        map.put("azem", getAzem())
        map.put("os", "0")
        // Read here on the calling thread: a put posted to the main thread raced the request
        // that sends this map (missing or a ConcurrentModificationException).
        map.put("uua", WebSettings.getDefaultUserAgent(YBastApp.yApp))
        map.put("ts", System.currentTimeMillis())
        val model: String = DeviceUtils.getModel()
        map.put("ml", model)
        map.put("mc", XMD5Utils.stringToMD5(mac))
        // Reading deviceId here can trigger the initDeviceId fetch.
        map.put("muid", deviceId)
        map.put("brand", DeviceUtils.getManufacturer().lowercase())
        val userId = YSky.getUserId()
        // uid and fingerprint are added only when non-empty, so the keys are absent otherwise.
        if (!userId.isNullOrEmpty()) {
            map.put("uid", userId)
        }

        if (!YConfig.instance.getFigerprint().isNullOrEmpty()) {
            map.put("fingerprint", YConfig.instance.getFigerprint())
        }
        var pkg: String = YSky.getPkg()
        map.put("pkg", pkg)
        return map
    }

    fun getDeviceTrackRegiste(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        val oaid: String = YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ==", "")
        // The oaid is sent raw here, while getChannelTag sends it MD5-hashed.
        map.put("oaid", oaid)
        // String templates turn a null value into the text "null".
        map.put("azid", "${androidId}")
        map.put("sn", "${Build.SERIAL}")
        map.put("imei", getAzem())
        map.put("mac", "${mac}")
        map.put("ua", WebSettings.getDefaultUserAgent(YBastApp.yApp))
        map.put("brand", DeviceUtils.getManufacturer().lowercase())
        var model: String = Build.MODEL
        map.put("model", model)
        map.put("type", "android")
        // The registration "fingerprint" field carries deviceId, not the configured fingerprint.
        map.put("fingerprint", deviceId)
        map.put("app_source", YConfig.instance.getAppSource())
        map.put("channel", YConfig.instance.getChannel())
        map.put("platform", YConfig.instance.getPlatform())
        map.put("app_ver", YConfig.instance.getVersion())
        map.put("os_ver", DeviceUtils.getSDKVersionCode())
        val smId: String = YSky.getSMId()
        map.put("sm_id", smId)
        return map
    }

    private val androidId: String?
        get() {
            // When the system id is empty, the "default" marker is cached so the lookup is not
            // repeated, and the getter maps it back to an empty result.
            if (StringUtils.isEmpty(YMmkvUtils.getString("device_device_id"))) {
                val android_id = Settings.Secure.getString(
                    YBastApp.yApp.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                if (StringUtils.isEmpty(android_id)) {
                    YMmkvUtils.set("device_device_id", "default")
                } else {
                    YMmkvUtils.set("device_device_id", android_id)
                }
            }
            val deviceid = YMmkvUtils.getString("device_device_id")
            return if ("default" == deviceid) "" else deviceid
        }

    @SuppressLint("HardwareIds")
    fun getAzem(): String {
        // The IMEI is read only while nothing is cached and isPhoneState() holds, and it is stored
        // as an MD5 hash. If it is unavailable, nothing is stored and the read is retried on the
        // next call.
        if (ObjectUtils.isEmpty(YMmkvUtils.getString("Imei")) && isPhoneState()) {
            val imei = XClientInfoUtils.getImei()
            if (!imei.isNullOrEmpty())
                YMmkvUtils.set("Imei", XMD5Utils.stringToMD5(XClientInfoUtils.getImei()))
        }
        return YMmkvUtils.getString("Imei")
    }

    val mac: String?
        get() {
            if (ObjectUtils.isEmpty(YMmkvUtils.getString("Mac"))) {
                val macAddress = DeviceUtils.getMacAddress()
                // Android reports this fixed address when the real MAC is withheld, so it is never
                // cached and is retried on later calls.
                if (macAddress != "02:00:00:00:00:00") {
                    if (!macAddress.isNullOrEmpty()) {
                        // Colons are stripped and letters upper-cased: "02:1a:ab:00:10:ff" becomes
                        // "021AAB0010FF".
                        YMmkvUtils.set("Mac", macAddress.replace(":", "").uppercase(Locale.getDefault()))
                    }
                }
            }
            return YMmkvUtils.getString("Mac")
        }
}
