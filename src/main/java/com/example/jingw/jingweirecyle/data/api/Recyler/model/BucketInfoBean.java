/*
 * Carries a reply in four fields with plain accessors. result reads false and the strings read
 * null until set, and the class has no other logic.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * Response envelope: status fields and the content the server sends.
 */
public class BucketInfoBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Because this field is a bare Object, the class gives it no shape; any cast a caller makes is
     * unchecked here.
     */
    private Object content;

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

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
