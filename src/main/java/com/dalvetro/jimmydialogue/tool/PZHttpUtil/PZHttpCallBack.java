package com.dalvetro.jimmydialogue.tool.PZHttpUtil;

/**
 * PZHttpManager 各请求的回调：success 带服务器返回的文本，fail 带错误信息。
 */
public interface PZHttpCallBack {
    public void success(String s);

    public void fail(String s);
}
