// Stand-in for the fingerprintjs-android fingerprinter (no registry serves the SDK): answers a device id of this install kept in SharedPreferences; only the members this project calls.
package com.fingerprintjs.android.fingerprint

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * Answers with a device id made once for this install (random UUID-based hex) and kept in
 * SharedPreferences, as a supporting device would. As on a device, the answer comes later:
 * the listener is posted to the main thread.
 */
class Fingerprinter internal constructor(private val context: Context) {

    fun getDeviceId(listener: (DeviceIdResult) -> Unit) {
        val result = DeviceIdResult(deviceIdOfThisInstall())
        Handler(Looper.getMainLooper()).post { listener(result) }
    }

    private fun deviceIdOfThisInstall(): String = synchronized(Fingerprinter::class.java) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Lost with the app's data, unlike the library's id, which comes from device identifiers.
        prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString(KEY_DEVICE_ID, it).commit()
        }
    }

    private companion object {
        const val PREFS_NAME = "fingerprintjs_stub"
        const val KEY_DEVICE_ID = "device_id"
    }
}
