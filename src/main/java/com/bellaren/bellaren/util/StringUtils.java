/*
 * Masks personal text by replacing characters with *: all but the first one for names, all but the
 * two ends for ID numbers, and four middle digits for phone numbers. Each returns an empty string
 * for null.
 */
package com.bellaren.bellaren.util;

import android.text.TextUtils;

/**
 * 姓名、证件号、手机号的脱敏显示。
 */
public class StringUtils {

    /**
     * 只留姓，名字每个字换成*，如张三丰显示为张**。
     */
    public static String hideLastName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.charAt(0) + repeat(name.length() - 1);
    }

    /**
     * 证件号只留首末各一位，如4****************X。
     */
    public static String hideId(String id) {
        if (TextUtils.isEmpty(id) || id.length() < 3) {
            // IDs shorter than 3 characters come back unchanged, since no middle is left to hide.
            return id == null ? "" : id;
        }
        return id.charAt(0) + repeat(id.length() - 2) + id.charAt(id.length() - 1);
    }

    /**
     * 手机号中间四位换成*，如138****8000。
     */
    public static String hidePhoneNum(String phone) {
        // Numbers under 11 characters are shown unmasked; longer ones keep the first 3 and
        // everything from index 7, e.g. 13800138000 becomes 138****8000.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 去掉首尾空白，null当作空串。
     */
    public static String getTrimedString(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Builds a run of count asterisks; zero or a negative count gives an empty string.
     */
    private static String repeat(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
