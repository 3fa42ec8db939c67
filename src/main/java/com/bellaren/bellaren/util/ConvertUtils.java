/*
 * One static parser that does not throw for null or malformed input.
 */
package com.bellaren.bellaren.util;

/**
 * 文字转数字。
 */
public class ConvertUtils {

    /**
     * 无法转换（空或非数字）时返回0。
     */
    public static long toLong(String value) {
        // Surrounding spaces are trimmed first, so " 42 " gives 42. Inputs such as "4.5", a value
        // beyond the long range, and null all land in the catch and give 0.
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
