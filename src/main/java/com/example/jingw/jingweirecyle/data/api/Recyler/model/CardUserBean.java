/*
 * Carries one card user's details under a result flag, code and message; unlike the list beans
 * beside it, it has no total count. Access goes top-down: isResult, getCode and getMsg on the
 * outer object, then getContent() for the person, house and door data. Every field keeps its Java
 * default until a setter is called, so getContent() returns null on a fresh instance.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * Response holder for one card user: status fields plus a single ContentBean.
 */
public class CardUserBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object, not a list; the getter hands back this same reference without copying.
     */
    private ContentBean content;

    /**
     * Primitive boolean, so a fresh instance reads false until setResult(true) is called.
     */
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
     * Static nested class that holds identity, house and door values as strings and Points and
     * RecodeState as ints. It has only the implicit constructor and no validation, so any string,
     * including null or empty, is stored as given.
     */
    public static class ContentBean {

        private String Id;
        private String Name;
        private String Phone;
        private String IdentityCard;
        private String EntityNo;
        /**
         * Primitive int defaulting to 0, so an entry with no value set reads the same as one with
         * zero points; nothing here rejects negative values.
         */
        private int Points;
        private String HouseId;
        private String HouseName;
        private String HouseAddress;
        private String DoorId;
        private String SubBuild;
        private String UnitNo;
        private String DoorCard;
        private String DoorAddress;
        /**
         * CreateTime and CreateTimeStr are separate strings; setting one leaves the other
         * unchanged.
         */
        private String CreateTime;
        private String CreateTimeStr;
        /**
         * Numeric state kept alongside RecodeStateStr; no method keeps the two in step.
         */
        private int RecodeState;
        private String RecodeStateStr;
        private String CompanyId;
        /**
         * Typed Object, so it can hold a value of any type; callers must check with instanceof
         * before casting, or a ClassCastException follows.
         */
        private Object QrcodePath;
        private String SexStr;

        public String getSexStr() {
            return SexStr;
        }

        public void setSexStr(String sexStr) {
            SexStr = sexStr;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getIdentityCard() {
            return IdentityCard;
        }

        public void setIdentityCard(String identityCard) {
            IdentityCard = identityCard;
        }

        public String getEntityNo() {
            return EntityNo;
        }

        public void setEntityNo(String entityNo) {
            EntityNo = entityNo;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int points) {
            Points = points;
        }

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String houseId) {
            HouseId = houseId;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }

        public String getHouseAddress() {
            return HouseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            HouseAddress = houseAddress;
        }

        public String getDoorId() {
            return DoorId;
        }

        public void setDoorId(String doorId) {
            DoorId = doorId;
        }

        public String getSubBuild() {
            return SubBuild;
        }

        public void setSubBuild(String subBuild) {
            SubBuild = subBuild;
        }

        public String getUnitNo() {
            return UnitNo;
        }

        public void setUnitNo(String unitNo) {
            UnitNo = unitNo;
        }

        public String getDoorCard() {
            return DoorCard;
        }

        public void setDoorCard(String doorCard) {
            DoorCard = doorCard;
        }

        public String getDoorAddress() {
            return DoorAddress;
        }

        public void setDoorAddress(String doorAddress) {
            DoorAddress = doorAddress;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            CreateTimeStr = createTimeStr;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int recodeState) {
            RecodeState = recodeState;
        }

        public String getRecodeStateStr() {
            return RecodeStateStr;
        }

        public void setRecodeStateStr(String recodeStateStr) {
            RecodeStateStr = recodeStateStr;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public Object getQrcodePath() {
            return QrcodePath;
        }

        public void setQrcodePath(Object qrcodePath) {
            QrcodePath = qrcodePath;
        }
    }
}
