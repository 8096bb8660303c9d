/*
 * A plain mutable holder with no logic: each of the four private fields is read and written only
 * through its own getter and setter, and a field that is never set keeps Java's default, so result
 * reads false, code and msg read null and content reads 0.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * A stored bag check; content is the points it gave the resident.
 */
public class SubmitCheckResultBean {

    private boolean result;
    private String code;
    private String msg;
    private int content;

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

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }
}
