/*
 * Holds a list of key and value pairs, for example goods types or ways of book recovery. The
 * status fields report the outcome and content holds the entries in the order they were received.
 * Each entry is a pair of strings with both getters and setters.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * A dictionary list (goods types, or the ways of a book recovery).
 */
public class GoodsFirstBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Entries stay in the order they were sent; null until set.
     */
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
     * One entry: its key and the text shown.
     */
    public static class ContentBean {
        /**
         * Both values are strings and are kept together, so a label chosen from a list still leads
         * back to its key.
         */
        private String dicKey;
        private String dicValue;

        public String getDicKey() {
            return dicKey;
        }

        public void setDicKey(String dicKey) {
            this.dicKey = dicKey;
        }

        public String getDicValue() {
            return dicValue;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }
    }
}
