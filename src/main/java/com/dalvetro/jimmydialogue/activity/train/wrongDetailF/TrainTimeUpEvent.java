/*
 * Carries the question category whose timer has run out; Train08EnToCnFragment acts only when the
 * category is TRAIN_QUESTION_CATEGORY_08_EIGHT.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;

public class TrainTimeUpEvent {
    TrainQuestionCategory trainQuestionCategory;

    public void setTrainQuestionCategory(TrainQuestionCategory trainQuestionCategory) {
        this.trainQuestionCategory = trainQuestionCategory;
    }

    public TrainQuestionCategory getTrainQuestionCategory() {
        return trainQuestionCategory;
    }
}
