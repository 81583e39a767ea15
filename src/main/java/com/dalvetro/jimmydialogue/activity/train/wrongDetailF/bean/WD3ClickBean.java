/*
 * Holds an int index, a WordInfoBean and an int isCorrect value behind plain accessors.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;

public class WD3ClickBean {
    int index;
    WordInfoBean infoBean;
    /**
     * An int rather than a boolean; the class fixes no meaning for its values and accepts any int.
     */
    int isCorrect;

    public WordInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(WordInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }
}
