package com.dalvetro.jimmydialogue.Bean;

/**
 * 微信支付结果的 EventBus 事件，WxPayActivity 订阅。
 */
public class WXBean {
}
