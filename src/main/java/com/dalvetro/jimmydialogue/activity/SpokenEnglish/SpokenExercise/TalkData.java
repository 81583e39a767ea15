/*
 * Carries one dialogue exchange for the exercise list: the A and B lines with their _cn texts and
 * audio paths, plus the last attempt for each side as a record string and a list of WordBean
 * entries. SpokenExerciseAdapter reads these fields: it shows the lines, appends the mp3 paths to
 * its audio base, and colors the record words by correctness and start index. Parcelling covers
 * the seven fixed strings from id to b_mp3.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvetro.jimmydialogue.activity.WordBean;

import java.util.ArrayList;

public class TalkData implements Parcelable{
    private String id;
    private String a;
    private String b;
    private String a_cn;
    private String b_cn;
    private String a_mp3;
    private String b_mp3;

    /**
     * When non-empty, the adapter shows it and expects a_recordArray to be set, with each word's
     * start index pointing into this string.
     */
    private String a_Record;//末次答题结果
    private String b_Record;
    /**
     * Each WordBean supplies the word, its start index as a numeric string, and an isCorrect
     * string in which only "true" counts as correct.
     */
    private ArrayList<WordBean> a_recordArray;//末次答题结果
    private ArrayList<WordBean> b_recordArray;


    /**
     * Reads the seven strings in the same order writeToParcel writes them; the record fields are
     * not read, so they are null in an instance built here.
     */
    protected TalkData(Parcel in) {
        id = in.readString();
        a = in.readString();
        b = in.readString();
        a_cn = in.readString();
        b_cn = in.readString();
        a_mp3 = in.readString();
        b_mp3 = in.readString();
    }

    /**
     * Parcel calls this to rebuild single instances and arrays.
     */
    public static final Creator<TalkData> CREATOR = new Creator<TalkData>() {
        @Override
        public TalkData createFromParcel(Parcel in) {
            return new TalkData(in);
        }

        @Override
        public TalkData[] newArray(int size) {
            return new TalkData[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setA_cn(String a_cn) {
        this.a_cn = a_cn;
    }

    public void setB_cn(String b_cn) {
        this.b_cn = b_cn;
    }

    public void setA_mp3(String a_mp3) {
        this.a_mp3 = a_mp3;
    }

    public void setB_mp3(String b_mp3) {
        this.b_mp3 = b_mp3;
    }

    public String getId() {
        return id;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getA_cn() {
        return a_cn;
    }

    public String getB_cn() {
        return b_cn;
    }

    public String getA_mp3() {
        return a_mp3;
    }

    public String getB_mp3() {
        return b_mp3;
    }

    public String getA_Record() {
        return a_Record;
    }

    public String getB_Record() {
        return b_Record;
    }

    public void setA_Record(String a_Record) {
        this.a_Record = a_Record;
    }

    public void setB_Record(String b_Record) {
        this.b_Record = b_Record;
    }

    public void setA_recordArray(ArrayList<WordBean> a_recordArray) {
        this.a_recordArray = a_recordArray;
    }

    public void setB_recordArray(ArrayList<WordBean> b_recordArray) {
        this.b_recordArray = b_recordArray;
    }

    public ArrayList<WordBean> getA_recordArray() {
        return a_recordArray;
    }

    public ArrayList<WordBean> getB_recordArray() {
        return b_recordArray;
    }

    @Override
    public String toString() {
        // Lists the seven parcelled strings; the record fields are left out.
        return "talkData{" +
                "id='" + id + '\'' +
                ", a='" + a + '\'' +
                ", b='" + b + '\'' +
                ", a_cn='" + a_cn + '\'' +
                ", b_cn='" + b_cn + '\'' +
                ", a_mp3='" + a_mp3 + '\'' +
                ", b_mp3='" + b_mp3 + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field.
        dest.writeString(id);
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(a_cn);
        dest.writeString(b_cn);
        dest.writeString(a_mp3);
        dest.writeString(b_mp3);
    }
}
