/*
 * Holds a sender id and message text, both defaulting to empty strings; the constructor overwrites
 * both, so a null argument stays null.
 */
package com.dalvetro.jimmydialogue.activity.chat;

public class messageList {
    private String fromid = "";
    private String content = "";


    public messageList(String fromid, String content) {
        this.fromid = fromid;
        this.content = content;
    }

    public String getFromid() {
        return fromid;
    }

    public String getContent() {
        return content;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setContent(String content) {
            this.content = content;
        }

    /**
     * Renders both fields as {fromid='a', content='b'}; quotes inside the values are not escaped.
     */
    @Override
    public String toString() {
        return "{" +
                "fromid='" + fromid + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

}
