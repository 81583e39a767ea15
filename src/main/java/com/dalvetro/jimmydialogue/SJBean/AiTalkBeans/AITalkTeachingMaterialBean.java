package com.dalvetro.jimmydialogue.SJBean.AiTalkBeans;

/**
 * AI 对话的教材条目，SharedPrefsStrListUtil 以 JSON 列表保存。
 */
public class AITalkTeachingMaterialBean {
}
