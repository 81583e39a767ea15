/*
 * Holds one lesson's scores and check-in state as strings filled through setters; only checked and
 * checkInTime have getters.
 */
package com.dalvetro.jimmywatchenglish.Beans;

/**
 * 一课的打卡记录：checked 为 "1" 表示已打卡，checkInTime 为打卡时间(秒)。
 */
public class ScoreCheckBean {
    /**
     * The fields are package-private, so classes in this package can read the others directly.
     */
    String courseCode;
    String oralScore;
    String score;
    String checked;
    String checkInTime;
    String time;

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setOralScore(String oralScore) {
        this.oralScore = oralScore;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
