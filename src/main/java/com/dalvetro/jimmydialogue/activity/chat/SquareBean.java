/*
 * Wraps the messageList response so Gson can map its single array to ChatMessage objects. The
 * getter returns null when the key is absent.
 */
package com.dalvetro.jimmydialogue.activity.chat;

import java.util.List;

/**
 * messageList 接口的返回：{"messageList":[...]}。
 */
public class SquareBean {
    List<ChatMessage> messageList;

    public List<ChatMessage> getMessageList() {
        return messageList;
    }
}
