/*
 * Wraps a page of devices in the status fields. Each ContentBean holds an int id and four strings,
 * with getters only.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of bin devices.
 */
public class EnviromentProtectDeviceBean {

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Has no setters, so its values can be set only from inside the class or by reflection.
     */
    public static class ContentBean {

        /**
         * id is an int here, unlike the string ids of the other beans, and reads 0 when absent.
         */
        private int id;
        private String equipmentNo;
        private String equipmentType;
        private String houseName;
        private String address;

        public int getId() {
            return id;
        }

        public String getEquipmentNo() {
            return equipmentNo;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getAddress() {
            return address;
        }
    }
}
