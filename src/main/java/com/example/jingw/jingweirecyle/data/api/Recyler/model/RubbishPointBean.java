/*
 * Holds the reply that gives the points earned for a bag check, with the number itself placed
 * directly in content.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * The points a bag check earns; content is the points for the score sent.
 */
public class RubbishPointBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * A plain int rather than a nested record; a missing value reads as 0, which looks the same as
     * a score worth no points.
     */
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
