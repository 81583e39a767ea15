package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

/**
 * ScenePlayerAdapter 发出的 EventBus 事件：点击的行 position，event 为 "a" 或 "b" 句。
 */
public class SceneEvent {
    int position;
    String event;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
