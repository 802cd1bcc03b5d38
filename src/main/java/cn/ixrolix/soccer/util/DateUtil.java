/*
 * Formats dates with SimpleDateFormat patterns and turns the gap between two dates into a
 * single-unit relative string.
 */
package cn.ixrolix.soccer.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static SimpleDateFormat getSimpleDateFormat(String FORMAT) {
        // A new formatter per call means no SimpleDateFormat instance is shared across threads.
        return new SimpleDateFormat(FORMAT);
    }

    public static String getDateStr(String FORMAT, Date d) {
        SimpleDateFormat sdf = getSimpleDateFormat(FORMAT);
        return sdf.format(d);
    }

    public static String FORMAT_yyyyMMddHHmmss = "yyyyMMddHHmmss";
    public static String FORMAT_yyMMddHHmmss = "yyMMddHHmmss";
    public static String FORMAT_yyMMddHHmm = "yyMMddHHmm";
    public static String FORMAT_yyMMdd = "yyMMdd";
    public static String FORMAT_yyMM = "yyMM";

    /**
     * Current time in the yyMMddHHmmss pattern, a 12-character string.
     */
    public static String getDateStr() {
        return getDateStr(DateUtil.FORMAT_yyMMddHHmmss, new Date());
    }

    /**
     * @param endDate  设定的日期值
     * @param nowDate    当前的日期值
     */
    public static String getDatePoor(Date endDate, Date nowDate) {
        String resultStr;
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
        // Positive when endDate is later than nowDate; e.g. a diff of 90,061,000 ms gives day 1,
        // hour 1, min 1 and sec 1, and only the day branch is taken.
        long diff = endDate.getTime() - nowDate.getTime();
        long day = diff / nd;
        long hour = diff % nd / nh;
        long min = diff % nd % nh / nm;
        long sec = diff % nd % nh % nm / ns;

        if (day > 0) {
            resultStr = day + "天前";
        } else if (hour > 0) {
            resultStr = hour + "小时前";
        } else if (min > 0) {
            resultStr = min + "分钟前";
        } else if (sec > 0) {
            resultStr = sec + "秒前";
        } else {
            // Reached when diff is under one second or negative, since negative division and
            // remainder leave every unit at zero or below.
            resultStr = "0秒前";
        }
        return resultStr;
    }
}
