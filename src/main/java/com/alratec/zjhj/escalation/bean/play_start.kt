/*
 * Event bean extending TDTrackerBean with playlet_id, play_num and playlet_name.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class play_start(val playlet_id: String, val play_num: Int, val playlet_name: String) : TDTrackerBean()
