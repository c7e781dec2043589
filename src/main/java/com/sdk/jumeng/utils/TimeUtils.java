/*
 * Converts between the server's date text, millisecond stamps and the report format, and answers
 * elapsed-time and weekday questions. Every parse goes through parse(), which maps empty or
 * unparseable text to null so each caller can pick its own fallback.
 */
package com.sdk.jumeng.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 服务器时间格式（用户 createTime）
     */
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 数数上报时间格式
     */
    private static final String SS_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    /**
     * 当前时间，数数格式
     */
    public static String get_SS_Date() {
        // A new SimpleDateFormat is made per call, since instances hold mutable state and are not
        // thread-safe.
        return new SimpleDateFormat(SS_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 服务器时间转为数数格式；为空或无法解析时返回 ""
     */
    public static String get_SS_Date(String time) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat(SS_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * 服务器时间转为毫秒时间戳；为空或无法解析时返回 0
     */
    public static long dateToStamp(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 从 stamp 到现在经过的整天数（type 1）或整小时数（type 2）；stamp 不大于 0（时间未知）时返回 0
     */
    public static long getUserDay(long stamp, int type) {
        if (stamp <= 0) {
            return 0;
        }
        long elapsed = System.currentTimeMillis() - stamp;
        // Integer division truncates: 47 hours elapsed gives 1 for type 1 and 47 for any other
        // type.
        return type == 1 ? elapsed / DAY : elapsed / HOUR;
    }

    /**
     * 服务器时间是否为今天；为空或无法解析时为 false
     */
    public static boolean IsToday(String time) {
        Date date = parse(time);
        if (date == null) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 今天是一周中的哪天：周六 0，周日 1，周一 2 … 周五 6
     * （Calendar.DAY_OF_WEEK 对 7 取余，防沉迷以 0、1、6 为可游戏日）
     */
    public static int weeks() {
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so only Saturday wraps around to 0.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7;
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // The format is lenient and parses from the start of the text, so trailing characters
            // are ignored and an out-of-range day rolls over instead of failing.
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
