/*
 * Pairs a name with a start play time, both plain strings, set through the two-argument
 * constructor or the setters.
 */
package com.dalvetro.jimmywatchenglish.Bean;

public class Inside {

    private String name;
    /**
     * Stored as text; no format or parsing is applied here.
     */
    private String startPlayTime;

    public Inside() {
    }

    public Inside(String name, String startPlayTime) {
        this.name = name;
        this.startPlayTime = startPlayTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartPlayTime() {
        return startPlayTime;
    }

    public void setStartPlayTime(String startPlayTime) {
        this.startPlayTime = startPlayTime;
    }

    @Override
    public String toString() {
        return "Inside [name=" + name + ", startPlayTime=" + startPlayTime + "]";
    }


}
