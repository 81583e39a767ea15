/*
 * Plain holder for a word and its status. The flags are kept as the strings "true" and "false",
 * and the start index is a numeric string. The defaults are an empty word, "false", "false" and
 * "0", so no getter returns null unless a setter stored one.
 */
package com.dalvetro.jimmydialogue.activity;

public class WordBean {
    String word = "";
    String beTag = "false";
    String isCorrect = "false";

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getBeTag() {
        return beTag;
    }

    public void setBeTag(String beTag) {
        this.beTag = beTag;
    }

    public String getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    String startIndex = "0";
}
