/*
 * Runs a countdown on a Button, showing the seconds left and keeping it unclickable while ticking,
 * then puts back its label and clickability when the timer ends.
 */
package com.dalvetro.jimmydialogue.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Time实现的倒计功能
 *
 */
public class TimeCount extends CountDownTimer {
    private Button mButton;

    // millisInFuture为倒计时的时间，countDownInterval为倒计时的间隔
    public TimeCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);// 设置不可点击
        // Integer division truncates, so 4999 ms left shows as 4秒.
        mButton.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        mButton.setText("验证码");
        mButton.setClickable(true);// 重新可点击
    }
}
