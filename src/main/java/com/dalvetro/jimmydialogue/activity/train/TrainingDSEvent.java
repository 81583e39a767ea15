/*
 * Carries the question type code that TrainingActivity broadcasts to start a question.
 */
package com.dalvetro.jimmydialogue.activity.train;

public class TrainingDSEvent {
    int playCode = 0;

    public int getPlayCode() {
        return playCode;
    }

    public void setPlayCode(int playCode) {
        this.playCode = playCode;
    }
}
