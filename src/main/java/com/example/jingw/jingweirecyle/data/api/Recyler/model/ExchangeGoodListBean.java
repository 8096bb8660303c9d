/*
 * Carries a page of order rows in the status fields. Each row is a mutable ContentBean of seven
 * strings, including Id and OrderNo, with getters and setters for each.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of exchange orders.
 */
public class ExchangeGoodListBean {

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
     * Returns the stored list itself, not a copy; it reads null until set.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Every field here starts with a capital letter, so each setter's lower-case parameter
         * never shadows it and a bare assignment works.
         */
        private String Id;
        private String HouseName;
        private String BuyUserName;
        private String OrderNo;
        private String CardNo;
        /**
         * The create time and order state are plain strings with no parsing, so sorting by them
         * compares text only.
         */
        private String CreateTimeStr;
        private String OrderStateStr;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }

        public String getBuyUserName() {
            return BuyUserName;
        }

        public void setBuyUserName(String buyUserName) {
            BuyUserName = buyUserName;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String cardNo) {
            CardNo = cardNo;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            CreateTimeStr = createTimeStr;
        }

        public String getOrderStateStr() {
            return OrderStateStr;
        }

        public void setOrderStateStr(String orderStateStr) {
            OrderStateStr = orderStateStr;
        }
    }
}
