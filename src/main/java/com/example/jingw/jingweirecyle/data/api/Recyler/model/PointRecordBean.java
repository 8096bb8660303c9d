/*
 * Holds a status envelope (result flag, code, message and a total count) wrapped around exactly
 * one nested ContentBean record describing a single points change. Every member is a plain field
 * with a pass-through getter and setter, so nothing is validated, derived or kept in step, and
 * each value reads back exactly as last stored. Unset fields keep Java defaults: false for result,
 * 0 for the ints, and null for the Strings and content. Callers must null-check content and the
 * Strings before use.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

public class PointRecordBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * total is an independent int with no link to content, which here holds a single record, so a
     * total of 12 next to one record is stored as given.
     */
    private int total;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the reference passed in, so later changes made through that same object show through
     * getContent.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested type, so it can be created without a PointRecordBean instance; each accessor
     * reads or writes exactly one field.
     */
    public static class ContentBean {

        private String Id;
        private String CommpanyId;
        private String UserId;
        private String UserName;
        private String CardNo;
        private String ChangeFrom;
        private String ChangeDetail;
        private String ChangeTime;
        /**
         * ChangePoints and LeftPoints are set separately and no arithmetic ties them: setting
         * ChangePoints to -5 leaves LeftPoints as it was, and neither sign nor range is checked.
         */
        private int ChangePoints;
        private int LeftPoints;
        private String ObjectId;
        private int ObjectType;
        private String DoorId;
        private String DoorNo;
        private String ChangeHouseId;
        private String UserHouseId;
        /**
         * ChangeTimeStr is a second String beside ChangeTime; writing one never updates the other,
         * so code that needs both must set both.
         */
        private String ChangeTimeStr;

        public String getId() {
            return Id;
        }

        public void setId(String value) {
            this.Id = value;
        }

        public String getCommpanyId() {
            return CommpanyId;
        }

        public void setCommpanyId(String value) {
            this.CommpanyId = value;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String value) {
            this.UserId = value;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String value) {
            this.UserName = value;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String value) {
            this.CardNo = value;
        }

        public String getChangeFrom() {
            return ChangeFrom;
        }

        public void setChangeFrom(String value) {
            this.ChangeFrom = value;
        }

        public String getChangeDetail() {
            return ChangeDetail;
        }

        public void setChangeDetail(String value) {
            this.ChangeDetail = value;
        }

        public String getChangeTime() {
            return ChangeTime;
        }

        public void setChangeTime(String value) {
            this.ChangeTime = value;
        }

        public int getChangePoints() {
            return ChangePoints;
        }

        public void setChangePoints(int value) {
            this.ChangePoints = value;
        }

        public int getLeftPoints() {
            return LeftPoints;
        }

        public void setLeftPoints(int value) {
            this.LeftPoints = value;
        }

        public String getObjectId() {
            return ObjectId;
        }

        public void setObjectId(String value) {
            this.ObjectId = value;
        }

        public int getObjectType() {
            return ObjectType;
        }

        public void setObjectType(int value) {
            this.ObjectType = value;
        }

        public String getDoorId() {
            return DoorId;
        }

        public void setDoorId(String value) {
            this.DoorId = value;
        }

        public String getDoorNo() {
            return DoorNo;
        }

        public void setDoorNo(String value) {
            this.DoorNo = value;
        }

        public String getChangeHouseId() {
            return ChangeHouseId;
        }

        public void setChangeHouseId(String value) {
            this.ChangeHouseId = value;
        }

        public String getUserHouseId() {
            return UserHouseId;
        }

        public void setUserHouseId(String value) {
            this.UserHouseId = value;
        }

        public String getChangeTimeStr() {
            return ChangeTimeStr;
        }

        public void setChangeTimeStr(String value) {
            this.ChangeTimeStr = value;
        }
    }
}
