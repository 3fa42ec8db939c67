/*
 * Formats Date values and millisecond stamps into fixed patterns, using a new China-locale
 * SimpleDateFormat on each call, and works out calendar-day gaps and durations. Day gaps move both
 * dates to local midnight through startOfDay, so only calendar days count; dateDiff parses
 * yyyy-MM-dd strings and feeds them into the same gap logic. Parse failures become 0 or the input
 * string rather than exceptions.
 */
package com.bellaren.bellaren.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与日期文字之间的转换。
 */
public class TimeUtils {

    /**
     * Milliseconds per day, 86400000; the trailing L makes the last multiplication long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String format(String pattern, Date date) {
        // A formatter is made per call, so none is shared between threads (SimpleDateFormat is not
        // thread-safe); output follows the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间，如20190101120000，用作文件名。
     */
    public static String getCurrentTime2() {
        return format("yyyyMMddHHmmss", new Date());
    }

    public static String getCurrentTimebydot() {
        return format("yyyy.MM.dd", new Date());
    }

    public static String getTimebydot(Date date) {
        return format("yyyy.MM.dd", date);
    }

    public static String getTime(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getTimeyear(long time) {
        return format("yyyy", new Date(time));
    }

    /**
     * 明天的日期。
     */
    public static Date getOneData() {
        return addDays(1);
    }

    /**
     * 后天的日期。
     */
    public static Date getTwoData() {
        return addDays(2);
    }

    private static Date addDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries over into the next month or year; the time of day stays the current
        // one.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * from比to早几天（按日历日计，不看时分秒）。
     */
    public static int getGapCount(Date from, Date to) {
        // E.g. from 23:00 one day to 01:00 the next gives 1 although they are only 2 hours apart;
        // the result is negative when to is earlier.
        return (int) ((startOfDay(to) - startOfDay(from)) / DAY);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Clearing hour, minute, second and millisecond moves the instant to local midnight of the
        // same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 两个yyyy-MM-dd日期相差的天数，无法解析时为0。
     */
    public static long dateDiff(String start, String end) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // A null string makes parse throw NullPointerException, caught below together with
            // parse errors; the result is whole calendar days, negative when end comes before
            // start.
            return getGapCount(sdf.parse(start), sdf.parse(end));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 剩余毫秒数拆成两位的时、分、秒。
     */
    public static String[] longToStringArray(long millis) {
        // Negative input is clamped to 0 seconds; e.g. 3725000 ms is 3725 s, giving 01, 02, 05.
        // Hours above 99 print with more digits.
        long seconds = Math.max(0, millis / 1000);
        return new String[]{String.format(Locale.CHINA, "%02d", seconds / 3600),
                String.format(Locale.CHINA, "%02d", seconds % 3600 / 60),
                String.format(Locale.CHINA, "%02d", seconds % 60)};
    }

    /**
     * 秒数转成“X小时Y分钟”。
     */
    public static String secToTime(int seconds) {
        // Leftover seconds are dropped; e.g. 3725 is 62 minutes, giving 1小时2分钟, while 59 gives
        // 0分钟.
        int minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    public static String stampToDate(long time) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    public static String stampToDateMin(long time) {
        return format("yyyy-MM-dd HH:mm", new Date(time));
    }

    public static String stampToDateNoTime(long time) {
        return format("yyyy-MM-dd", new Date(time));
    }

    public static String stampToDateChinise(long time) {
        return format("yyyy年MM月dd日 HH:mm", new Date(time));
    }

    public static String stampToDateInChinese(long time) {
        return format("yyyy年MM月dd日 HH:mm:ss", new Date(time));
    }

    public static String stampToDateDayChinise(long time) {
        return format("yyyy年MM月dd日", new Date(time));
    }

    /**
     * yyyy-MM-dd（或时间戳文字）转成yyyy年MM月dd日，无法解析时原样返回。
     */
    public static String toDateDayChinise(String date) {
        try {
            // parse reads only the leading yyyy-MM-dd, so any trailing text such as a time is
            // ignored.
            return format("yyyy年MM月dd日", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            try {
                // A string of digits is taken as a millisecond stamp; anything else, null
                // included, is returned as given.
                return stampToDateDayChinise(Long.parseLong(date));
            } catch (NumberFormatException ex) {
                return date;
            }
        }
    }
}
