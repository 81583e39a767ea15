/*
 * Holds one word entry: the English word and its Chinese word, three images, audio names, three
 * mistake Chinese choices with their audio, a speaking score, a recording path and a class day. It
 * implements Serializable, so a whole instance can be written out and read back with Java
 * serialization. Every field is a string with a plain getter and setter.
 */
package com.dalvetro.jimmywatchenglish.Beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and forms serialized before the change will no longer read back.
 */
public class TodayClassBean implements Serializable {
    /**
     * The word and audio fields are package-private while the image fields are private, so classes
     * in this package can set the words directly without the setters.
     */
    String Word;
    String ChineseWord;
    /**
     * Three image strings told apart by number; their getters and setters run from Image3 down.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    String EnglishAudioName;
    String ChineseAudioName;
    /**
     * Three mistake Chinese choices indexed 0 to 2, each linked by suffix to the audio name field
     * of the same number below.
     */
    String MistakeChineseWord0;
    String MistakeChineseWord1;
    String MistakeChineseWord2;
    String MistakeChineseAudioName0;
    String MistakeChineseAudioName1;
    String MistakeChineseAudioName2;
    /**
     * The score is kept as text, so callers must parse it to compare numbers.
     */
    String SpeakScore;
    /**
     * Only a path string; nothing here checks that the file exists.
     */
    String YouSpeakPath;
    String ClassDay;


    public String getClassDay() {
        return ClassDay;
    }

    public void setClassDay(String classDay) {
        ClassDay = classDay;
    }

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }

    public String getChineseWord() {
        return ChineseWord;
    }

    public void setChineseWord(String chineseWord) {
        ChineseWord = chineseWord;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String image3) {
        Image3 = image3;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String image2) {
        Image2 = image2;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getEnglishAudioName() {
        return EnglishAudioName;
    }

    public void setEnglishAudioName(String englishAudioName) {
        EnglishAudioName = englishAudioName;
    }

    public String getChineseAudioName() {
        return ChineseAudioName;
    }

    public void setChineseAudioName(String chineseAudioName) {
        ChineseAudioName = chineseAudioName;
    }

    public String getMistakeChineseWord0() {
        return MistakeChineseWord0;
    }

    public void setMistakeChineseWord0(String mistakeChineseWord0) {
        MistakeChineseWord0 = mistakeChineseWord0;
    }

    public String getMistakeChineseWord1() {
        return MistakeChineseWord1;
    }

    public void setMistakeChineseWord1(String mistakeChineseWord1) {
        MistakeChineseWord1 = mistakeChineseWord1;
    }

    public String getMistakeChineseWord2() {
        return MistakeChineseWord2;
    }

    public void setMistakeChineseWord2(String mistakeChineseWord2) {
        MistakeChineseWord2 = mistakeChineseWord2;
    }

    public String getMistakeChineseAudioName0() {
        return MistakeChineseAudioName0;
    }

    public void setMistakeChineseAudioName0(String mistakeChineseAudioName0) {
        MistakeChineseAudioName0 = mistakeChineseAudioName0;
    }

    public String getMistakeChineseAudioName1() {
        return MistakeChineseAudioName1;
    }

    public void setMistakeChineseAudioName1(String mistakeChineseAudioName1) {
        MistakeChineseAudioName1 = mistakeChineseAudioName1;
    }

    public String getMistakeChineseAudioName2() {
        return MistakeChineseAudioName2;
    }

    public void setMistakeChineseAudioName2(String mistakeChineseAudioName2) {
        MistakeChineseAudioName2 = mistakeChineseAudioName2;
    }

    public String getSpeakScore() {
        return SpeakScore;
    }

    public void setSpeakScore(String speakScore) {
        SpeakScore = speakScore;
    }

    public String getYouSpeakPath() {
        return YouSpeakPath;
    }

    public void setYouSpeakPath(String youSpeakPath) {
        YouSpeakPath = youSpeakPath;
    }
}
