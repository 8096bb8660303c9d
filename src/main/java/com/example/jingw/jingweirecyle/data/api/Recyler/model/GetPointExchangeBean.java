/*
 * Holds the reply to a request for one point exchange. result, code and msg report how the call
 * went, and content holds the single exchange record. The outer class has a getter and a setter
 * for each field. The nested record has getters only, so no method in this code can change its
 * values after they are read in.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * One point exchange in full: status fields and the record.
 */
public class GetPointExchangeBean {

    /**
     * A boolean field starts as false, so a reply that omits it reads as a failure.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null until it is set, so check it before calling the record's getters.
     */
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
     * The exchange: who, what, for how many points, how and when.
     */
    public static class ContentBean {

        private String CardNo;
        private String UserName;
        private String GoodsName;
        /**
         * GoodsCount and Points are ints, so a missing value reads as 0 rather than as absent.
         */
        private int GoodsCount;
        private int Points;
        private String RecodeTypeStr;
        private String HandleUserName;
        /**
         * The creation time is kept as text; nothing here parses it or applies a time zone.
         */
        private String CreateTimeStr;

        public String getCardNo() {
            return CardNo;
        }

        public String getUserName() {
            return UserName;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public int getPoints() {
            return Points;
        }

        public String getRecodeTypeStr() {
            return RecodeTypeStr;
        }

        public String getHandleUserName() {
            return HandleUserName;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }
    }
}
