package com.example.jingw.jingweirecyle.event;

/**
 * The recovery item picked in CityDialog, with the range of points it may earn.
 */
public class RecoveryThingTypeBean {
    private String id;
    private String name;
    private int start;
    private int end;

    public RecoveryThingTypeBean(String id, String name, int start, int end) {
        this.id = id;
        this.name = name;
        this.start = start;
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
