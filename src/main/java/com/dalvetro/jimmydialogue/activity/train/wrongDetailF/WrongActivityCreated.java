/*
 * An event object that carries a single int code, which is 0 unless setCode is called.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

/**
 * TrainWrongDetailActivity 创建后发出的 EventBus 事件，TrainFailActivity 收到后再把错题发过去。
 */
public class WrongActivityCreated {
    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
