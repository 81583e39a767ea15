/*
 * Holds one spelling question built by IsLandUtils.createWSBean: the word, its display form with
 * one letter replaced by "_", the missing letter and two wrong letters. Every field starts as "".
 */
package com.dalvetro.jimmydialogue.activity.train.bean;

public class WordSpellBean {
    //单词
    public String wholeString = "";
    //展示字符串
    public String showString = "";
    //备选

    public String selectString = "";

    /**
     * otherString and other2String are two different letters, and neither equals selectString.
     */
    public String otherString = "";

    public String other2String = "";


    public String getWholeString() {
        return wholeString;
    }

    public void setWholeString(String wholeString) {
        this.wholeString = wholeString;
    }

    public String getShowString() {
        return showString;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }

    public String getSelectString() {
        return selectString;
    }

    public void setSelectString(String selectString) {
        this.selectString = selectString;
    }

    public String getOtherString() {
        return otherString;
    }

    public void setOtherString(String otherString) {
        this.otherString = otherString;
    }

    public String getOther2String() {
        return other2String;
    }

    public void setOther2String(String other2String) {
        this.other2String = other2String;
    }

    /**
     * Builds a multi-line log text with a labelled line for each of the five fields.
     */
    public String logDetailString(){
        return "\n原单词内容：" + getWholeString()
                + "\n 显示内容：" + getShowString()
                + "\n 挑选内容：" + getSelectString()
                + "\n错误选项1：" + getOtherString()
                + "\n错误选项2：" + getOther2String()
                ;

    }
}
