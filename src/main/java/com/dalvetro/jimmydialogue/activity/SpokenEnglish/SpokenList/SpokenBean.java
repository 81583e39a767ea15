/*
 * Holds one parsed lesson-list response: the current step and one TitleBean per lesson.
 * SpokenListActivity fills it from JSON, and SpokenListAdapter reads it to draw and route each
 * row. Every value, numbers included, is kept as a string.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList;

import java.util.List;

public class SpokenBean {
    private List<TitleBean>titleBeans;
    /**
     * Id of the current lesson. The adapter matches it against each TitleBean id as a string, and
     * also parses it as an integer to order lessons.
     */
    private String step;

    public List<TitleBean> getTitleBeans() {
        return titleBeans;
    }

    public String getStep() {
        return step;
    }

    public void setTitleBeans(List<TitleBean> titleBeans) {
        this.titleBeans = titleBeans;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public static class TitleBean{
      /**
       * The string "-1" marks a lesson with no score yet; any other value must parse as an integer
       * for the adapter.
       */
      private String score;
      private String id;
      private String titleEn;
      private String titleCn;
      private String icon;

        public String getId() {
            return id;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getTitleCn() {
            return titleCn;
        }

        public String getScore() {
            return score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setTitleCn(String titleCn) {
            this.titleCn = titleCn;
        }


        public void setScore(String score) {
            this.score = score;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
