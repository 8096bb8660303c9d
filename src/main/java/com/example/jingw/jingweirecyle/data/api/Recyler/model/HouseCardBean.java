/*
 * Holds one page of registered households: the status fields, a total count and the rows on this
 * page. Each row carries the details the household list shows, has getters only, and cannot be
 * changed through its methods.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of registered residents (households): status fields, the total and the rows.
 */
public class HouseCardBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Kept as sent and separate from the list, so it can be larger than the number of rows on this
     * page.
     */
    private int total;
    /**
     * The rows for this page; null until set.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One resident row, as the household list shows it.
     */
    public static class ContentBean {

        private String Id;
        private String Name;
        /**
         * Phone and EntityNo are strings, so leading zeros and any non-digit characters are
         * preserved.
         */
        private String Phone;
        private String EntityNo;
        /**
         * Only the house name is held here; a row has no house id.
         */
        private String HouseName;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getEntityNo() {
            return EntityNo;
        }

        public String getHouseName() {
            return HouseName;
        }
    }
}
