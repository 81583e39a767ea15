/*
 * Holds one scene inside a category: id, name, icon, background image and score. All are strings
 * set and read through getter and setter pairs.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean;

/**
 * 分类下的一个场景：图标、背景图和得分。
 */
public class Dialogues {
    String id;
    String name;
    String icon;
    String backgroundImage;
    /**
     * The score is kept as a string, so callers that compare or add scores must parse it and
     * handle null.
     */
    String score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
