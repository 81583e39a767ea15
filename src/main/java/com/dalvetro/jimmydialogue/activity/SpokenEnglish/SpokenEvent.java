/*
 * Mutable message object carried over EventBus. Each String field is set through its setter and
 * read back unchanged, and fields that are never set stay null; the settings screen fills only
 * event and the lesson level.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish;

public class SpokenEvent {

    private String event;

    private String dict;

    private String dictSentence;
    private String LessonLevel;

    public String getDictSentence() {
        return dictSentence;
    }

    public void setDictSentence(String tabLabel) {
        this.dictSentence = tabLabel;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String tabLabel) {
        this.event = tabLabel;
    }

    public String getDict() {
        return dict;
    }

    public void setDict(String tabLabel) {
        this.dict = tabLabel;
    }

    public String getLessonLevel() {
        return LessonLevel;
    }

    public void setLessonLevel(String tabLabel) {
        this.LessonLevel = tabLabel;
    }

}
