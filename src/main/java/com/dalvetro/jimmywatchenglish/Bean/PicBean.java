/*
 * Pairs a file name with an integer duration; the no-argument constructor leaves the name null and
 * the duration 0.
 */
package com.dalvetro.jimmywatchenglish.Bean;

public class PicBean {
    String fileName;//文件名
    int everyTime;//持续时间
    public PicBean(){
    }
    public PicBean(String fileName, int everyTime){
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

    /**
     * Builds one line of text from both fields; a null fileName appears as "null".
     */
    @Override
    public String toString() {
        return "Person [fileName=" + fileName + ", everyTime=" + everyTime + "]";
    }
}
