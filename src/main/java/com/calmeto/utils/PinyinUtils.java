/*
 * Maps a pinyin string to its group header: the uppercased first letter, or a fixed Chinese label
 * for entries starting with "0" or "1".
 */
package com.calmeto.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    public static String getFirstLetter(String pinyin) {
        if (!TextUtils.isEmpty(pinyin)) {
            String c = pinyin.substring(0, 1);
            Pattern p = Pattern.compile("^[A-Za-z]+$");
            if (p.matcher(c).matches()) {
                return c.toUpperCase();
            } else if ("0".equals(c)) {
                return "定位";
            } else if ("1".equals(c)) {
                return "热门";
            }
        }
        // A null or empty string, or any other leading character, also falls into the "定位" group.
        return "定位";
    }

}
