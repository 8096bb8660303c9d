/*
 * Holds the reply to a staff login. content carries the user token and the list of houses the
 * staff member may work in. The house entries are Serializable, but the content class that holds
 * them is not. As a result the house list can be passed through an Intent on its own, while the
 * token has to be handled separately.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.io.Serializable;
import java.util.List;

/**
 * Login response: the staff member's token and the houses that member may work in.
 */
public class LoginBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set, so check it before reading the token or the houses.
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

    public static class ContentBean {
        /**
         * Stored as plain text with no expiry or validation; anything that keeps this object also
         * keeps the token.
         */
        private String appUserToken;
        /**
         * Each entry can be serialized on its own, so a caller can pass this list without passing
         * the token beside it.
         */
        private List<HouseListBean> houseList;

        public String getAppUserToken() {
            return appUserToken;
        }

        public void setAppUserToken(String appUserToken) {
            this.appUserToken = appUserToken;
        }

        public List<HouseListBean> getHouseList() {
            return houseList;
        }

        public void setHouseList(List<HouseListBean> houseList) {
            this.houseList = houseList;
        }

        /**
         * One house; Serializable so that the list can travel in an Intent.
         */
        public static class HouseListBean implements Serializable {
            /**
             * Plain strings, so the default serialization writes both fields.
             */
            private String dicKey;
            private String dicValue;

            public String getDicKey() {
                return dicKey;
            }

            public void setDicKey(String dicKey) {
                this.dicKey = dicKey;
            }

            public String getDicValue() {
                return dicValue;
            }

            public void setDicValue(String dicValue) {
                this.dicValue = dicValue;
            }
        }
    }
}
