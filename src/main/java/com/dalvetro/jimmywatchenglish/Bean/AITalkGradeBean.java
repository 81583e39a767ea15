/*
 * Holds one grade entry as three string fields, each with a plain getter and setter and no checks.
 */
package com.dalvetro.jimmywatchenglish.Bean;

public class AITalkGradeBean {
    String gradId;
    String gradeName;
    /**
     * Kept as text, so callers must parse it before counting.
     */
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
