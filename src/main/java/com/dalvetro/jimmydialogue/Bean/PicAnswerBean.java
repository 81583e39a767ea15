/*
 * Carries one picture-answer question: a word to show, the correct word and three wrong words,
 * each with a matching voice string. The class has only getters and setters and checks nothing, so
 * any field stays null until it is set. The suffixes 0 to 2 pair each wrong word with its voice.
 */
package com.dalvetro.jimmydialogue.Bean;

public class PicAnswerBean {
    /**
     * The five word fields here line up by role and suffix with the five voice fields below.
     */
    String ShowWord;
    String CorrectWord;
    String MistakeWord0;
    String MistakeWord1;
    String MistakeWord2;


    /**
     * Nothing ties a voice to its word, so a caller that replaces one must also set the other to
     * keep them in step.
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
        ShowWordVoice = showWordVoice;
    }

    public String getCorrectWordVoice() {
        return CorrectWordVoice;
    }

    public void setCorrectWordVoice(String correctWordVoice) {
        CorrectWordVoice = correctWordVoice;
    }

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
