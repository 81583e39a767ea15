package com.dalvetro.jimmydialogue.constants;

/**
 * 音频焦点变化的 EventBus 事件；code 为 0 时训练倒计时页面关闭。
 */
public class AudioFocusEvent {
    int code;

    public AudioFocusEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
