// Stand-in for the fingerprintjs-android factory (no registry serves the SDK): only the members this project calls.
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {

    /** The configuration is accepted but changes nothing: every version answers the same id. */
    @JvmStatic
    fun getInstance(context: Context, configuration: Configuration): Fingerprinter =
        Fingerprinter(context.applicationContext ?: context)
}
