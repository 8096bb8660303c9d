/*
 * A key and value with no setters, built by EventBusUtil.postHandleType and handed to subscribers
 * of the default EventBus.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The handling state picked in HandleTypeDialog.
 */
public class HandleTypeEventBean {
    private String key;
    private String value;

    public HandleTypeEventBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
