/*
 * Pairs a file name with an integer everyTime value; the no-argument constructor leaves fileName
 * null and everyTime at zero until the setters run.
 */
package com.dalvetro.jimmydialogue.SJBean;

public class PicBean {
    String fileName;
    /**
     * As an int, everyTime can never be null and reads as 0 when it has not been set.
     */
    int everyTime;

    public PicBean() {
    }

    public PicBean(String fileName, int everyTime) {
        this.fileName = fileName;
        this.everyTime = everyTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getEveryTime() {
        return everyTime;
    }

    public void setEveryTime(int everyTime) {
        this.everyTime = everyTime;
    }


    @Override
    public String toString() {
        return "Person [fileName=" + fileName + ", everyTime=" + everyTime
                + "]";
    }

}
