/*
 * Divides doubles via BigDecimal with a fixed scale.
 */
package com.sdk.jumeng.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的浮点运算
 */
public class Arith {

    /**
     * 除法保留的小数位数
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * v1 / v2，保留 10 位小数、四舍五入。除数为 0 时返回 0（还没有广告时平均 ecpm 为 0）。
     */
    public static double div(double v1, double v2) {
        if (v2 == 0) {
            return 0;
        }
        // Double.toString gives the short decimal form, so 0.1 becomes exactly 0.1 instead of its
        // long binary expansion; div(1, 3) yields 0.3333333333.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
