/*
 * Wraps the default EventBus so that register and unregister first check the current registration,
 * making repeated calls no-ops; posting goes straight to the same default bus.
 */
package com.alratec.zjhj.util

import org.greenrobot.eventbus.EventBus

object EveBusUtil {

    //evebus注册
    fun eventBusRegister(any: Any) {
        if (!EventBus.getDefault().isRegistered(any)) {
            EventBus.getDefault().register(any)
        }
    }

    //evebus注销
    fun eventBusUnRegister(any: Any) {
        if (EventBus.getDefault().isRegistered(any)) {
            EventBus.getDefault().unregister(any)
        }
    }

    //分发事件
    fun eventBusPost(event: Any) {
        EventBus.getDefault().post(event)
    }
}
