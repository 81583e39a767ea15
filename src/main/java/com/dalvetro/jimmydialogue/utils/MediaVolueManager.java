/*
 * Reads and sets the music stream volume through AudioManager. Add and cut move the level by
 * stepVolume and clamp it between zero and the stream maximum, which is read once at construction.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.media.AudioManager;

public class MediaVolueManager {
    /**
     * maxVolume is fixed in the constructor; stepVolume is the size of one add or cut step.
     */
    int maxVolume, stepVolume = 1;
    Context context;
    private AudioManager audioMgr;

    public MediaVolueManager(Context context) {
        this.context = context;
        audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    //音乐音量
    public int getMediaVolume() {
        return audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setMediaVolume(int index) {
        // FLAG_PLAY_SOUND asks the system to play a tone when the level changes.
        audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_PLAY_SOUND);
    }

    public void addMediaVolume(int nowIndex) {
        int willSetIndex = nowIndex + stepVolume;
        // With a maximum of 15, nowIndex 15 gives 16, which is clamped back to 15.
        setMediaVolume(willSetIndex >= maxVolume ? maxVolume : willSetIndex);
    }

    public void cutMediaVolume(int nowIndex) {
        int willSetIndex = nowIndex - stepVolume;
        // nowIndex 0 gives -1, which is clamped to 0.
        setMediaVolume(willSetIndex <= 0 ? 0 : willSetIndex);
    }


}
