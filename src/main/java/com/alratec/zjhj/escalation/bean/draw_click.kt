/*
 * Event bean extending TDTrackerBean that holds a single draw_button_name string.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class draw_click(val draw_button_name: String) : TDTrackerBean()
