package com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean;

/**
 * WD02Bean 中记录的一次点击。
 */
public class WD2ClickBean {
}
