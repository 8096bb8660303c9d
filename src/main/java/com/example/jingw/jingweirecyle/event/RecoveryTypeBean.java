/*
 * An id and name with no setters, made by EventBusUtil.postRecoveryType and delivered through the
 * default EventBus.
 */
package com.example.jingw.jingweirecyle.event;

/**
 * The recovery way picked in RecoveryTypeDialog.
 */
public class RecoveryTypeBean {
    private String id;
    private String name;

    public RecoveryTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
