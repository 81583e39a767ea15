/*
 * Converts between Unix timestamps in seconds and formatted date strings, and reports the current
 * time or today's midnight as seconds. Each method builds its own SimpleDateFormat in the JVM
 * default time zone, so no formatter is shared between calls. Methods that take seconds multiply
 * by 1000 before building a Date, and Date2TimeStamp goes the other way by dividing milliseconds
 * by 1000. getTodayUnix and getsomedayUnix both depend on Date2TimeStamp.
 */
package com.dalvetro.jimmywatchenglish.tool.others;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyTimeManager {
    /**
     * 将Unix时间转为 yyyyMMdd
     */
    public static String getyyyyMMddTime(String times) {
        // Long.parseLong throws NumberFormatException for a non-numeric string, and that exception
        // is not caught here.
        Long timeLong = Long.parseLong(times) * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(timeLong);
        return sdr.format(date);
    }

    /**
     * 将Unix时间转为 yyyy年MM月dd日
     */
    public static String getyyyyMMdd_NYRTime(String times) {
        Long timeLong = Long.parseLong(times) * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(timeLong);
        String spatetime = sdr.format(date);
        // The formatted string always has eight digits, so characters 0-3 are the year, 4-5 the
        // month and 6-7 the day, which are then joined with Chinese unit characters.
        spatetime = spatetime.substring(0, 4) + "年" + spatetime.substring(4, 6) + "月" + spatetime.substring(6, 8) + "日";
        return spatetime;
    }

    /**
     * 将Unix时间转为 yyyy
     */
    public static String getYYYY(long times) {
        Long timeLong = times * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy");
        Date date = new Date(timeLong);
        String spatetime = sdr.format(date);
        return spatetime;
    }

    /**
     * 将Unix时间转为 MM
     */
    public static String getMM(long times) {
        Long timeLong = times * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("MM");
        Date date = new Date(timeLong);
        String spatetime = sdr.format(date);
        return spatetime;
    }

    /**
     * 将Unix时间转为 今天/昨天/前天 HH:mm:ss,更早的转为 MM月dd日
     */
    public static String getSimpleMMdd_NYRTime(Long timesLong) {
        long timeLong = timesLong * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        String currentTime = sdr.format(new Date(System.currentTimeMillis()));
        // Yesterday and the day before are found by subtracting whole 24-hour spans from the
        // current instant and formatting the result as a yyyyMMdd day string.
        String yesterdayTime = sdr.format(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
        String beforYesterdayTime = sdr.format(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L - 24 * 60 * 60 * 1000L));
        SimpleDateFormat sdr_barck = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(timeLong);
        String spatetime = sdr_barck.format(date);
        //判断需要转化时间与当前时间相差
        if (currentTime.equals(spatetime)) {
            String tempStr="今天 ";
            return tempStr+new SimpleDateFormat("HH:mm:ss").format(timeLong);
        } else if (yesterdayTime.equals(spatetime)) {
            String tempStr="昨天 ";
            return tempStr+new SimpleDateFormat("HH:mm:ss").format(timeLong);
        } else if (beforYesterdayTime.equals(spatetime)) {
            String tempStr="前天 ";
            return tempStr+new SimpleDateFormat("HH:mm:ss").format(timeLong);
        } else {
            // Anything older than the day before yesterday, or later than today, falls through to
            // month and day only, with no year.
            String spatetime2 = spatetime.substring(4, 6) + "月" + spatetime.substring(6, 8) + "日";
            return spatetime2;
        }
    }

    /**
     * 将Unix时间转为 yyyy-MM-dd
     */
    public static String getyyyyMMdd____Time(String timesLong) {
        Long timeLong = Long.parseLong(timesLong) * 1000;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(timeLong);
        String spatetime = sdr.format(date);
        spatetime = spatetime.substring(0, 4) + "-" + spatetime.substring(4, 6) + "-" + spatetime.substring(6, 8);
        return spatetime;
    }

    /**
     * 将Unix时间戳转为 yyyyMMdd
     */
    public static String getUnixdayyyyMMdd(String times) {
        Long timeLong = Long.parseLong(times) * 1000;
        return new SimpleDateFormat("yyyyMMdd").format(timeLong);
    }

    /**
     * 将当前时间转为 yyyyMMdd
     */
    public static String getTodayyyyMMdd() {
        long timeLong = System.currentTimeMillis();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        String currentTime = sdr.format(timeLong);
        return currentTime;
    }

    /**
     * 将当前时间转为 yyyy年MM月dd日
     */
    public static String getTodayyyyMMddTime() {
        long timeLong = System.currentTimeMillis();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        String currentTime = sdr.format(timeLong);
        currentTime = currentTime.substring(0, 4) + "年" + currentTime.substring(4, 6) + "月" + currentTime.substring(6, 8) + "日";
        return currentTime;
    }

    /**
     * 将当前时间换成开源控件结构需要的格式字符串(月、日去掉前导0)
     */
    public static String getTodayCalenderyyyMMddTime() {
        long timeLong = System.currentTimeMillis();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        String currentTime = sdr.format(timeLong);
        // Each tens digit of month and day can only be 0 to 3, so replace drops it only when it is
        // zero: month "07" becomes "7", while "10" stays "10".
        currentTime = currentTime.substring(0, 4) + "-" + currentTime.substring(4, 5).replace("0", "") + currentTime.substring(5, 6) + "-" +
                currentTime.substring(6, 7).replace("0", "") + currentTime.substring(7, 8);
        return currentTime;
    }

    /**
     * 将Unix时间转为 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowYMD_SMFTime(Long times) {
        Long timeLong = times * 1000;
        Date date = new Date(timeLong);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 获取当前的时间戳
     */
    public static String getNowUnix() {
        // Integer division truncates the milliseconds, so within one second every call returns the
        // same value.
        return System.currentTimeMillis() / 1000 + "";
    }

    /**
     * 获取今天0点的时间戳
     */
    public static String getTodayUnix() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String nowDay = sdf.format(new Date(System.currentTimeMillis()));
        // Formatting today as yyyyMMdd and parsing it back yields local midnight; if parsing
        // failed, Date2TimeStamp returns "" and parseLong then throws NumberFormatException.
        long unix = Long.parseLong(Date2TimeStamp(nowDay));
        return unix + "";
    }

    /**
     * 将指定的yyyyMMdd格式的日期转为当天0点的时间戳
     */
    public static String getsomedayUnix(String day) {
        // The input must be in yyyyMMdd format, because an unparseable day makes Date2TimeStamp
        // return "" and parseLong then fails.
        long unix = Long.parseLong(Date2TimeStamp(day));
        return unix + "";
    }


    /**
     * 将yyyyMMdd格式的时间转为时间戳
     */
    public static String Date2TimeStamp(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            // The parsed Date is midnight at the start of that day in the default time zone, and
            // dividing by 1000 turns its milliseconds into seconds.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
