/*
 * Holds one sentence entry as plain strings: a Word, its ChineseWord, an audio name, an image and
 * a ClassDay, each with a getter and setter.
 */
package com.dalvetro.jimmywatchenglish.Beans;

public class SentenceZipBean {

    String Word;
    String ChineseWord;
    String EnglishAudioName;
    /**
     * Only one image string per entry here.
     */
    String Image;
    /**
     * Kept as text; no date or day format is checked.
     */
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

    public String getEnglishAudioName() {
        return EnglishAudioName;
    }

    public void setEnglishAudioName(String englishAudioName) {
        EnglishAudioName = englishAudioName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
