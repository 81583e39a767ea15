/*
 * Declares a single no-argument callback, playCompletion, signalling that media playback has
 * finished.
 */
package com.dalvetro.jimmywatchenglish.tool.others.SoundManager;

/**
 * 声音播放回调,用来获取流媒体播放是否播放结束,如果播放结束,会获取播放结束的回调
 */

public interface SoungManagerCallBack {
    void playCompletion();
}
