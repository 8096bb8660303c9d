/*
 * Holds the reply describing one drop into a bin device: who dropped, at which base, the weight,
 * the points earned and the time. The nested record has getters only.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * One drop into a bin device.
 */
public class RubbishDropInfoBean {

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
     * One drop record. Unlike the other records here, it includes both userId and cardNo.
     */
    public static class ContentBean {

        private String userId;
        private String cardNo;
        private String baseName;
        /**
         * A double, so fractional weights are kept. An absent value reads as 0.0.
         */
        private double weight;
        /**
         * The field's own name starts with get, so its getter is getGetPoints.
         */
        private int getPoints;
        /**
         * The launch time is kept as text.
         */
        private String launchTimeStr;

        public String getUserId() {
            return userId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getBaseName() {
            return baseName;
        }

        public double getWeight() {
            return weight;
        }

        public int getGetPoints() {
            return getPoints;
        }

        public String getLaunchTimeStr() {
            return launchTimeStr;
        }
    }
}
