/*
 * Holds one scene-dialogue category: its id, its name and the list of scenes under it, each one a
 * Dialogues entry.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean;

import java.util.List;

/**
 * 情景对话的一个分类，下面是该分类的各个场景。
 */
public class Dialogue {
    String id;
    String name;
    /**
     * Null until setDialogues is called. The setter stores the list reference it was given.
     */
    List<Dialogues> dialogues;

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

    public List<Dialogues> getDialogues() {
        return dialogues;
    }

    public void setDialogues(List<Dialogues> dialogues) {
        this.dialogues = dialogues;
    }
}
