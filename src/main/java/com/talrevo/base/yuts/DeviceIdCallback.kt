/*
 * Saves a delivered device id under the "DeviceId" key and ignores errors.
 */
package com.talrevo.base.yuts

import com.talrevo.base.ext.XResult

internal class DeviceIdCallback : XResult {
    override fun onSuccess(data: String) {
        YMmkvUtils.set("DeviceId", data)
    }

    override fun onError(result: String) {
    }

}
