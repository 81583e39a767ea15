/*
 * Records a training question category and an integer result for one speech recognition step,
 * using only getters and setters.
 */
package com.dalvetro.jimmydialogue.Bean;

import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;

public class SpeechRecognitionBean {
    /**
     * Starts at the word-select category, so a bean that is never given a category still reports
     * that one rather than null.
     */
    TrainQuestionCategory trainQuestionCategory= TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_01_WordSelect;
    /**
     * An int field, so it reads 0 until it is set.
     */
    int answerNumber;//结果
    public int getAnswerNumber() {
        return answerNumber;
    }
    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }


    public void setTrainQuestionCategory(TrainQuestionCategory trainQuestionCategory) {
        this.trainQuestionCategory = trainQuestionCategory;
    }

    public TrainQuestionCategory getTrainQuestionCategory() {
        return trainQuestionCategory;
    }
}
