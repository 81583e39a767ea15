/*
 * Holds values for one result record behind plain getters and setters with no checks. These are
 * three WordInfoBean slots, three choice strings, two int indexes, a picture URL string and one
 * more WordInfoBean.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;

public class Train08FailResultBean {
    /**
     * Nothing links beanA, beanB or beanC to choiceA, choiceB or choiceC; each field is set and
     * read on its own and stays null until set.
     */
    WordInfoBean beanA;
    WordInfoBean beanB;
    WordInfoBean beanC;
    String choiceA;
    String choiceB;
    String choiceC;
    /**
     * correctIndex and failIndex start at 0 and accept any int; the class does not check that they
     * fall within the three choices or that they differ from each other.
     */
    int correctIndex;
    int failIndex;
    String picUrl;
    WordInfoBean wordInfoBean;

    public WordInfoBean getWordInfoBean() {
        return wordInfoBean;
    }

    public void setWordInfoBean(WordInfoBean wordInfoBean) {
        this.wordInfoBean = wordInfoBean;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public int getCorrectIndex() {
        return correctIndex;
    }

    public void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    public int getFailIndex() {
        return failIndex;
    }

    public void setFailIndex(int failIndex) {
        this.failIndex = failIndex;
    }

    public WordInfoBean getBeanA() {
        return beanA;
    }

    public void setBeanA(WordInfoBean beanA) {
        this.beanA = beanA;
    }

    public WordInfoBean getBeanB() {
        return beanB;
    }

    public void setBeanB(WordInfoBean beanB) {
        this.beanB = beanB;
    }

    public WordInfoBean getBeanC() {
        return beanC;
    }

    public void setBeanC(WordInfoBean beanC) {
        this.beanC = beanC;
    }
}
