/*
 * Holds one role-play chat message: the sender id, language, display name, avatar address, text,
 * audio reference, time and a blurred flag. Values are stored unchanged through the setters.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

/**
 * 角色扮演聊天中的一条消息：id 为 "user" 或 "assistant"，speaker 为头像地址，time 为秒。
 */
public class SceneChatBean {
    String id;
    String language;
    String name;
    String speaker;
    String message;
    String mp3;
    /**
     * Time is in seconds, so convert it for APIs that expect milliseconds. For example, 90 becomes
     * 90000. The field is 0 until setTime runs.
     */
    long time;
    /**
     * Defaults to false until setBlurred is called.
     */
    boolean blurred;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }
}
