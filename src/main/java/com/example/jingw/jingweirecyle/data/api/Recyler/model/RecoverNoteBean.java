/*
 * Holds one page of manual recovery records: the status fields, a total and the records
 * themselves. Each record names the resident, the card, the item, the weight, the points earned,
 * the staff member who handled it and the time. Records have both getters and setters, and this
 * class does no arithmetic on any of them.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * List response for manual recovery records: status fields, a total count and one page of records.
 */
public class RecoverNoteBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Counts every matching record, not only this page, and is never compared with content.size().
     */
    private int total;
    /**
     * The records on this page; null until set.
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
     * One recovery record. Its fields use lower camel case, unlike the capitalised fields of the
     * exchange rows.
     */
    public static class ContentBean {

        private String userName;
        private String cardNo;
        private String itemName;
        /**
         * Weight is held as a String, so no unit or decimal rule is applied here. Compare with the
         * double weight in the drop record.
         */
        private String weight;
        /**
         * An int, so a missing value reads as 0, the same as a recovery that earned no points.
         */
        private int points;
        private String staffName;
        /**
         * Kept as display text with no parsing.
         */
        private String time;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
