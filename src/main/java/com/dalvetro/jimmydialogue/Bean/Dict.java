/*
 * Holds one dictionary entry and lets it pass between Android components through a Parcel. The
 * entry has source and target text, the yb string, three example sentences with their Chinese
 * translations, and a collected flag kept as a string. writeToParcel writes all ten strings in a
 * fixed order, and the Parcel constructor reads them back in that same order, so CREATOR can
 * rebuild the entry on the receiving side.
 */
package com.dalvetro.jimmydialogue.Bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
    * 字典类
*/
public class Dict implements Parcelable{
    private String src; // 源文本
    private String dst; // 目标文本
    private String yb; // 音标
    private String example1; // 例句1
    private String example2; // 例句2
    private String example3; // 例句3
    private String example1_cn; // 例句1-中文意思
    private String example2_cn; // 例句2-中文意思
    private String example3_cn; // 例句3-中文意思

    /**
     * Kept as a String rather than a boolean, and no code here limits which values it may hold.
     */
    private String collected; // 是否收藏

    public Dict() {
    }

    /**
     * Reads ten strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field.
     */
    protected Dict(Parcel in) {
        src = in.readString();
        dst = in.readString();
        yb = in.readString();
        example1 = in.readString();
        example2 = in.readString();
        example3 = in.readString();
        example1_cn = in.readString();
        example2_cn = in.readString();
        example3_cn = in.readString();
        collected = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling. createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<Dict> CREATOR = new Creator<Dict>() {
        @Override
        public Dict createFromParcel(Parcel in) {
            return new Dict(in);
        }

        @Override
        public Dict[] newArray(int size) {
            return new Dict[size];
        }
    };

    public void setSrc(String src) {
        this.src = src;
    }

    public String getSrc() {
        return src;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public String getDst() {
        return dst;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public String getYb() {
        return yb;
    }

    public void setExample1(String example1) {
        this.example1 = example1;
    }

    public String getExample1() {
        return example1;
    }

    public void setExample2(String example2) {
        this.example2 = example2;
    }

    public String getExample2() {
        return example2;
    }

    public void setExample3(String example3) {
        this.example3 = example3;
    }

    public String getExample3() {
        return example3;
    }

    public void setExample1_cn(String example1_cn) {
        this.example1_cn = example1_cn;
    }

    public String getExample1_cn() {
        return example1_cn;
    }

    public void setExample2_cn(String example2_cn) {
        this.example2_cn = example2_cn;
    }

    public String getExample2_cn() {
        return example2_cn;
    }

    public void setExample3_cn(String example3_cn) {
        this.example3_cn = example3_cn;
    }

    public String getExample3_cn() {
        return example3_cn;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    @Override
    public String toString() {
        // Lists nine of the ten fields and leaves out collected; a null field prints as the text
        // null.
        return "Dict{" +
                "src='" + src + '\'' +
                ", dst='" + dst + '\'' +
                ", yb='" + yb + '\'' +
                ", example1='" + example1 + '\'' +
                ", example2='" + example2 + '\'' +
                ", example3='" + example3 + '\'' +
                ", example1_cn='" + example1_cn + '\'' +
                ", example2_cn='" + example2_cn + '\'' +
                ", example3_cn='" + example3_cn + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these ten writes is the format the Parcel constructor depends on.
        dest.writeString(src);
        dest.writeString(dst);
        dest.writeString(yb);
        dest.writeString(example1);
        dest.writeString(example2);
        dest.writeString(example3);
        dest.writeString(example1_cn);
        dest.writeString(example2_cn);
        dest.writeString(example3_cn);
        dest.writeString(collected);
    }
}
