/*
 * Holds three WordInfoBean slots, a separate shown WordInfoBean, a list of WD3ClickBean items and
 * an int index behind plain accessors, with no logic tying them together.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;

import java.util.List;

public class WD03Bean {
    WordInfoBean beanA;
    WordInfoBean beanB;
    WordInfoBean beanC;
    WordInfoBean showBean;
    /**
     * The list is stored and returned as the same object, so every holder of it shares changes; it
     * is null until set.
     */
    List<WD3ClickBean> wd3ClickBeanList;
    /**
     * Starts at 0, which is also a valid list position, and is never checked against the size of
     * the click list.
     */
    int clickWrongIndex;

    public WordInfoBean getShowBean() {
        return showBean;
    }

    public void setShowBean(WordInfoBean showBean) {
        this.showBean = showBean;
    }

    public List<WD3ClickBean> getWd3ClickBeanList() {
        return wd3ClickBeanList;
    }

    public void setWd3ClickBeanList(List<WD3ClickBean> wd3ClickBeanList) {
        this.wd3ClickBeanList = wd3ClickBeanList;
    }

    public int getClickWrongIndex() {
        return clickWrongIndex;
    }

    public void setClickWrongIndex(int clickWrongIndex) {
        this.clickWrongIndex = clickWrongIndex;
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
