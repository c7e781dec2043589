/*
 * Event bean extending TDTrackerBean with coin_reason text and account_num count.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class coin_pack_get(val coin_reason: String, val account_num: Int) : TDTrackerBean()
