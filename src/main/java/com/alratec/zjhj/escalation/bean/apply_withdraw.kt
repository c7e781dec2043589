/*
 * Event bean extending TDTrackerBean that holds num_days as a String.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class apply_withdraw(val num_days: String) : TDTrackerBean()
