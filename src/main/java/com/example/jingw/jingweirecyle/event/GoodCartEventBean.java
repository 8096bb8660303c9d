package com.example.jingw.jingweirecyle.event;

/**
 * A goods row's count in the exchange cart: posted when it is added and on every change after.
 * A count of 0 takes the goods out of the cart.
 */
public class GoodCartEventBean {
    private String id;
    private int count;
    private int point;

    public GoodCartEventBean(String id, int count, int point) {
        this.id = id;
        this.count = count;
        this.point = point;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getPoint() {
        return point;
    }
}
