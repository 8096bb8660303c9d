/*
 * Holds one server answer in four private fields behind getter and setter pairs, with no checks.
 * An unset result reads false, and unset strings read null.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * An uploaded check picture; content is its id, sent later in resourceIdStr.
 */
public class UploadImageBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until it is set, so a caller that forwards it must check it for null first.
     */
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
