/*
 * Holds values for one result record as package-private fields behind public getters and setters.
 * There is no logic, checking or copying between them, so callers fill it through the setters in
 * any order and read the same values back.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;

import java.util.ArrayList;

public class Train07FailResultBean {
    /**
     * index and correct start at 0 and nothing marks them as set, so a getter that returns 0
     * cannot tell an explicit 0 from a value never set.
     */
    int index;
    int correct;
    /**
     * list, word, showStr and wordInfoBean start as null; setList keeps the caller's own list, so
     * later changes to that list show through getList.
     */
    ArrayList<Integer> list;
    String word;
    String showStr;
    WordInfoBean wordInfoBean;
    /**
     * The six other fields start as empty strings, so reading one before its setter runs gives an
     * empty string rather than null; a setter can still store null.
     */
    public String otherA = "";
    public String otherB = "";
    public String otherC = "";
    public String otherD = "";
    public String otherE = "";
    public String otherF = "";

    public WordInfoBean getWordInfoBean() {
        return wordInfoBean;
    }

    public void setWordInfoBean(WordInfoBean wordInfoBean) {
        this.wordInfoBean = wordInfoBean;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public ArrayList<Integer> getList() {
        return list;
    }

    public void setList(ArrayList<Integer> list) {
        this.list = list;
    }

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

}
