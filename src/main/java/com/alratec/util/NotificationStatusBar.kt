/*
 * Pads a view's top by the status bar height read from the framework resources.
 */
package com.alratec.util

import android.view.View

/**
 * Description 沉浸式状态栏下给视图让出状态栏高度。
 */
object NotificationStatusBar {

    /**
     * 在视图原有的顶部内边距上加上状态栏高度和额外的extra(px)。每次调用都会再加一次。
     */
    fun setStatusBarHeight(view: View, extra: Int = 0) {
        val resources = view.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // An unknown dimen gives id 0, so only extra is added; height 72 with extra 10 adds 82 px.
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight + extra, view.paddingRight, view.paddingBottom)
    }
}
