/*
 * Holds one page of point exchanges for a resident: the status fields, a total and the rows. Each
 * row has only an id, a card number, a time and a type label. The full detail of one exchange
 * comes in a separate model that also carries the goods, the points and the handling staff member.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * One page of a resident's point exchanges: status fields, the total and the rows.
 */
public class PointExchangeBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Kept separate from the list length; it can count rows beyond this page.
     */
    private int total;
    /**
     * One page of rows; null until set.
     */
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One point exchange row.
     */
    public static class ContentBean {

        /**
         * The id of the exchange, which can be used to ask for its full record.
         */
        private String Id;
        private String CardNo;
        private String CreateTimeStr;
        /**
         * A display label for the record type, not a code; it is kept as the text received.
         */
        private String RecodeTypeStr;

        public String getId() {
            return Id;
        }

        public String getCardNo() {
            return CardNo;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public String getRecodeTypeStr() {
            return RecodeTypeStr;
        }
    }
}
