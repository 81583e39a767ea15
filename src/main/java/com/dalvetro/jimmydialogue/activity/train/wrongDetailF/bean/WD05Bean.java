/*
 * Holds a shown WordInfoBean, two strings and an int behind plain getters and setters.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;

public class WD05Bean {
    WordInfoBean showBean;

    public WordInfoBean getShowBean() {
        return showBean;
    }

    public void setShowBean(WordInfoBean showBean) {
        this.showBean = showBean;
    }

    /**
     * These initializers are declared after the accessors, but they run when the object is built,
     * before any method can be called. Both strings therefore read as empty and select reads as 0
     * until set.
     */
    String correctString = "";
    String recordString = "";
    int select = 0;

    public String getCorrectString() {
        return correctString;
    }

    public void setCorrectString(String correctString) {
        this.correctString = correctString;
    }

    public String getRecordString() {
        return recordString;
    }

    public void setRecordString(String recordString) {
        this.recordString = recordString;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
