package com.alratec.zjhj.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Milliseconds to "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    fun dateLongToString(time: Long): String {
        // A new SimpleDateFormat per call, as that class is not thread-safe.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }
}
