/*
 * Holds one bag record with status fields: a top-level result flag, code, message and count, plus
 * a single nested ContentBean with the record's equipment, goods, pay, receive and state details.
 * Both classes are plain mutable holders with only the implicit no-argument constructor, so every
 * field keeps its Java default (false, 0 or null) until a setter runs. To read a record, call
 * getContent() and then the nested getters; content stays null until setContent is called, so
 * callers must check it first.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

public class BagDetailsBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stored apart from content, which here is a single object rather than a list; nothing in this
     * class ties the count to whether content is present.
     */
    private int total;

    /**
     * Null until setContent is called; getContent returns this same reference without copying, so
     * changes made through it are seen by every holder of the bean.
     */
    private ContentBean content;

    /**
     * Primitive boolean, so an unset flag and an explicit false both read as false.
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
     * Static nested class, so it can be created without an outer BagDetailsBean instance. Several
     * values come in pairs of a numeric code and a Str text (ReceiveType/ReceiveTypeStr,
     * PayType/PayTypeStr, GoodsType/GoodsTypeStr, RecodeState/RecodeStateStr). No method derives
     * one member of a pair from the other, so each must be set separately and the two can
     * disagree.
     */
    public static class ContentBean {
        private String Id;
        private String EquipmentType;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int ReceiveType;
        private String ReceiveTypeStr;
        private int PayType;
        private String PayTypeStr;
        private String EquipmentName;
        private String EquipmentNo;
        private int GoodsType;
        private String GoodsTypeStr;
        private String GoodsName;
        private String QrCodeId;
        private int RecodeState;
        private String RecodeStateStr;
        /**
         * Both times are kept as strings and nothing here parses them; CreateTime and
         * CreateTimeStr are independent fields, and their format is whatever the caller sets.
         */
        private String CreateTime;
        private String CreateTimeStr;
        private String UserCardNo;
        private String UserHouseName;
        private String EquipmentHouseName;
        /**
         * An int here, while DryWetCheckBean.ContentBean stores UserDoorId as a String, so moving
         * the value between the two needs a conversion.
         */
        private int UserDoorId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getEquipmentType() {
            return EquipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            EquipmentType = equipmentType;
        }

        public int getReceiveType() {
            return ReceiveType;
        }

        public void setReceiveType(int receiveType) {
            ReceiveType = receiveType;
        }

        public String getReceiveTypeStr() {
            return ReceiveTypeStr;
        }

        public void setReceiveTypeStr(String receiveTypeStr) {
            ReceiveTypeStr = receiveTypeStr;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int payType) {
            PayType = payType;
        }

        public String getPayTypeStr() {
            return PayTypeStr;
        }

        public void setPayTypeStr(String payTypeStr) {
            PayTypeStr = payTypeStr;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String equipmentNo) {
            EquipmentNo = equipmentNo;
        }

        public int getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(int goodsType) {
            GoodsType = goodsType;
        }

        public String getGoodsTypeStr() {
            return GoodsTypeStr;
        }

        public void setGoodsTypeStr(String goodsTypeStr) {
            GoodsTypeStr = goodsTypeStr;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getQrCodeId() {
            return QrCodeId;
        }

        public void setQrCodeId(String qrCodeId) {
            QrCodeId = qrCodeId;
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

        public String getUserCardNo() {
            return UserCardNo;
        }

        public void setUserCardNo(String userCardNo) {
            UserCardNo = userCardNo;
        }

        public String getUserHouseName() {
            return UserHouseName;
        }

        public void setUserHouseName(String userHouseName) {
            UserHouseName = userHouseName;
        }

        public String getEquipmentHouseName() {
            return EquipmentHouseName;
        }

        public void setEquipmentHouseName(String equipmentHouseName) {
            EquipmentHouseName = equipmentHouseName;
        }

        public int getUserDoorId() {
            return UserDoorId;
        }

        public void setUserDoorId(int userDoorId) {
            UserDoorId = userDoorId;
        }
    }
}
