/*
 * Plain holder for a grade's id, name and unit count, all kept as strings with unchecked setters;
 * because unitCount is text, callers must parse it before using it as a number.
 */
package com.dalvetro.jimmydialogue.SJBean.AiTalkBeans;

public class AITalkGradeBean {
    String gradId;
    String gradeName;
    String unitCount;

    public String getGradId() {
        return gradId;
    }

    public void setGradId(String gradId) {
        this.gradId = gradId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }
}
