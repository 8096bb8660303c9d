/*
 * Carries one order in the status fields. The order's ContentBean holds header strings, an int
 * point total and a list of OrderDetailListBean lines, each with a goods name, a count and its own
 * point value. Every level has getters and setters, and the list is stored by reference.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One exchange order with its lines.
 */
public class ExchangeGoodDetailBean {

    private boolean result;
    private String code;
    private String msg;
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

        private String HouseName;
        private String BuyUserName;
        private String OrderNo;
        private String CardNo;
        private String PayTypeStr;
        /**
         * The order-level ActualPoint is its own field; this class does not compute it from the
         * lines' values.
         */
        private int ActualPoint;
        /**
         * Time and state are kept as display strings, not as dates or codes, so they can only be
         * shown or compared as text.
         */
        private String CreateTimeStr;
        private String OrderStateStr;
        /**
         * Holds the reference passed to setOrderDetailList and reads null until set, so a caller
         * iterating it must guard against null.
         */
        private List<OrderDetailListBean> OrderDetailList;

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

        public String getPayTypeStr() {
            return PayTypeStr;
        }

        public void setPayTypeStr(String payTypeStr) {
            PayTypeStr = payTypeStr;
        }

        public int getActualPoint() {
            return ActualPoint;
        }

        public void setActualPoint(int actualPoint) {
            ActualPoint = actualPoint;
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

        public List<OrderDetailListBean> getOrderDetailList() {
            return OrderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            OrderDetailList = orderDetailList;
        }

        /**
         * The capitalised fields are assigned by bare names in the setters, because the lower-case
         * parameters never shadow them.
         */
        public static class OrderDetailListBean {

            private String GoodsName;
            /**
             * GoodsCount and ActualPoint are ints, so they read 0 when absent rather than null.
             */
            private int GoodsCount;
            private int ActualPoint;

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            public int getGoodsCount() {
                return GoodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                GoodsCount = goodsCount;
            }

            public int getActualPoint() {
                return ActualPoint;
            }

            public void setActualPoint(int actualPoint) {
                ActualPoint = actualPoint;
            }
        }
    }
}
