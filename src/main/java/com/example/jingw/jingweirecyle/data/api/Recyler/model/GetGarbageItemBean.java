/*
 * Wraps a list of items in the status fields. Each item is a mutable ContentBean with a string Id,
 * a RuleName and two int bounds, GetStartPoint and GetEndPoint.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * The recovery items of one garbage type, each with the range of points it may earn.
 */
public class GetGarbageItemBean {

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
     * One item; the points entered must lie from GetStartPoint to GetEndPoint.
     */
    public static class ContentBean {
        private String Id;
        private String RuleName;
        /**
         * Both bounds are ints and read 0 when absent, so a missing range reads as 0 to 0.
         */
        private int GetStartPoint;
        /**
         * The bean keeps both bounds as they are set and never compares them; any range check on
         * entered points happens elsewhere.
         */
        private int GetEndPoint;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String ruleName) {
            RuleName = ruleName;
        }

        public int getGetStartPoint() {
            return GetStartPoint;
        }

        public void setGetStartPoint(int getStartPoint) {
            GetStartPoint = getStartPoint;
        }

        public int getGetEndPoint() {
            return GetEndPoint;
        }

        public void setGetEndPoint(int getEndPoint) {
            GetEndPoint = getEndPoint;
        }
    }
}
