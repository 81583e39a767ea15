/*
 * Bundles a total score with a list of per-word ParseWordBean scores so both can cross a Parcel.
 * writeToParcel writes the float and then the list, and the Parcel constructor reads them in that
 * order.
 */
package com.dalvetro.jimmydialogue.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SrtAllScoreBean implements Parcelable{
    float TotalScore;
    ArrayList<ParseWordBean> WordScoreArray;

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * bean.
     */
    public SrtAllScoreBean(float totalScore, ArrayList<ParseWordBean> wordScoreArray) {
        TotalScore = totalScore;
        WordScoreArray = wordScoreArray;
    }

    /**
     * Reads TotalScore and then WordScoreArray, in the order writeToParcel wrote them.
     */
    protected SrtAllScoreBean(Parcel in) {
        TotalScore = in.readFloat();
        // The ParseWordBean class loader lets Parcel rebuild each list element. If a null list was
        // written, this reads null back.
        WordScoreArray = in.readArrayList(ParseWordBean.class.getClassLoader());
    }

    public static final Creator<SrtAllScoreBean> CREATOR = new Creator<SrtAllScoreBean>() {
        @Override
        public SrtAllScoreBean createFromParcel(Parcel in) {
            return new SrtAllScoreBean(in);
        }

        @Override
        public SrtAllScoreBean[] newArray(int size) {
            return new SrtAllScoreBean[size];
        }
    };

    public float getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(float totalScore) {
        TotalScore = totalScore;
    }

    /**
     * Returns the same list object the bean holds, not a copy.
     */
    public ArrayList<ParseWordBean> getWordScoreArray() {
        return WordScoreArray;
    }

    public void setWordScoreArray(ArrayList<ParseWordBean> wordScoreArray) {
        WordScoreArray = wordScoreArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a float and then the word score list; the Parcel constructor must read exactly the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(TotalScore);
        // writeList writes each element with Parcel.writeValue, which throws for a type Parcel
        // cannot write, so the elements must be a supported type such as Parcelable.
        dest.writeList(WordScoreArray);
    }
}
