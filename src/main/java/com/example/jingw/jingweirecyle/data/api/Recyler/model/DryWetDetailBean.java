/*
 * Wraps one inspection record in the status fields. Only the outer class has setters; the nested
 * record exposes getters alone, so its values come only from code inside the class or from
 * reflection.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * One dry/wet bag inspection in full: status fields and the record.
 */
public class DryWetDetailBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The inspection: whose bag, its type, the score and verdict, the points given, by whom and when.
     */
    public static class ContentBean {

        /**
         * Every field here is private with no setter, so nothing outside the class can change an
         * inspection after it is built.
         */
        private String CardNo;
        private String UserName;
        private String GarbageBagId;
        private String GarbageTypeName;
        /**
         * Score and GetPoints are ints and read 0 when absent, so a missing value looks the same
         * as a real zero.
         */
        private int Score;
        /**
         * A field named IsPass yields the getter isIsPass; it reads false when absent, which looks
         * the same as a failed inspection.
         */
        private boolean IsPass;
        /**
         * The capitalised field name GetPoints gives the doubled getter name getGetPoints.
         */
        private int GetPoints;
        private String CheckTimeStr;
        private String CheckUserName;

        public String getCardNo() {
            return CardNo;
        }

        public String getUserName() {
            return UserName;
        }

        public String getGarbageBagId() {
            return GarbageBagId;
        }

        public String getGarbageTypeName() {
            return GarbageTypeName;
        }

        public int getScore() {
            return Score;
        }

        public boolean isIsPass() {
            return IsPass;
        }

        public int getGetPoints() {
            return GetPoints;
        }

        public String getCheckTimeStr() {
            return CheckTimeStr;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }
    }
}
