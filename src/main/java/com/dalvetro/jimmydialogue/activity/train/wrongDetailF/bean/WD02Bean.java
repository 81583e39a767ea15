/*
 * Holds a word string, three WordInfoBean references and a list of WD2ClickBean items behind plain
 * accessors, with no logic between them.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;

import java.util.List;

public class WD02Bean {
    WordInfoBean beanA;
    WordInfoBean beanB;
    WordInfoBean wordInfoBean;
    String word;
    /**
     * Null until setWd2ClickBeanList runs; the setter keeps the caller's list itself, so items
     * added or removed later show through the getter.
     */
    List<WD2ClickBean> wd2ClickBeanList;

    public WordInfoBean getWordInfoBean() {
        return wordInfoBean;
    }

    public void setWordInfoBean(WordInfoBean wordInfoBean) {
        this.wordInfoBean = wordInfoBean;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<WD2ClickBean> getWd2ClickBeanList() {
        return wd2ClickBeanList;
    }

    public void setWd2ClickBeanList(List<WD2ClickBean> wd2ClickBeanList) {
        this.wd2ClickBeanList = wd2ClickBeanList;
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
}
