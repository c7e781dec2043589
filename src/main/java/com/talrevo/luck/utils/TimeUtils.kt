/*
 * Formats epoch milliseconds as a yyyy-MM-dd date in the default time zone; a null argument throws
 * NullPointerException.
 */
package com.talrevo.luck.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

object TimeUtils {

    /**
     * 将时间的毫秒数转换为时间字符串
     */
    fun convertMsToDate(ms: Long?): String {
        val dat: Date = Date(ms!!)
        val gc: GregorianCalendar = GregorianCalendar();
        gc.setTime(dat);
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(gc.time)
    }
}
