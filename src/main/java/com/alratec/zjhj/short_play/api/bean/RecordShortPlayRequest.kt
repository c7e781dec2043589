package com.alratec.zjhj.short_play.api.bean

/**
 * Body of the history record: the drama, the episode being watched and st.
 */
class RecordShortPlayRequest {
    /**
     * play_id is an Int here, while history replies give it as a Long.
     */
    var play_id: Int = 0
    var play_name: String = ""
    var play_total_num: Int = 0
    var play_num: Int = 0
    var play_cover: String = ""
    var play_schedule: Int = 0
    var st: String = ""
}
