/*
 * Validates resident ID numbers and derives an age from them. validateCard normalizes the text,
 * checks the pattern by length, then the province prefix, the birth date and, for 18 digits, the
 * check character; getAgeByIdCard takes the same birth-date slice and expects a number that has
 * already passed validateCard.
 */
package com.sdk.jumeng.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 居民身份证号码校验（GB 11643-1999）。
 * 18 位：6 位地址码 + 8 位出生日期 yyyyMMdd + 3 位顺序码 + 1 位校验码（ISO 7064 MOD 11-2，X 表示 10）；
 * 15 位（旧号码）：6 位地址码 + 6 位出生日期 yyMMdd（19yy 年）+ 3 位顺序码，无校验码。
 */
public class IdcardUtils {

    /**
     * 前 17 位的加权因子
     */
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和对 11 取余后对应的校验码
     */
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /**
     * 省级行政区代码（地址码前两位）；81、82、83 为港澳台居民居住证
     */
    private static final int[] PROVINCE_CODES = {
            11, 12, 13, 14, 15,
            21, 22, 23,
            31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54,
            61, 62, 63, 64, 65,
            71, 81, 82, 83};

    /**
     * 是否为有效的 18 位或 15 位身份证号码：地址码、出生日期（1900 年起，不晚于今天），
     * 18 位时还校验末位校验码（x 与 X 均可）。
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a trailing lowercase x match the X in the pattern and in CHECK_CODE.
        String card = idCard.trim().toUpperCase();
        if (card.length() == 18) {
            // The regex guarantees digits before the substring and parseInt calls below, so those
            // calls cannot throw.
            if (!card.matches("\\d{17}[\\dX]")) {
                return false;
            }
            return isProvince(card) && isBirthday(card.substring(6, 14)) && checkCode(card) == card.charAt(17);
        }
        if (card.length() == 15) {
            if (!card.matches("\\d{15}")) {
                return false;
            }
            // Old 15-digit numbers carry a two-digit year, so "19" is prefixed to form yyyyMMdd
            // for the date check.
            return isProvince(card) && isBirthday("19" + card.substring(6, 12));
        }
        return false;
    }

    /**
     * 按出生日期计算到今天的周岁（今年生日未到减一岁）。号码须先经 validateCard 校验。
     */
    public static int getAgeByIdCard(String idCard) {
        String card = idCard.trim();
        String birthday = card.length() == 15 ? "19" + card.substring(6, 12) : card.substring(6, 14);
        int year = Integer.parseInt(birthday.substring(0, 4));
        int month = Integer.parseInt(birthday.substring(4, 6));
        int day = Integer.parseInt(birthday.substring(6, 8));

        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        int thisMonth = today.get(Calendar.MONTH) + 1;
        int thisDay = today.get(Calendar.DAY_OF_MONTH);
        // Subtract a year while this year's birthday is still ahead: born in month 8 on day 10 and
        // checked 18 years later in month 8 on day 9 gives 18 - 1 = 17.
        if (thisMonth < month || (thisMonth == month && thisDay < day)) {
            age--;
        }
        return age;
    }

    /**
     * 18 位号码的校验码：前 17 位加权求和后对 11 取余
     */
    private static char checkCode(String card) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Subtracting '0' turns each digit char into its value; a weighted sum of 25 gives 25
            // % 11 = 3 and check char CHECK_CODE[3] = '9'.
            sum += (card.charAt(i) - '0') * POWER[i];
        }
        return CHECK_CODE[sum % 11];
    }

    private static boolean isProvince(String card) {
        int code = Integer.parseInt(card.substring(0, 2));
        for (int province : PROVINCE_CODES) {
            if (province == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * yyyyMMdd 是否为 1900 年起、不晚于今天的真实日期
     */
    private static boolean isBirthday(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        // Calendar months are zero-based, hence month - 1; the day starts at 1 so the month's real
        // length is read before setting it, and a non-leap February has 28 days, so day 29 is
        // rejected.
        GregorianCalendar birthday = new GregorianCalendar(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        // A birth date of today passes, since its midnight is not after the current moment.
        return !birthday.after(Calendar.getInstance());
    }
}
