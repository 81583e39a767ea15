/*
 * Carries four strings through an Android Parcel. The parcel constructor reads them in the same
 * order that writeToParcel writes them.
 */
package com.dalvetro.jimmydialogue.activity.train.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SentenceWin implements Parcelable {
    private String ep;
    private String ep_c;

    /**
     * The read order ep, ep_c, epSentence, epcSentence must match writeToParcel; swapping two
     * lines would silently put values in the wrong fields.
     */
    protected SentenceWin(Parcel in) {
        ep = in.readString();
        ep_c = in.readString();
        epSentence = in.readString();
        epcSentence = in.readString();
    }

    public void setEpSentence(String epSentence) {
        this.epSentence = epSentence;
    }

    public void setEpcSentence(String epcSentence) {
        this.epcSentence = epcSentence;
    }

    public String getEpSentence() {
        return epSentence;
    }

    public String getEpcSentence() {
        return epcSentence;
    }

    private String epSentence;
    private String epcSentence;

    public String getEp() {
        return ep;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public String getEp_c() {
        return ep_c;
    }

    public void setEp_c(String ep_c) {
        this.ep_c = ep_c;
    }

    /**
     * Leaves all four fields null until their setters are called.
     */
    public SentenceWin() {
    }


    /**
     * The Parcelable mechanism uses CREATOR to rebuild instances; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<SentenceWin> CREATOR = new Creator<SentenceWin>() {
        @Override
        public SentenceWin createFromParcel(Parcel in) {
            return new SentenceWin(in);
        }

        @Override
        public SentenceWin[] newArray(int size) {
            return new SentenceWin[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ep);
        dest.writeString(ep_c);
        dest.writeString(epSentence);
        dest.writeString(epcSentence);
    }
}
