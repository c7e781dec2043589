/*
 * Turns a tracking bean into JSON via Gson and derives its unqualified class name.
 */
package com.alratec.zjhj.escalation

import com.google.gson.Gson
import org.json.JSONObject

/**
埋点事件工具
  */

 class TDTracker {
    companion object {
        @JvmStatic
        fun trackerEvent(bean: TDTrackerBean) {
            val gson = Gson()
            val json = gson.toJson(bean)
            val jsonObject = JSONObject(json)
            val className = bean.javaClass.name
            if (className != null) {
                // For example, com.app.LoginEvent yields LoginEvent; a name without dots stays
                // whole.
                val simpleName = className.substring(className.lastIndexOf(".") + 1)
            }
        }
    }
}
