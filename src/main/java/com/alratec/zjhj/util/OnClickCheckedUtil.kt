package com.alratec.zjhj.util

import android.os.SystemClock
import android.view.View

/**
 * Click listener that lets one click through per second: a click within 1 s of the last one that
 * got through is dropped.
 */
abstract class OnClickCheckedUtil : View.OnClickListener {
    private var mLastClickTime = 0L

    override fun onClick(view: View) {
        // elapsedRealtime is not moved by wall-clock changes, unlike currentTimeMillis.
        val now = SystemClock.elapsedRealtime()
        // 0 means no click has passed yet, so the first click always goes through.
        if (mLastClickTime != 0L && now - mLastClickTime < MIN_CLICK_DELAY_TIME) {
            return
        }
        mLastClickTime = now
        onClicked(view)
    }

    abstract fun onClicked(view: View)

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000L
    }
}
