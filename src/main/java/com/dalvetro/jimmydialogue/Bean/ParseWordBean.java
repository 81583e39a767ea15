package com.dalvetro.jimmydialogue.Bean;

/**
 * SrtAllScoreBean 中每个单词的评分项。
 */
public class ParseWordBean implements java.io.Serializable {
}
