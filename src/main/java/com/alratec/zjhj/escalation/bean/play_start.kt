package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

/**
 * No body of its own; all tracking behaviour is inherited from TDTrackerBean.
 */
class play_start(playlet_id: String, play_num: Int, playlet_name: String) : TDTrackerBean()
