/*
 * Converts strings, doubles, floats and objects to BigDecimal and formats them with DecimalFormat.
 * Each setScale overload funnels into setScale(String, int, int), which maps null or empty text to
 * zero. The string converters map empty text or a lone "." to zero, and getFormat builds its
 * display strings on them.
 */
package com.jalrovex.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtils {

    /**
     * 舍去多余小数,返回2位小数
     *
     * @param value 需要处理的值
     */
    public static BigDecimal setScale2(String value) {
        return setScale(value, 2, BigDecimal.ROUND_DOWN);
    }

    /**
     * 舍去多余小数,返回2位小数
     *
     * @param value 需要处理的值
     */
    public static BigDecimal setScale2(double value) {
        // value + "" goes through Double.toString, so 1.239 becomes "1.239" and truncates to 1.23;
        // ROUND_DOWN cuts toward zero, so -1.239 gives -1.23.
        return setScale(value + "", 2, BigDecimal.ROUND_DOWN);
    }

    /**
     * 舍去多余小数,返回2位小数
     *
     * @param value 需要处理的值
     */
    public static BigDecimal setScale2(float value) {
        // Float.toString keeps the short decimal form, so 0.1f is read as 0.1 rather than its
        // longer binary expansion.
        return setScale(value + "", 2, BigDecimal.ROUND_DOWN);
    }

    /**
     * 返回0位小数
     *
     * @param value 需要格式化的值
     */
    public static BigDecimal setScale0(String value) {
        return setScale(value, 0, BigDecimal.ROUND_DOWN);
    }

    /**
     * 舍去多余小数
     *
     * @param value 需要处理的值
     * @param scale 保留小数位数
     */
    public static BigDecimal setScale(String value, int scale) {
        return setScale(value, scale, BigDecimal.ROUND_DOWN);
    }

    /**
     * 按指定处理类型保留小数位数，传入值为空时按 0 处理
     *
     * @param value 需要格式化的值
     * @param scale 保留小数位数
     * @param type  处理类型
     */
    public static BigDecimal setScale(String value, int scale, int type) {
        if (!TextUtils.isEmpty(value)) {
            // Text that is not a plain or exponent-form number, including text with whitespace,
            // throws NumberFormatException here.
            return new BigDecimal(value).setScale(scale, type);
        }
        // Empty input still honours the scale, so scale 2 returns 0.00 rather than 0.
        return BigDecimal.ZERO.setScale(scale, type);
    }

    /**
     * 价格格式化，数值为 0 时 不显示 【0】
     */
    public static String getFormat02Empty(String pattern, Object obj) {
        DecimalFormat df = new DecimalFormat(pattern);
        BigDecimal bd = null;
        if (obj instanceof BigDecimal) {
            bd = (BigDecimal) obj;
        } else {
            bd = new BigDecimal(obj.toString());
        }
        String price = "";
        // Compared as a double, so "0.000" or "-0" gives an empty string, while pattern "0.00"
        // with "12.5" gives "12.50".
        if (bd.doubleValue() == 0) {
            price = "";
        } else {
            price = df.format(bd);
        }
        return price;
    }



    /**
     * 价格格式化，最多保留七位小数
     *
     * @return String型格式化后的价格
     */
    public static String getFormat(Object obj) {
        if (obj == null) {
            return null;
        }
        // At most seven fraction digits with trailing zeros dropped, so "1.50" gives "1.5";
        // DecimalFormat rounds HALF_EVEN by default.
        DecimalFormat df = new DecimalFormat("#.#######");
        if (obj instanceof String) {
            return df.format(string2BigDecimal0(obj.toString()));
        }
        return df.format(obj);
    }

    public static String getFormat(String pattern, Object obj) {
        DecimalFormat df = new DecimalFormat(pattern);
        if (obj instanceof String) {
            return df.format(string2BigDecimal0(obj.toString()));
        }
        return df.format(obj);
    }

    /**
     * 当传入值为空或为 "." 时，输出默认值 0
     */
    public static BigDecimal string2BigDecimal0(String str) {
        if (TextUtils.isEmpty(str) || ".".equals(str)) {
            str = "0";
        }
        return new BigDecimal(str);
    }

    /**
     * 当传入值为空或为 0 时，输出默认值 1
     */
    public static BigDecimal string2BigDecimal1(String str) {
        // string2BigDecimal0 screens empty text and "." first, so those and "0.00" all return ONE,
        // while "5" returns 5.
        if (string2BigDecimal0(str).doubleValue() == 0) {
            return BigDecimal.ONE;
        }
        return new BigDecimal(str);
    }



    /**
     * 当传入值null，输出默认值 0
     */
    public static BigDecimal object2BigDecimal0(Object obj) {
        if (obj == null) {
            return BigDecimal.ZERO;
        }
        return string2BigDecimal0(obj.toString());
    }
}
