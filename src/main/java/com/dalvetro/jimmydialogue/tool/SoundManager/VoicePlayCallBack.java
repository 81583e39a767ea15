/*
 * Single no-argument hook, handed to VoicePlayer.playVoiceWithCallBack to report completion.
 */
package com.dalvetro.jimmydialogue.tool.SoundManager;

public interface VoicePlayCallBack {
    public void voicePlayFinish();
}
