/*
 * Holds a shown word, one correct word and three mistake words, each paired with a matching voice
 * string.
 */
package com.dalvetro.jimmywatchenglish.Beans;

public class PicAnswerBean {

    /**
     * Word strings: the shown one, the correct one and three mistake choices numbered 0 to 2.
     */
    String ShowWord;
    String CorrectWord;
    /**
     * The three mistake fields are separate members, not an array, so a fourth choice needs a new
     * field, getter and setter.
     */
    String MistakeWord0;
    String MistakeWord1;
    String MistakeWord2;
    /**
     * Voice strings, one for each word field above, linked only by name; nothing here checks that
     * both halves of a pair are set.
     */
    String ShowWordVoice;
    String CorrectWordVoice;
    String MistakeWordVoice0;
    String MistakeWordVoice1;
    String MistakeWordVoice2;

    public String getShowWordVoice() {
        return ShowWordVoice;
    }

    public void setShowWordVoice(String showWordVoice) {
        // Assigns the field directly because the parameter name differs from it only in case.
        ShowWordVoice = showWordVoice;
    }

    public String getCorrectWordVoice() {
        return CorrectWordVoice;
    }

    public void setCorrectWordVoice(String correctWordVoice) {
        CorrectWordVoice = correctWordVoice;
    }

    /**
     * Index 0 pairs with MistakeWord0, and the same suffix links 1 and 2.
     */
    public String getMistakeWordVoice0() {
        return MistakeWordVoice0;
    }

    public void setMistakeWordVoice0(String mistakeWordVoice0) {
        MistakeWordVoice0 = mistakeWordVoice0;
    }

    public String getMistakeWordVoice1() {
        return MistakeWordVoice1;
    }

    public void setMistakeWordVoice1(String mistakeWordVoice1) {
        MistakeWordVoice1 = mistakeWordVoice1;
    }

    public String getMistakeWordVoice2() {
        return MistakeWordVoice2;
    }

    public void setMistakeWordVoice2(String mistakeWordVoice2) {
        MistakeWordVoice2 = mistakeWordVoice2;
    }

    public String getShowWord() {
        return ShowWord;
    }

    public void setShowWord(String showWord) {
        ShowWord = showWord;
    }

    public String getCorrectWord() {
        return CorrectWord;
    }

    public void setCorrectWord(String correctWord) {
        CorrectWord = correctWord;
    }

    public String getMistakeWord0() {
        return MistakeWord0;
    }

    public void setMistakeWord0(String mistakeWord0) {
        MistakeWord0 = mistakeWord0;
    }

    public String getMistakeWord1() {
        return MistakeWord1;
    }

    public void setMistakeWord1(String mistakeWord1) {
        MistakeWord1 = mistakeWord1;
    }

    public String getMistakeWord2() {
        return MistakeWord2;
    }

    public void setMistakeWord2(String mistakeWord2) {
        MistakeWord2 = mistakeWord2;
    }

}
