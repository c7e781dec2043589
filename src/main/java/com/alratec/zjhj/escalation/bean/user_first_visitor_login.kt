/*
 * Event bean extending TDTrackerBean that holds one name string value.
 */
package com.alratec.zjhj.escalation.bean

import com.alratec.zjhj.escalation.TDTrackerBean

class user_first_visitor_login(val name: String) : TDTrackerBean()
