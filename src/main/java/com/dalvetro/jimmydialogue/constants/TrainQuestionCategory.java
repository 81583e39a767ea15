/*
 * Lists the word-challenge question types; the numbers in the names skip 02, so ordinal() does not
 * match them, for example _03_CnToEn has ordinal 1.
 */
package com.dalvetro.jimmydialogue.constants;

/**
 * 单词挑战的题型。
 */
public enum TrainQuestionCategory {
    TRAIN_QUESTION_CATEGORY_01_WordSelect,
    TRAIN_QUESTION_CATEGORY_03_CnToEn,
    TRAIN_QUESTION_CATEGORY_04_EnToCn,
    TRAIN_QUESTION_CATEGORY_05_Speak,
    TRAIN_QUESTION_CATEGORY_06_WordSpell,
    TRAIN_QUESTION_CATEGORY_07_Seven,
    TRAIN_QUESTION_CATEGORY_08_EIGHT,
    TRAIN_QUESTION_CATEGORY_09_Nine
}
