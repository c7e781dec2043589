/*
 * Event bean extending TDTrackerBean that holds a single tab_button string.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class tab_click(val tab_button: String) : TDTrackerBean()
