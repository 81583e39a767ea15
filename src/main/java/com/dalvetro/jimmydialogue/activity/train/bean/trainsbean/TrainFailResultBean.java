/*
 * Carries the details of one answered training question so a listener can show what went wrong. It
 * holds a question category plus one holder per detail type, each set and read through plain
 * getters and setters. Nothing ties the category to which holder is filled, so a reader must pick
 * the holder that matches the category. Train03CnToEnFragment sets only the category, as
 * TRAIN_QUESTION_CATEGORY_03_CnToEn, and wd03Bean. Every other holder stays null there.
 */
package com.dalvetro.jimmydialogue.activity.train.bean.trainsbean;

import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.Train07FailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.Train08FailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD02Bean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD03Bean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD05Bean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD06Bean;
import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;

public class TrainFailResultBean {
    /**
     * Tells which of the holder fields below is meant to be read; it has no default and stays null
     * until setTrainQuestionCategory is called.
     */
    TrainQuestionCategory trainQuestionCategory;
    WD02Bean wd02Bean;
    WD03Bean wd03Bean;//看意选词
    WD05Bean wd05Bean;
    WD06Bean wd06Bean;
    Train07FailResultBean train07FailResultBean;
    Train08FailResultBean train08FailResultBean;

    public TrainQuestionCategory getTrainQuestionCategory() {
        return trainQuestionCategory;
    }

    public void setTrainQuestionCategory(TrainQuestionCategory trainQuestionCategory) {
        this.trainQuestionCategory = trainQuestionCategory;
    }

    public WD02Bean getWd02Bean() {
        return wd02Bean;
    }

    public void setWd02Bean(WD02Bean wd02Bean) {
        this.wd02Bean = wd02Bean;
    }

    public WD03Bean getWd03Bean() {
        return wd03Bean;
    }

    public void setWd03Bean(WD03Bean wd03Bean) {
        this.wd03Bean = wd03Bean;
    }

    public WD05Bean getWd05Bean() {
        return wd05Bean;
    }

    public void setWd05Bean(WD05Bean wd05Bean) {
        this.wd05Bean = wd05Bean;
    }

    public WD06Bean getWd06Bean() {
        return wd06Bean;
    }

    public void setWd06Bean(WD06Bean wd06Bean) {
        this.wd06Bean = wd06Bean;
    }

    public Train07FailResultBean getTrain07FailResultBean() {
        return train07FailResultBean;
    }

    public void setTrain07FailResultBean(Train07FailResultBean train07FailResultBean) {
        this.train07FailResultBean = train07FailResultBean;
    }

    public Train08FailResultBean getTrain08FailResultBean() {
        return train08FailResultBean;
    }

    public void setTrain08FailResultBean(Train08FailResultBean train08FailResultBean) {
        this.train08FailResultBean = train08FailResultBean;
    }

    @Override
    public String toString() {
        // Concatenates every field, so unset holders print as "null", which shows in logs which
        // holder a sender actually filled.
        return "TrainFailResultBean{" +
                "trainQuestionCategory=" + trainQuestionCategory +
                ", wd02Bean=" + wd02Bean +
                ", wd03Bean=" + wd03Bean +
                ", wd05Bean=" + wd05Bean +
                ", wd06Bean=" + wd06Bean +
                ", train07FailResultBean=" + train07FailResultBean +
                ", train08FailResultBean=" + train08FailResultBean +
                '}';
    }
}
