/*
 * Pairs a word with three image strings through plain getters and setters. Every field starts
 * null, and no accessor checks its argument.
 */
package com.dalvetro.jimmydialogue.Bean;

public class PicShowBean {
    private String Word;
    private String Image1;
    private String Image2;
    private String Image3;

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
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
}
