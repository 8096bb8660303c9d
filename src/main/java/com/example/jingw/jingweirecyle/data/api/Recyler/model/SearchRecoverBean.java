/*
 * Holds one resident returned by a search, along with the status fields. The nested record holds
 * the resident's id, name, entity number, house name and address, points, house id and card
 * number. houseId and cardNo have getters but no setters, so in this code only the rest of the
 * record can be changed after it is read.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * One resident: house, card, name, points and address.
 */
public class SearchRecoverBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set; check it before reading any field of the resident.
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
     * The resident shown at the top of a recovery screen.
     */
    public static class ContentBean {
        /**
         * id identifies the resident; houseId, declared below, identifies the house.
         */
        private String id;
        private String name;
        private String entityNo;
        private String houseName;
        private String houseAddress;
        /**
         * An int, so a missing balance reads as 0 rather than as unknown.
         */
        private int points;
        /**
         * Read by manual recycling by weight, which sends them with the record.
         */
        private String houseId;
        /**
         * Read-only like houseId; this class has no setter for it.
         */
        private String cardNo;

        public String getId() {
            return id;
        }

        /**
         * Returns null if the reply carried no house id, and nothing here supplies a default.
         */
        public String getHouseId() {
            return houseId;
        }

        public String getCardNo() {
            return cardNo;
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
