/*
 * Records that startInitApp ran once, and later calls return at once.
 */
package com.alratec.zjhj.util

object WxUtil {

    private var isInit = false

    fun startInitApp() {
        if (isInit) return
        isInit = true
    }
}
