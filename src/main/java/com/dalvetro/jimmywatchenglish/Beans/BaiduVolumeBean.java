/*
 * Holds two integer volume values that Gson fills from JSON.
 */
package com.dalvetro.jimmywatchenglish.Beans;

import com.google.gson.annotations.SerializedName;

/**
 * 百度语音音量
 */

public class BaiduVolumeBean {

    private int volume;
    /**
     * A hyphen can't appear in a Java name, so this maps the hyphenated key onto volumepercent.
     */
    @SerializedName("volume-percent")
    private int volumepercent;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolumepercent() {
        return volumepercent;
    }

    public void setVolumepercent(int volumepercent) {
        this.volumepercent = volumepercent;
    }
}
