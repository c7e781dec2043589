@file:JvmName("ViewExt")

package com.alratec.zjhj.util

import android.view.View

/**
 * Same mapping as View.setVisible(Int) in CommonExtKt: 1 GONE, 2 INVISIBLE, anything else VISIBLE.
 * It lives in its own file because its JVM signature equals that extension's.
 */
fun setVisible(view: View, visible: Int) {
    // Delegates to the Int extension, so the mapping lives in one place.
    view.setVisible(visible)
}

/**
 * true VISIBLE, false GONE.
 */
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Screen size in pixels (CommonExtKt's getScreenWidth()/getScreenHeight() as properties; their
 * getters would clash with those functions in one file).
 */
val screenWidth: Int
    get() = getScreenWidth()

val screenHeight: Int
    get() = getScreenHeight()
