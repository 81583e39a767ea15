/*
 * Pairs a date string with a star count that is also kept as text, with no parsing or checks on
 * either.
 */
package com.dalvetro.jimmydialogue.Bean;

public class HFengBean {
    String Date;
    String StarNum;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getStarNum() {
        return StarNum;
    }

    public void setStarNum(String starNum) {
        StarNum = starNum;
    }
}
