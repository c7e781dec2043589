/*
 * Request body naming a drama by play_id, plus st, as sent by ShortPlayApi.shortPlayComplete.
 */
package com.alratec.zjhj.short_play.api.bean

class ShortPlayInfoRequest {
    var play_id: Int = 0
    var st: String = ""
}
