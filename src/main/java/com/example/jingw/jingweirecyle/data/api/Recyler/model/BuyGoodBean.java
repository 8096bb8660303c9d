/*
 * Carries the status fields and one ContentBean. That bean holds a string Id and an int Points,
 * both with setters.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * Answer to an exchange: the new order and the resident's points left.
 */
public class BuyGoodBean {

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

    public static class ContentBean {

        /**
         * The fields start with a capital letter, so each setter's lower-case parameter, id or
         * points, never shadows them, and a bare assignment is enough without this.
         */
        private String Id;
        /**
         * Points is a primitive int, so it reads 0 rather than null if the reply leaves it unset.
         */
        private int Points;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int points) {
            Points = points;
        }
    }
}
