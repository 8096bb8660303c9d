package com.example.jingw.jingweirecyle.event;

/**
 * A device type, model or house picked in DeviceSelectDialog; kind tells which of the three.
 */
public class DeviceSelectEventBean {
    private int kind;
    private String key;
    private String value;

    public DeviceSelectEventBean(int kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    public int getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
