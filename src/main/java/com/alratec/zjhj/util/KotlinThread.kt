/*
 * Runs a block on the main or IO dispatcher by launching a coroutine in a fresh scope, so callers
 * get no Job back.
 */
package com.alratec.zjhj.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object KotlinThread {
    /**
     * 代替handler和Thread
     * 如果不在主线程里，就回到主线程更新UI操作
     */
    fun uiThread(method: () -> Unit) {
        // Nothing keeps this scope, so the launched coroutine cannot be cancelled from here and is
        // not tied to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            method.invoke()
        }
    }

    /**
     * 代替handler和Thread
     * 如果不在IO里，就到IO线程里开启线程
     */
    fun ioThread(method: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            method.invoke()
        }
    }

}
