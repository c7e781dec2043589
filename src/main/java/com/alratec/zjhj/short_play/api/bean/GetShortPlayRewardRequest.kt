package com.alratec.zjhj.short_play.api.bean

/**
 * Body of the drama red-packet claim; is_double asks for the doubled reward (after an ad).
 */
class GetShortPlayRewardRequest {
    /**
     * The encrypted {uid, time}, as in the other reward claims.
     */
    var st: String = ""
    var is_double: Boolean = false
}
