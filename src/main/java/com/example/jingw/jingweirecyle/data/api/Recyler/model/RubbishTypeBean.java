/*
 * Holds the rubbish type found for a bag code. The type comes back as a nested record whose only
 * field is a name, with getters only.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * The rubbish type of a bag, found by its code.
 */
public class RubbishTypeBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set, so check it before calling getName.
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
         * The type's name as display text; no code or id for the type is kept.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
