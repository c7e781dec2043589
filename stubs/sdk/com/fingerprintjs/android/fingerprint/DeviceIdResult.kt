// Stand-in for the fingerprintjs-android device id result (no registry serves the SDK): only the members this project calls.
package com.fingerprintjs.android.fingerprint

/** The answer to [Fingerprinter.getDeviceId]. */
class DeviceIdResult(val deviceId: String)
