/*
 * Holds the list of residents found by phone number, card number or both. Each row has an id,
 * name, phone, entity number, house name and address, and points, with getters and setters. Rows
 * have neither cardNo nor houseId, so these fields cannot be read from a list row and must come
 * from the single-resident model.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * Residents found by phone and/or card number.
 */
public class SearchRecoverListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * The matching residents in the order received. It may be empty when nothing matches, and it
     * is null until set.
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
     * One resident row; the search screen copies these fields into its own list.
     */
    public static class ContentBean {
        /**
         * The resident's id, which can be used to fetch the full single record.
         */
        private String id;
        private String name;
        /**
         * Kept as a String, so leading zeros and formatting characters are preserved.
         */
        private String phone;
        private String entityNo;
        private String houseName;
        private String houseAddress;
        /**
         * An int, so a missing balance reads as 0.
         */
        private int points;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEntityNo() {
            return entityNo;
        }

        public void setEntityNo(String entityNo) {
            this.entityNo = entityNo;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
