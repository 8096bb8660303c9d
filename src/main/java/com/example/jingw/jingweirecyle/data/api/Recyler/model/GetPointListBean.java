/*
 * Holds one page of point changes for a resident: the status fields, a total and a list of rows.
 * total is a separate field and is not computed from the list, so it can differ from
 * content.size(). Each row has getters only.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of a resident's point changes: status fields, the total and the rows.
 */
public class GetPointListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stored as sent and never checked against the list length; an absent value reads as 0.
     */
    private int total;
    /**
     * One page of rows; null until set, so check it before iterating.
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
     * One point change row. DoorNo stands in for the account when CardNo is empty.
     */
    public static class ContentBean {

        private String Id;
        private String CardNo;
        private String DoorNo;
        /**
         * Both ChangeTimeStr and ChangeFrom are plain text, displayed as they arrive with no
         * parsing.
         */
        private String ChangeTimeStr;
        private String ChangeFrom;

        public String getId() {
            return Id;
        }

        public String getCardNo() {
            return CardNo;
        }

        public String getDoorNo() {
            return DoorNo;
        }

        public String getChangeTimeStr() {
            return ChangeTimeStr;
        }

        public String getChangeFrom() {
            return ChangeFrom;
        }
    }
}
