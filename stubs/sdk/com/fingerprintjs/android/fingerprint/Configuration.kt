// Stand-in for the fingerprintjs-android configuration (no registry serves the SDK): only the members this project calls.
package com.fingerprintjs.android.fingerprint

/** Which fingerprint version to compute; the stand-in answers the same id for every version. */
class Configuration(val version: Int)
