/*
 * Carries one role and content pair. The two setters fill it, and Gson writes both fields out
 * under their field names.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

/**
 * 发给 dialogueChat 的一条对话记录，Gson 序列化为 {"role":..,"content":..}。
 */
public class SceneDate {
    String role;
    String content;

    public void setRole(String role) {
        this.role = role;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
