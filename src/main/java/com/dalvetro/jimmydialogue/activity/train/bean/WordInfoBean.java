/*
 * Parcelable record for a word entry: a lesson id, four strings named a, e, c and y, and a list of
 * LessonBean.Sentence. Only the five strings are written to and read from the Parcel. An instance
 * rebuilt from a Parcel therefore has j null until setJ is called.
 */
package com.dalvetro.jimmydialogue.activity.train.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WordInfoBean implements Parcelable {
    private String lessonId;
    private String a;
    private String e;
    private String c;
    private String y;

    /**
     * Kept only in memory, because neither the parcel constructor nor writeToParcel handles it.
     */
    private List<LessonBean.Sentence> j;

    public WordInfoBean() {
    }

    /**
     * Reads the five strings in the same order that writeToParcel writes them.
     */
    protected WordInfoBean(Parcel in) {
        lessonId = in.readString();
        a = in.readString();
        e = in.readString();
        c = in.readString();
        y = in.readString();

    }

    public static final Creator<WordInfoBean> CREATOR = new Creator<WordInfoBean>() {
        @Override
        public WordInfoBean createFromParcel(Parcel in) {
            return new WordInfoBean(in);
        }

        @Override
        public WordInfoBean[] newArray(int size) {
            return new WordInfoBean[size];
        }
    };

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * getI and setI read and write the field a.
     */
    public String getI() {
        return a;
    }

    public void setI(String a) {
        this.a = a;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public List<LessonBean.Sentence> getJ() {
        return j;
    }

    public void setJ(List<LessonBean.Sentence> j) {
        this.j = j;
    }

    /**
     * Builds a one-line log text with Chinese labels; the sentence list is added through its
     * toString, or as "null" when unset.
     */
    public String logDetail() {
        return "单词内容：" + getE() +
                "  课程id:" + getLessonId() +
                "  课程内部id:" + getI() +
                " 中文翻译：" + getC() +
                " 美式音标：" + getY() + "句子"+getJ();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in the order the parcel constructor expects; the flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lessonId);
        parcel.writeString(a);
        parcel.writeString(e);
        parcel.writeString(c);
        parcel.writeString(y);

    }
}
