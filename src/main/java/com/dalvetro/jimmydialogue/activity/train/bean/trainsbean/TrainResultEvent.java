/*
 * Message posted on EventBus when a training question ends, giving the outcome, the question
 * category and an optional TrainFailResultBean with the details.
 */
package com.dalvetro.jimmydialogue.activity.train.bean.trainsbean;

import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;

public class TrainResultEvent {
    /**
     * Defaults to 0, so an event whose result is never set reads as a wrong answer.
     */
    int result = 0;//0  错误   1 正确
    /**
     * Stays the 01 word-select category unless the sender calls setTrainQuestionCategory; both
     * post paths in Train03CnToEnFragment override it.
     */
    TrainQuestionCategory trainQuestionCategory = TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_01_WordSelect;
    TrainFailResultBean trainFailResultBean;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTrainQuestionCategory(TrainQuestionCategory trainQuestionCategory) {
        this.trainQuestionCategory = trainQuestionCategory;
    }

    public TrainQuestionCategory getTrainQuestionCategory() {
        return trainQuestionCategory;
    }

    public TrainFailResultBean getTrainFailResultBean() {
        return trainFailResultBean;
    }

    public void setTrainFailResultBean(TrainFailResultBean trainFailResultBean) {
        this.trainFailResultBean = trainFailResultBean;
    }
}
