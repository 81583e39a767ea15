/*
 * Formats second-based timestamps and the current time as date strings. It also decides, on
 * Sundays only, whether the past Monday to Saturday had enough course days. Timestamp inputs are
 * decimal strings of seconds, which each method multiplies by 1000 before formatting in the
 * default time zone. isWeekChallenge builds its six dates through getyyyyMMddTime and compares
 * them with the "courseDate" list saved by ListDataSave, so the stored entries must use the same
 * yyyyMMdd form to match.
 */
package com.dalvetro.jimmydialogue.utils;

import com.dalvetro.jimmydialogue.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyTimeManager {
    public static String getyyyyMMddTime(String timeString) {//获取年月日
        // Long.parseLong throws NumberFormatException on non-numeric input; an input of 60 becomes
        // 60000 ms, one minute past the epoch.
        Long timestamp = Long.parseLong(timeString) * 1000;

        LogUtils.i("TManager", "方法!!服务器上的时间是:" + new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp)));

        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp));
        return date;
    }

    public static String getyyyyMMdd_NYRTime(String timeString) {//获取年月日
        Long timestamp = Long.parseLong(timeString) * 1000;

        LogUtils.i("TManager", "方法!!服务器上的时间是:" + new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp)));

        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp));
        // Slices the eight digits as year 0-4, month 4-6 and day 6-8, keeping the leading zeros of
        // month and day.
        return date.substring(0, 4)+"年"+ date.substring(4, 6)+"月"+ date.substring(6, 8)+"日";
    }

    public static String getMdHmTime(String timeString) {//获取月日 时分
        Long timestamp = Long.parseLong(timeString) * 1000;
        // MM and dd keep leading zeros, and HH is a 24-hour hour.
        String date = new SimpleDateFormat("MM月dd日HH时mm分").format(new Date(timestamp));
        return date;
    }

    public static String getyyyyMMdd____Time(String timeString) {//获取年月日
        Long timestamp = Long.parseLong(timeString) * 1000;

        LogUtils.i("TManager", "方法!!服务器上的时间是:" + new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp)));

        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(timestamp));
        // Same slicing as above, joined with hyphens instead of unit characters.
        return date.substring(0, 4)+"-"+ date.substring(4, 6)+"-"+ date.substring(6, 8);
    }


    /**
     * 格式化当前的时间
     */
    public static String getTodayyyyMMdd() {
        return new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
    }

    /**
     * 获取今天的时间为XXXX年XX月XX日
     */
    public static String getTodayyyyMMddTime() {
        String date = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        return date.substring(0, 4)+"年"+ date.substring(4, 6)+"月"+ date.substring(6, 8)+"日";
    }

    public static String getTodayCalenderyyyMMddTime() {
        String date = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        // replace acts only on the single tens digit, so a month or day of 07 becomes 7, while 10
        // stays 10 because its zero is the units digit.
        return date.substring(0, 4)+"-"+ date.substring(4, 5).replace("0", "")+date.substring(5, 6)+"-"+ date.substring(6, 7).replace("0", "")+date.substring(7, 8);
    }

    /**
     * 获取当前天时间为 2018-07-17 15:28:14 支付宝接口格式
     */
    public static String getNowYMD_SMFTime() {
        // HH gives a 24-hour clock, and seconds are included.
        String data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
        LogUtils.i("ADGN", "获取支付宝格式时间:" + data);
        return data;
    }


    /**
     * 是否有周挑战（仅在周日判断）
     *
     * @return true     上周一至周六中至少有3天有课
     * false    不是周日，或有课天数不足3天
     */
    public static boolean isWeekChallenge() {
        // Any day other than Sunday returns false before the stored course list is read.
        if (!isSunday()) {
            return false;
        }
        List<String> lm7Days = new ArrayList<>();
        try {
            Calendar cal = Calendar.getInstance();//使用日历类
            //设置成你当前时间
            cal.setTime(new Date(System.currentTimeMillis()));
            // mondayPlus holds the lowest DAY_OF_WEEK value, 1 for Sunday, and sundayPlus the
            // highest, 7 for Saturday.
            int mondayPlus = cal.getActualMinimum(cal.DAY_OF_WEEK);
            int sundayPlus = cal.getActualMaximum(cal.DAY_OF_WEEK);
            //获取当前日期是周几
            int currentDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

            LogUtils.i("MTM", "本周最小" + mondayPlus + "本周最大" + sundayPlus + "当前" + currentDayOfWeek + "...差" + (mondayPlus - currentDayOfWeek));
            //退回到上一个周日，随后依次取其后的六天
            cal.add(cal.DATE, (mondayPlus - currentDayOfWeek) - 7);
            LogUtils.i("MTM", "本周日是" + getyyyyMMdd_NYRTime(cal.getTime().getTime() / 1000 + ""));

            // Six single-day steps then give last Monday through Saturday. Each date is turned
            // into a seconds string and formatted as yyyyMMdd.
            for (int i = 0; i < 6; i++) {
                cal.add(cal.DATE, 1);
                lm7Days.add(getyyyyMMddTime(cal.getTime().getTime() / 1000 + ""));
                LogUtils.i("MTM", "添加了" + getyyyyMMddTime(cal.getTime().getTime() / 1000 + ""));
            }

        } catch (Exception e) {
            // A failure here leaves lm7Days holding only the dates added so far, which lowers the
            // count that can be reached.
            e.printStackTrace();
        }

        int a = 0;
        List<String> courseDate = new ArrayList<>();
        // Reads the default ListDataSave file; if the key was never saved the list is empty and
        // the result is false.
        courseDate = new ListDataSave(MyApplication.getContext()).getDataList("courseDate");
        for (int i = 0; i < lm7Days.size(); i++) {
            for (int j = 0; j < courseDate.size(); j++) {
                // The break stops at the first match, so duplicate entries for one date count that
                // day only once; the ++j inside the log changes j just before the loop is left.
                if (courseDate.get(j).equals(lm7Days.get(i))) {
                    LogUtils.i("MTM", "这一天有课!!!!" + courseDate.get(j) + "课程:" + (++j));
                    a++;
                    break;
                }
            }
        }
        // For example, course entries on Monday, Wednesday and Friday give a = 3 and true; entries
        // on only two days give false.
        return a >= 3;
    }

    static boolean isSunday() {
        Calendar cal = Calendar.getInstance();//使用日历类
        //设置成你当前时间
        cal.setTime(new Date(System.currentTimeMillis()));
        // DAY_OF_WEEK 1 is Calendar.SUNDAY.
        return (cal.get(cal.DAY_OF_WEEK) == 1);
    }
}
