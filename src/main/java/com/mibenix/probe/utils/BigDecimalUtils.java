/*
 * Formats BigDecimal values, or numeric strings, for display. Each method fixes a scale, usually
 * truncating toward zero with RoundingMode.DOWN, then strips trailing zeros and prints without
 * exponent notation. Most methods return an empty string for null input. The arithmetic helpers
 * combine two values first, then reuse the four-place or two-place formatter that a tag selects.
 */
package com.mibenix.probe.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {


    /**
     * Truncates toward zero: 1.23459 becomes "1.2345", -1.23459 becomes "-1.2345", and 2.5000
     * prints as "2.5".
     */
    public static String transfer2Usdt(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        }
        return bigDecimal.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Same truncation at eight places, e.g. 0.123456789 shows as "0.12345678".
     */
    public static String transfer8Usdt(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        }
        return bigDecimal.setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 人民币
     */
    public static String transfer2Cny(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        }
        return bigDecimal.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Below 1000 the value is truncated and trailing zeros are kept, so 999.999 with digit 2 gives
     * "999.99". From 1000 up the value is divided and rounded half-up with a suffix: 1500 with
     * digit 1 gives "1.5K", and 2345678 with digit 2 gives "2.35M". n must be non-null.
     */
    public static String formatNumber(BigDecimal n, int digit) {
        if (n.compareTo(BigDecimal.valueOf(1000)) < 0) {
            return n.setScale(digit, RoundingMode.DOWN).toPlainString();
        } else if (n.compareTo(BigDecimal.valueOf(1000000)) < 0) {
            return String.format("%sK", n.divide(BigDecimal.valueOf(1000), digit, RoundingMode.HALF_UP).toPlainString());
        } else {
            return String.format("%sM", n.divide(BigDecimal.valueOf(1000000), digit, RoundingMode.HALF_UP).toPlainString());
        }
    }

    public static String bigdecimalTransferToString(String value, int point) {
        if (value == null) {
            return "";
        }
        // point 0 means four places, so zero decimals cannot be requested here. A non-numeric
        // value makes the BigDecimal constructor throw NumberFormatException.
        if (point == 0) {
            point = 4;
        }
        // 先将字符串转成BigDecimal，避免直接使用浮点类型渲染时出现精度问题
        BigDecimal bigDecimal = new BigDecimal(value);
        // 设置小数位数，第一个变量是小数位数，第二个变量是取舍方法(直接截断)
        bigDecimal = bigDecimal.setScale(point, RoundingMode.DOWN);
        // 最终转成字符串
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    public static String transfer2UsdtToFour(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        }
        return bigDecimal.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public static String transfer2UsdtToSex(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        }
        // Six places, truncated: 1.23456789 gives "1.234567".
        return bigDecimal.setScale(6, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Unlike the other methods, this rounds half-up and keeps trailing zeros. 1.005 with bit 2
     * gives "1.01", 3 gives "3.00", and bit 0 is treated as 2.
     */
    public static String transfer2For(BigDecimal bigDecimal, int bit) {
        if (bigDecimal == null) {
            return "";
        }
        if (bit == 0) {
            bit = 2;
        }
        return bigDecimal.setScale(bit, RoundingMode.HALF_UP).toPlainString();
    }

    public static String calculationSubtraction(BigDecimal minuend, BigDecimal subtrahend, int tag) {
        if (minuend == null || subtrahend == null) {
            return "";
        }
        // tag 1 selects four truncated places and any other tag two, e.g. 10.129 minus 0.005 is
        // 10.124, shown as "10.12".
        if (tag == 1) {
            return transfer2Usdt(minuend.subtract(subtrahend));
        }
        return transfer2Cny(minuend.subtract(subtrahend));
    }

    public static String calculationAddition(BigDecimal augend, BigDecimal addend, int tag) {
        if (augend == null || addend == null) {
            return "";
        }
        if (tag == 1) {
            return transfer2Usdt(augend.add(addend));
        }
        return transfer2Cny(augend.add(addend));
    }

    public static String calculationDivision(BigDecimal dividend, BigDecimal divisor, int tag) {
        if (dividend == null || divisor == null) {
            return "";
        }
        if (tag == 1) {
            return transfer2Usdt(dividend.divide(divisor, 4, RoundingMode.DOWN));
        }
        return transfer2Cny(dividend.divide(divisor, 2, RoundingMode.DOWN));
    }
    public static String calculationMultiplication(BigDecimal multiplicand, BigDecimal multiplier, int tag) {
        if (multiplicand == null || multiplier == null) {
            return "";
        }
        // Chooses the precision the same way: tag 1 gives four places, otherwise two.
        if (tag == 1) {
            return transfer2Usdt(multiplicand.multiply(multiplier));
        }
        return transfer2Cny(multiplicand.multiply(multiplier));
    }

    /**
     * Divides to tag places, truncated, with 0 meaning eight. For example, 1 divided by 3 with tag
     * 0 gives "0.33333333". A zero divisor throws ArithmeticException.
     */
    public static String calculationDivisionToScale(BigDecimal dividend, BigDecimal divisor, int tag) {
        if (dividend == null || divisor == null) {
            return "";
        }
        if (tag == 0) {
            tag = 8;
        }
        return dividend.divide(divisor, tag, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** True when BigDecimal reads every text as a number: "12" and "0.5" pass, "" and "." don't. */
    public static boolean isNumber(String... texts) {
        try {
            for (String text : texts) {
                new BigDecimal(text);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** True when Float.parseFloat reads the text as a number above zero; "." and "0" are not. */
    public static boolean isPositiveNumber(String text) {
        try {
            return Float.parseFloat(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
