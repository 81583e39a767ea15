/*
 * Holds one grade entry as three strings, an id, a name and a unit count, read and written through
 * plain getters and setters.
 */
package com.dalvetro.jimmywatchenglish.Beans.AiTalkBeans;

public class AITalkGradeBean {
    String gradId;
    String gradeName;
    /**
     * Text, not a number, so callers must parse it.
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
