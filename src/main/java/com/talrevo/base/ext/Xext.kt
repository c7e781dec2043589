/*
 * Wraps XAESEncrypt for string encoding and decoding, parses comma-separated integer lists, and
 * picks a per-brand integer from a "brand,value|brand,value" string. It also builds a device id by
 * hashing a fingerprint-library id with the manufacturer and model through XMD5Utils. initDeviceId
 * caches that id in YMmkvUtils under "DeviceId" and computes it only while the cache is empty.
 * initDeviceId2 always recomputes the id and stores nothing.
 */
package com.talrevo.base.ext

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.fingerprintjs.android.fingerprint.Configuration
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.ybuts.DeviceUtils
import com.talrevo.base.ybuts.ObjectUtils
import com.talrevo.base.yuts.XAESEncrypt
import com.talrevo.base.yuts.XMD5Utils
import com.talrevo.base.yuts.YMmkvUtils
import java.util.Locale

fun String.encode(): String = XAESEncrypt.encode(this)
fun String.decode(): String = XAESEncrypt.decode(this)

/**
 * Splits on commas and parses each piece with toInt, so "3,7,12" gives [3, 7, 12]; an empty string
 * or any non-numeric piece throws NumberFormatException.
 */
fun String.encodeFormat() = this.split(",").toMutableList().map { it.toInt() }

fun String.encodeFormatS(): Int {
    val manufacturer = DeviceUtils.getManufacturer().uppercase(Locale.getDefault())
    // HONOR devices are folded into HUAWEI so that both read the HUAWEI entry.
    val brand = if (manufacturer == "HONOR") {
        "HUAWEI"
    } else {
        manufacturer
    }
    // Only these four brands look up an entry under their own name; every other manufacturer uses
    // the entry keyed OTHER.
    if (TextUtils.equals(brand, "HUAWEI") || TextUtils.equals(
            brand,
            "OPPO"
        ) || TextUtils.equals(brand, "XIAOMI") || TextUtils.equals(brand, "VIVO")
    ) {
        val entries = this.split("|")
        for (item in entries) {
            val list = item.split(",")
            // Example: with "huawei,5|other,2" on an HONOR device, the upper-cased key HUAWEI
            // matches and 5 is returned; the first match wins and entries without a comma are
            // skipped.
            if (list.size > 1 && TextUtils.equals(brand, list[0].uppercase(Locale.getDefault()))) return list[1].toInt()
        }
    } else {
        val entries = this.split("|")
        for (item in entries) {
            val list = item.split(",")
            if (list.size > 1 && TextUtils.equals("OTHER", list[0].uppercase(Locale.getDefault()))) return list[1].toInt()
        }

    }
    // -1 signals that no entry matched the brand.
    return -1
}

/**
 * A non-empty key reads the comma list from YMmkvUtils, while a null or empty key uses value
 * itself; the !! throws if the chosen source is null.
 */
fun getList(strKey: String?, value: String?): List<Int> {
    return if (strKey.isNullOrEmpty()) {
        value
    } else {
        YMmkvUtils.getString(strKey)
    }!!.encodeFormat()
}

/**
 * 检查权限是否已授予
 */

fun isPhoneState(): Boolean {
    // The permission name and the expected result are both stored encoded and decoded at call time
    // before the comparison.
    return ContextCompat.checkSelfPermission(
        YBastApp.yApp!!,
        "ityUl2LbUz9M2Wa4BDem76smkE3MUWjhc/ualDANjOvHO2DLbYAQCclwv5fgYB4L".decode()
    ) == "0Zy30LtDI/XdM3NAaOo4og==".decode().toInt()
}

/**
 * 获取设备唯一ID
 */
fun initDeviceId(
        callback:XResult,
        block: (String) ->String = {""}
) {
    // A stored DeviceId skips the fingerprint call, so the id stays the same after the first
    // computation.
    if ( ObjectUtils.isEmpty(YMmkvUtils.getString("DeviceId"))) {
        val fingerprinter = FingerprinterFactory.getInstance(YBastApp.yApp, Configuration(4))
        fingerprinter.getDeviceId {
            val deviceId = it.deviceId
            val manufacturer = DeviceUtils.getManufacturer().lowercase(Locale.getDefault())
            // The id is the hash of the fingerprint deviceId, the lower-cased manufacturer and the
            // model, concatenated in that order.
            val uuid =
                XMD5Utils.stringToMD5(
                    deviceId + manufacturer + DeviceUtils.getModel()
                )
            // The hashed id and the raw fingerprint id are both stored before setFingerprint and
            // the callbacks run.
            YMmkvUtils.set("DeviceId", uuid)
            YMmkvUtils.set("mmkv_fingerprint_d", it.deviceId)
            JuliangAnalytics.setFingerprint()//设置指纹ID
            callback.result(uuid)
            // callback and block receive the same id, and the String that block returns is
            // ignored.
            block(uuid)
        }
    } else {
        // On the cached path both callbacks run before initDeviceId returns.
        callback.result(
            YMmkvUtils.getString("DeviceId","")
        )
        block(YMmkvUtils.getString("DeviceId",""))
    }

}

/**
 * 获取设备唯一ID
 */
fun initDeviceId2(
    callback:XResult
) {
    // Unlike initDeviceId there is no cache read or write and no analytics call; the result equals
    // the stored id only while fingerprint, manufacturer and model stay unchanged.
    val fingerprinter = FingerprinterFactory.getInstance(
        YBastApp.yApp, Configuration(
            version = 4
        )
    )
    fingerprinter.getDeviceId {
        val deviceId = it.deviceId
        val manufacturer = DeviceUtils.getManufacturer().lowercase(Locale.getDefault())
        val uuid =
            XMD5Utils.stringToMD5(
                deviceId + manufacturer + DeviceUtils.getModel()
            )
        callback.result(uuid)
    }
}
