package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * Response envelope: status fields and the content the server sends.
 */
public class PointBean {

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

    /**
     * The points the rule gives for the weight sent.
     */
    public static class ContentBean {

        private int point;

        public int getPoint() {
            return point;
        }
    }
}
