/*
 * Holds one example sentence: the lesson url, the English and Chinese text, the two audio file
 * names and the image file name. Each field is a plain string behind its own getter and setter,
 * with no validation.
 */
package com.dalvetro.jimmydialogue.Bean;

/**
 * 一条例句：所在课程的 url、英文、中文、英文/中文音频文件名和图片文件名。
 */
public class SentenceExampleBean {
    String url;
    String en;
    String ch;
    /**
     * Each audio and image field is null until its setter is called, so callers must check it
     * before building a path from it.
     */
    String enAudio;
    String cnAudio;
    String img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getEnAudio() {
        return enAudio;
    }

    public void setEnAudio(String enAudio) {
        this.enAudio = enAudio;
    }

    public String getCnAudio() {
        return cnAudio;
    }

    public void setCnAudio(String cnAudio) {
        this.cnAudio = cnAudio;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
