/*
 * Mutable holder filled by IsLandUtils.SevenUpset and IsLandUtils.ElevenUpset. It holds a word,
 * its shuffled form and up to six slot strings, otherA to otherF. Every field starts as "", so any
 * unfilled slot reads as empty rather than null. The fields are public, so callers can also read
 * them directly.
 */
package com.dalvetro.jimmydialogue.activity.train.bean;

public class WordSevenBean {
    //展示字符串
    public String showString = "";

    public String wholeString = "";

    /**
     * Neither IsLandUtils method sets this field, so it stays "" unless a caller sets it; only
     * logDetailString reads it here.
     */
    public String selectString = "";

    public String getShowString() {
        return showString;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }

    public String getWholeString() {
        return wholeString;
    }

    public void setWholeString(String wholeString) {
        this.wholeString = wholeString;
    }

    public String getSelectString() {
        return selectString;
    }

    public void setSelectString(String selectString) {
        this.selectString = selectString;
    }

    /**
     * Slots are filled in order from A, so for a four-character word otherE and otherF remain "".
     */
    public String otherA = "";

    public void setOtherA(String otherA) {
        this.otherA = otherA;
    }

    public void setOtherB(String otherB) {
        this.otherB = otherB;
    }

    public void setOtherC(String otherC) {
        this.otherC = otherC;
    }

    public void setOtherD(String otherD) {
        this.otherD = otherD;
    }

    public void setOtherE(String otherE) {
        this.otherE = otherE;
    }

    public void setOtherF(String otherF) {
        this.otherF = otherF;
    }

    public String otherB = "";
    public String otherC = "";
    public String otherD = "";
    public String otherE = "";
    public String otherF = "";

    public String getOtherA() {
        return otherA;
    }

    public String getOtherB() {
        return otherB;
    }

    public String getOtherC() {
        return otherC;
    }

    public String getOtherD() {
        return otherD;
    }

    public String getOtherE() {
        return otherE;
    }

    public String getOtherF() {
        return otherF;
    }

    /**
     * Logs only the word, the display text and selectString; the slot values are left out.
     */
    public String logDetailString() {
        return "\n原单词内容：" + getWholeString() + "\n 显示内容：" + getShowString() + "\n 挑选内容：" + getSelectString();

    }

}
