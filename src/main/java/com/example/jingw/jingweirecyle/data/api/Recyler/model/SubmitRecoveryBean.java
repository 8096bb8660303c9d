/*
 * Holds one server answer in four fields, each reached only through its getter and setter. The
 * nested ContentBean is likewise just one string field with a getter and setter pair.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/**
 * Answer to a priced recovery: where the QR picture of the record is served.
 */
public class SubmitRecoveryBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null until it is set, so getContent().getQrCodeUrl() needs a null check on content
     * before it is dereferenced.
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

    /**
     * qrCodeUrl is shown by ScanCodeActivity.
     */
    public static class ContentBean {
        private String qrCodeUrl;

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
