/*
 * Wraps one string key for posting on EventBus; the key is set once and cannot be changed.
 */
package com.dalvetro.jimmydialogue.tool.Event;

/**
 * 通用 EventBus 事件，只带一个 key，例如 "设置成功"、"智慧豆"、"手机号登入成功"、"每日口语"。
 */
public class Event {
    private String key;

    public Event(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
