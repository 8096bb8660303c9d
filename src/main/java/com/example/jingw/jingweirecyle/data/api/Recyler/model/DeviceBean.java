/*
 * Wraps a list of device rows in the status fields. The outer class stores the list reference as
 * given, and each ContentBean is a mutable holder of four strings with matching getters and
 * setters.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * A page of exchange devices.
 */
public class DeviceBean {

    private boolean result;
    private String code;
    private String msg;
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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it
     * reads null until set.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One device row.
     */
    public static class ContentBean {
        /**
         * The fields start with a capital letter while the setter parameters are lower case, so
         * each setter assigns without this. Renaming a parameter to match its field would make the
         * assignment a no-op.
         */
        private String HouseName;
        private String EquipmentNo;
        private String Address;
        private String EquipmentTypeName;

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String equipmentNo) {
            EquipmentNo = equipmentNo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getEquipmentTypeName() {
            return EquipmentTypeName;
        }

        public void setEquipmentTypeName(String equipmentTypeName) {
            EquipmentTypeName = equipmentTypeName;
        }
    }
}
