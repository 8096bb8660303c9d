/*
 * Holds a single-record response: the same success flag, code, message and total as the list
 * response, but content is one ContentBean instead of a list. The outer object and its entry are
 * mutable holders with no logic, written through setters or fields and read through getters. No
 * check links result to content, so callers read result and msg before using the entry.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

public class RecyleDetailsBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Kept even though content is a single object; nothing here sets or checks it against content,
     * so its value is whatever was written.
     */
    private int total;
    /**
     * A single object, not a list; null until set, and getContent returns this same reference so
     * changes through it show in this bean.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A distinct static nested class whose fields mirror RecyleBean.ContentBean. The two types are
     * not interchangeable: code holding one cannot pass it where the other is expected without
     * copying each field.
     */
    public static class ContentBean {

        /**
         * Capitalized field names are kept as they are; the accessors add get/set in front, so
         * getId reads Id.
         */
        private String Id;
        private String UserId;
        private String UserName;
        private String CardNo;
        private String UserDoorId;
        private int GarbageType;
        private String GarbageTypeName;
        /**
         * Its accessors come last in the class. The setter parameter is lowercase garbageWeight,
         * so the plain assignment reaches the field without this.
         */
        private double GarbageWeight;
        private int GetPoints;
        /**
         * Both time fields are strings with no parsing here, so their format is whatever was
         * stored.
         */
        private String CheckTime;
        private String CheckTimeStr;
        private String CheckUserName;
        private String CheckUserHouse;
        /**
         * The boolean's getter is isIsPass, the is prefix placed before the full field name.
         */
        private boolean IsPass;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getUserDoorId() {
            return UserDoorId;
        }

        public void setUserDoorId(String UserDoorId) {
            this.UserDoorId = UserDoorId;
        }

        public int getGarbageType() {
            return GarbageType;
        }

        public void setGarbageType(int GarbageType) {
            this.GarbageType = GarbageType;
        }

        public String getGarbageTypeName() {
            return GarbageTypeName;
        }

        public void setGarbageTypeName(String GarbageTypeName) {
            this.GarbageTypeName = GarbageTypeName;
        }

        public int getGetPoints() {
            return GetPoints;
        }

        public void setGetPoints(int GetPoints) {
            this.GetPoints = GetPoints;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckTimeStr() {
            return CheckTimeStr;
        }

        public void setCheckTimeStr(String CheckTimeStr) {
            this.CheckTimeStr = CheckTimeStr;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public String getCheckUserHouse() {
            return CheckUserHouse;
        }

        public void setCheckUserHouse(String CheckUserHouse) {
            this.CheckUserHouse = CheckUserHouse;
        }

        public boolean isIsPass() {
            return IsPass;
        }

        public void setIsPass(boolean IsPass) {
            this.IsPass = IsPass;
        }

        public double getGarbageWeight() {
            return GarbageWeight;
        }

        public void setGarbageWeight(double garbageWeight) {
            GarbageWeight = garbageWeight;
        }
    }
}
