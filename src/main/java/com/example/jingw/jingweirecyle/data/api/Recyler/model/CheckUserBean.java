/*
 * Carries the status fields and a nested ContentBean with four strings describing a resident and
 * their house. The outer class has setters.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * The resident that a bag code belongs to; content is null for an unknown code.
 */
public class CheckUserBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Callers must check for null before reading the nested fields.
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
     * Has getters only, so these four fields can be filled only from inside the class or by
     * reflection, never through a setter call.
     */
    public static class ContentBean {

        private String name;
        private String cardNo;
        private String houseName;
        private String address;

        public String getName() {
            return name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getAddress() {
            return address;
        }
    }
}
