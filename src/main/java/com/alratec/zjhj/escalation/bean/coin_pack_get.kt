package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

/**
 * No body of its own; all tracking behaviour is inherited from TDTrackerBean.
 */
class coin_pack_get(coin_reason: String, account_num: Int) : TDTrackerBean()
