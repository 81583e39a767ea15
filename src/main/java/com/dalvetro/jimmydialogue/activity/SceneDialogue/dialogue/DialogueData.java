/*
 * Plain data holders for one scripted two-party dialogue, nested three levels deep: DialogueData
 * wraps a single Dialogue, and each Dialogue holds scene-level strings plus an ordered list of
 * TalkData turns. Every field is a String or a List with a getter and setter and no validation, so
 * any field may be null until it is set. SceneChatPlayerAdapter uses the list as its row source,
 * one row per TalkData, and puts the Dialogue's own a and b values in front of each turn's a and b
 * text.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

import java.util.List;

public class DialogueData {
    /**
     * Must be set before this object is handed to SceneChatPlayerAdapter, which reads it on every
     * bind and on every item count.
     */
    private Dialogue dialogue;

    public Dialogue getDialogue() {
        return dialogue;
    }

    public void setDialogue(Dialogue dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public String toString() {
        return "DialogueData{" +
                "dialogue=" + dialogue +
                '}';
    }

    public static class Dialogue {
        /**
         * SceneChatPlayerAdapter uses a and b as the label before each turn's text, so a = "Tom"
         * gives a line starting "Tom: ".
         */
        private String desc, a, b, a_gender, b_gender,a_speaker,b_speaker;

        public String getA_speaker() {
            return a_speaker;
        }

        public String getB_speaker() {
            return b_speaker;
        }

        public String getFileNo() {
            return fileNo;
        }

        public void setA_speaker(String a_speaker) {
            this.a_speaker = a_speaker;
        }

        public void setB_speaker(String b_speaker) {
            this.b_speaker = b_speaker;
        }

        public void setFileNo(String fileNo) {
            this.fileNo = fileNo;
        }

        private String fileNo;

        /**
         * Ordered turns: index i is shown as row i of SceneChatPlayerAdapter, and the list's size
         * is that adapter's item count, so it must be non-null before the adapter is attached.
         */
        private List<TalkData> talkData;

        public String getDesc() {
            return desc;
        }

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getA_gender() {
            return a_gender;
        }

        public String getB_gender() {
            return b_gender;
        }

        public List<TalkData> getTalkData() {
            return talkData;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setA(String a) {
            this.a = a;
        }

        public void setB(String b) {
            this.b = b;
        }

        public void setA_gender(String a_gender) {
            this.a_gender = a_gender;
        }

        public void setB_gender(String b_gender) {
            this.b_gender = b_gender;
        }

        public void setTalkData(List<TalkData> talkData) {
            this.talkData = talkData;
        }

        /**
         * Lists desc, the two labels, the genders and talkData; the speaker fields and fileNo are
         * not included.
         */
        @Override
        public String toString() {
            return "Dialogue{" +
                    "desc='" + desc + '\'' +
                    ", a='" + a + '\'' +
                    ", b='" + b + '\'' +
                    ", a_gender='" + a_gender + '\'' +
                    ", b_gender='" + b_gender + '\'' +
                    ", talkData=" + talkData +
                    '}';
        }

        /**
         * SceneChatPlayerAdapter shows a and b from one instance on two separate lines of the same
         * row.
         */
        public static class TalkData {
            private String id, a, b, a_cn, b_cn,aResult,bResult;

            public String getaResult() {
                return aResult;
            }

            public String getbResult() {
                return bResult;
            }

            public void setaResult(String aResult) {
                this.aResult = aResult;
            }

            public void setbResult(String bResult) {
                this.bResult = bResult;
            }

            public String getId() {
                return id;
            }

            public String getA() {
                return a;
            }

            public String getB() {
                return b;
            }

            public String getA_cn() {
                return a_cn;
            }

            public String getB_cn() {
                return b_cn;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setA(String a) {
                this.a = a;
            }

            public void setB(String b) {
                this.b = b;
            }

            public void setA_cn(String a_cn) {
                this.a_cn = a_cn;
            }

            public void setB_cn(String b_cn) {
                this.b_cn = b_cn;
            }

            /**
             * aResult and bResult are left out of this text.
             */
            @Override
            public String toString() {
                return "TalkData{" +
                        "id='" + id + '\'' +
                        ", a='" + a + '\'' +
                        ", b='" + b + '\'' +
                        ", a_cn='" + a_cn + '\'' +
                        ", b_cn='" + b_cn + '\'' +
                        '}';
            }
        }
    }
}
