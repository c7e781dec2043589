package com.alratec.zjhj.escalation

/*
埋点bean基类
 */
open class TDTrackerBean {

}
