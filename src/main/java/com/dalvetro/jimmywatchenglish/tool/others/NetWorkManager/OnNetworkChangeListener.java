/*
 * Declares a single no-argument callback, onNetworkChange, for implementers reacting to network
 * changes.
 */
package com.dalvetro.jimmywatchenglish.tool.others.NetWorkManager;

/**
 * 网络变化监听接口
 */

public interface OnNetworkChangeListener {
    void onNetworkChange();
}
