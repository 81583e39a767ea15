/*
 * Wraps a single int volume with a getter and setter; it starts at 0.
 */
package com.dalvetro.jimmywatchenglish.Bean;

public class Volume {
    int volume;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
