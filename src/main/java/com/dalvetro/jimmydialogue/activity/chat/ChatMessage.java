/*
 * Holds one chat message: sender and receiver ids, content, language and time. The field names
 * double as JSON keys.
 */
package com.dalvetro.jimmydialogue.activity.chat;

/**
 * 一条聊天消息，字段名即 JSON 键。id 必须能解析为整数；fromid 为 "1000" 表示 Jimmy；time 为秒。
 */
public class ChatMessage {
    /**
     * Kept as a string even though it must parse as an integer. Integer.parseInt throws
     * NumberFormatException on a non-numeric id.
     */
    String id;
    String fromid;
    String toid;
    String content;
    String language;
    /**
     * A primitive long, so a message whose time was never set reads as 0.
     */
    long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
