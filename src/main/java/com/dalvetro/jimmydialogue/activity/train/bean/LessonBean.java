/*
 * Models the word-challenge course JSON in three nested levels. LessonBean holds the lessons list,
 * each Lessons holds an id and its words, and each Lesson holds one word with its Sentence list.
 * Gson fills the tree, and callers walk lessons, then lesson, then j. Numeric ids are stored as
 * strings, so any matching against them must compare strings.
 */
package com.dalvetro.jimmydialogue.activity.train.bean;

import java.util.List;

/**
 * 单词挑战的课程数据，字段名与 JSON 一致：
 * {"lessons":[{"id":5,"lesson":[{"i":1,"e":"school","c":"学校","y":"skuːl","j":[{"i":1,"ep":"..","ep_c":".."}]}]}]}
 * 数字的 id / i 由 Gson 转成 String 保存。
 */
public class LessonBean {
    String time;
    List<Lessons> lessons;

    public void setTime(String time) {
        this.time = time;
    }

    public List<Lessons> getLessons() {
        return lessons;
    }

    public void setLessons(List<Lessons> lessons) {
        this.lessons = lessons;
    }

    /**
     * 一课：课程 id 和这一课的单词。
     */
    public static class Lessons {
        /**
         * The lesson id as a string; for example, JSON 5 is stored as "5". Matching it against an
         * int needs String.valueOf or parsing first.
         */
        String id;
        List<Lesson> lesson;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<Lesson> getLesson() {
            return lesson;
        }

        public void setLesson(List<Lesson> lesson) {
            this.lesson = lesson;
        }
    }

    /**
     * 一个单词：i 序号，e 英文，c 中文，y 音标，j 例句。
     */
    public static class Lesson {
        /**
         * Like the id above, this index arrives as a JSON number and is kept as a string.
         */
        String i;
        String e;
        String c;
        String y;
        /**
         * Null when the JSON omits j, so check it before iterating.
         */
        List<Sentence> j;

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        public List<Sentence> getJ() {
            return j;
        }

        public void setJ(List<Sentence> j) {
            this.j = j;
        }
    }

    /**
     * 一条例句：i 序号，ep 英文，ep_c 中文。
     */
    public static class Sentence {
        String i;
        String ep;
        /**
         * Keeps the underscore of its JSON key, so Gson maps it by name without needing an
         * annotation.
         */
        String ep_c;

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }

        public String getEp() {
            return ep;
        }

        public void setEp(String ep) {
            this.ep = ep;
        }

        public String getEp_c() {
            return ep_c;
        }

        public void setEp_c(String ep_c) {
            this.ep_c = ep_c;
        }
    }
}
