/*
 * Holds one spoken exercise: a title, its title_cn counterpart, two strings a and b, and the list
 * of TalkData lines, and can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle title, title_cn, a and b in the same order, while the
 * talkData list goes through its accessors.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpokenExerciseBean implements Parcelable {
    private String title;
    private String title_cn;
    private String a;
    private String b;
    private List<TalkData> talkData;

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; changing one order
     * without the other shifts every field.
     */
    protected SpokenExerciseBean(Parcel in) {
        title = in.readString();
        title_cn = in.readString();
        a = in.readString();
        b = in.readString();
    }

    /**
     * Parcel calls this to rebuild single instances and arrays of this type.
     */
    public static final Creator<SpokenExerciseBean> CREATOR = new Creator<SpokenExerciseBean>() {
        @Override
        public SpokenExerciseBean createFromParcel(Parcel in) {
            return new SpokenExerciseBean(in);
        }

        @Override
        public SpokenExerciseBean[] newArray(int size) {
            return new SpokenExerciseBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public List<TalkData> getTalkData() {
        return talkData;
    }

    public void setTalkData(List<TalkData> talkData) {
        this.talkData = talkData;
    }

    @Override
    public String toString() {
        return "SpokenExerciseBean{" +
                "title='" + title + '\'' +
                ", title_cn='" + title_cn + '\'' +
                ", a='" + a + '\'' +
                ", b='" + b + '\'' +
                ", talkData=" + talkData +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(title_cn);
        dest.writeString(a);
        dest.writeString(b);
    }
}
