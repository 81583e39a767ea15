/*
 * Plain holder for four public strings, info, yb, dst and fistLetter, each with a getter and a
 * setter that read or assign the field directly. The fields are public, so callers can also bypass
 * the setters. toString prints all four, quoted, and shows an unset field as null.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

public class SortModel {
    public String info;
    public String yb;
    public String dst;

    public void setInfo(String info) {
        this.info = info;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public void setFistLetter(String fistLetter) {
        this.fistLetter = fistLetter;
    }

    public String fistLetter;

    public String getInfo() {
        return info;
    }

    public String getYb() {
        return yb;
    }

    public String getDst() {
        return dst;
    }

    public String getFistLetter() {
        return fistLetter;
    }


    @Override
    public String toString() {
        return "SortModel{" +
                "info='" + info + '\'' +
                ", yb='" + yb + '\'' +
                ", dst='" + dst + '\'' +
                ", fistLetter='" + fistLetter + '\'' +
                '}';
    }
}
