/*
 * Two no-argument hooks: MediaPlayerDemo calls beginPlayFinish when playback starts and
 * voicePlayFinish when the player drains.
 */
package com.dalvetro.jimmydialogue.tool.SoundManager;

public interface MediaPlayCallBack {
    public void voicePlayFinish();
    public void beginPlayFinish();
}
