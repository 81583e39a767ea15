/*
 * Holds one word record as five strings, Word, Mean, Course, enPS and usPS, each with a plain
 * getter and setter that store and return the value unchanged.
 */
package com.dalvetro.jimmywatchenglish.Beans;

public class AllCourseBean {

    String Word;
    String Mean;
    String Course;
    String enPS;
    String usPS;

    public String getEnPS() {
        return enPS;
    }

    public void setEnPS(String enPS) {
        this.enPS = enPS;
    }

    public String getUsPS() {
        return usPS;
    }

    public void setUsPS(String usPS) {
        this.usPS = usPS;
    }

    public String getWord() {
        return Word;
    }

    /**
     * The lowercase parameter is kept apart from the capitalised field by this.
     */
    public void setWord(String word) {
        this.Word = word;
    }

    public String getMean() {
        return Mean;
    }

    public void setMean(String mean) {
        this.Mean = mean;
    }

    public String getCourse() {
        return Course;
    }

    public void setCourse(String course) {
        this.Course = course;
    }
}
