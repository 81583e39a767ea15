/*
 * Holds a Date and a StarNum, both strings, with plain getters and setters.
 */
package com.dalvetro.jimmywatchenglish.Beans;

public class HFengBean {
    String Date;
    /**
     * Stored as text, so parse it before counting.
     */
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
