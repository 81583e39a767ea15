/*
 * Mutable holder for a code, two text values named up and upNum, and a list of LikeBean entries,
 * all set and read through plain accessors with no checks, so each field stays null until its
 * setter runs.
 */
package com.dalvetro.jimmydialogue.Bean.LikeListBean;

import java.util.List;

public class LikeListBean {

    private String code;
    private String up;
    private String upNum;
    private List<LikeBean> list;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setList(List<LikeBean> list) {
        this.list = list;
    }

    public List<LikeBean> getList() {
        return list;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getUp() {
        return up;
    }

    public void setUpNum(String upNum) {
        this.upNum = upNum;
    }

    public String getUpNum() {
        return upNum;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration, and the list is rendered
        // through each LikeBean's own toString.
        return "LikeListBean{" +
                "code='" + code + '\'' +
                ", list=" + list +
                ", up='" + up + '\'' +
                ", upNum='" + upNum + '\'' +
                '}';
    }
}
