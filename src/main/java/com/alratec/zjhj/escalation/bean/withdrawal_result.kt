/*
 * Event bean holding num_days as String and results as an Int.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class withdrawal_result(val num_days: String, val results: Int) : TDTrackerBean()
