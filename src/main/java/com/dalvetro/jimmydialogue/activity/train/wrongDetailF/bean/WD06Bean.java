/*
 * Holds one wrong answer to a spelling question: the question and word beans, the three option
 * texts and the index of the option chosen wrongly. Everything is set and read through plain
 * accessors.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordSpellBean;

/**
 * 拼写题(06)的错题详情：题目、三个选项和答错的选项下标。
 */
public class WD06Bean {
    /**
     * Both beans are stored by reference, exactly as passed to their setters.
     */
    WordSpellBean wordSpellBean;
    WordInfoBean wordInfoBean;
    String choiceA;
    String choiceB;
    String choiceC;
    /**
     * Defaults to 0 until setWrongIndex runs, so an unset record cannot be told apart from one
     * that stored 0.
     */
    int wrongIndex;

    public WordSpellBean getWordSpellBean() {
        return wordSpellBean;
    }

    public void setWordSpellBean(WordSpellBean wordSpellBean) {
        this.wordSpellBean = wordSpellBean;
    }

    public WordInfoBean getWordInfoBean() {
        return wordInfoBean;
    }

    public void setWordInfoBean(WordInfoBean wordInfoBean) {
        this.wordInfoBean = wordInfoBean;
    }

    public String getChoiceA() {
        return choiceA;
    }

    public void setChoiceA(String choiceA) {
        this.choiceA = choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public void setChoiceB(String choiceB) {
        this.choiceB = choiceB;
    }

    public String getChoiceC() {
        return choiceC;
    }

    public void setChoiceC(String choiceC) {
        this.choiceC = choiceC;
    }

    public int getWrongIndex() {
        return wrongIndex;
    }

    public void setWrongIndex(int wrongIndex) {
        this.wrongIndex = wrongIndex;
    }
}
