/*
 * Wraps a list of drop records in the status fields. Each record is a read-only ContentBean of
 * strings plus a weight and a points value; only the outer class has setters.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of a bin device's drops.
 */
public class DeliverBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Exposes getters and no setters, so its fields can be assigned only from inside the class or
     * by reflection.
     */
    public static class ContentBean {

        private String id;
        private String cardNo;
        private String userName;
        private String baseName;
        /**
         * weight is a double and points an int, so both read 0 rather than null when absent.
         */
        private double weight;
        /**
         * The field is named getPoints, so its bean getter becomes getGetPoints.
         */
        private int getPoints;
        /**
         * Times and check state arrive as ready-made strings; nothing here parses them into dates
         * or enums.
         */
        private String launchTimeStr;
        private String checkStateStr;

        public String getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getUserName() {
            return userName;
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

        public String getCheckStateStr() {
            return checkStateStr;
        }
    }
}
