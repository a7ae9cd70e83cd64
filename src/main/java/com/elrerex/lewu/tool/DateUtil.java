package com.elrerex.lewu.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** Today as yyyy-MM-dd. */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The date in text, or null when it does not match the pattern. */
    public static Date parseDateStr(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Seconds from date until now: positive once date has passed. */
    public static long diffSecondFromNow(Date date) {
        return (System.currentTimeMillis() - date.getTime()) / 1000;
    }
}
