/*
 * Holds one day's lesson item. It has the class day, an English word with its Chinese meaning,
 * three image file names, English and Chinese audio names, three wrong Chinese choices each with
 * its own audio name, a speaking score and the path of the user's recording. Every field is a
 * String, including the day and the score, so callers must parse these themselves. The class
 * implements Serializable and declares no serialVersionUID, so Java works the ID out from the
 * class's shape. Adding or removing a field changes that ID and breaks the reading of objects
 * serialized before the change.
 */
package com.dalvetro.jimmydialogue.Bean;

import java.io.Serializable;

public class TodayClassBean implements Serializable{

    /**
     * ClassDay : 1
     * Word : no
     * ChineseWord : 不；不是的
     * Image1 : NO0113.jpg
     * Image2 : NO0119.jpg
     * Image3 : NO0116.jpg
     * EnglishAudioName : no.mp3
     * ChineseAudioName : no1.mp3
     * MistakeChineseWord0 : 平的
     * MistakeChineseWord1 : 圆的
     * MistakeChineseWord2 : 方的
     * MistakeChineseAudioName0 : ping2.mp3
     * MistakeChineseAudioName1 : yuand2.mp3
     * MistakeChineseAudioName2 : fangf1.mp3
     * SpeakScore : 0
     * YouSpeakPath : /mnt/sdcard/JimmyDialogue/0.wav
     */

    String ClassDay;
    /**
     * Word and ChineseWord hold the English word and its correct Chinese meaning, as the example
     * block above shows.
     */
    String Word;
    String ChineseWord;
    /**
     * The three image fields are private, but most other fields are package-private, so classes in
     * this package can read or change those fields without going through the setters.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    /**
     * Audio file names such as no.mp3 in the example block above; they are names only, not full
     * paths.
     */
    String EnglishAudioName;
    String ChineseAudioName;
    /**
     * Each wrong Chinese choice is paired by its suffix with the matching MistakeChineseAudioName
     * field below.
     */
    String MistakeChineseWord0;
    String MistakeChineseWord1;
    String MistakeChineseWord2;
    String MistakeChineseAudioName0;
    String MistakeChineseAudioName1;
    String MistakeChineseAudioName2;
    /**
     * Stored as text, such as "0" in the example block, and null until it is set.
     */
    String SpeakScore;
    /**
     * A full file path to the user's own recording, unlike the audio fields, which hold bare file
     * names.
     */
    String YouSpeakPath;

    public String getYouSpeakPath() {
        return YouSpeakPath;
    }

    public void setYouSpeakPath(String youSpeakPath) {
        YouSpeakPath = youSpeakPath;
    }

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

    /**
     * Returns the raw score text without parsing, so a caller that needs a number must handle null
     * and non-numeric values.
     */
    public String getSpeakScore() {
        return SpeakScore;
    }

    public void setSpeakScore(String speakScore) {
        SpeakScore = speakScore;
    }
}
