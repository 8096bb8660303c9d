/*
 * Static wrappers over EventBus.getDefault(). Each post method builds one event bean from its
 * arguments and posts it to whichever subscribers are registered at that moment. Screens must call
 * register before they can receive anything, and unregister when they go away.
 */
package com.example.jingw.jingweirecyle.util;

import com.example.jingw.jingweirecyle.event.BleEventBean;
import com.example.jingw.jingweirecyle.event.DeviceSelectEventBean;
import com.example.jingw.jingweirecyle.event.GoodCartEventBean;
import com.example.jingw.jingweirecyle.event.HandleTypeEventBean;
import com.example.jingw.jingweirecyle.event.ReLoginEventBean;
import com.example.jingw.jingweirecyle.event.RecoveryThingTypeBean;
import com.example.jingw.jingweirecyle.event.RecoveryTypeBean;
import com.example.jingw.jingweirecyle.event.ReloadEventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events, all through the default EventBus. Screens receive them in BaseActivity.onEvent.
 */
public class EventBusUtil {

    /**
     * EventBus throws if a subscriber registers twice, so the check lets a screen call this on
     * every start without tracking its own state.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Unlike register, there is no check here; the subscriber is handed straight to EventBus.
     */
    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * The event carries no data, so a subscriber reacts only to its type.
     */
    public static void postReLogin() {
        EventBus.getDefault().post(new ReLoginEventBean());
    }

    public static void postReload() {
        EventBus.getDefault().post(new ReloadEventBean());
    }

    public static void postBle() {
        EventBus.getDefault().post(new BleEventBean());
    }

    public static void postRecoveryThingType(String id, String name, int start, int end) {
        EventBus.getDefault().post(new RecoveryThingTypeBean(id, name, start, end));
    }

    public static void postRecoveryType(String id, String name) {
        EventBus.getDefault().post(new RecoveryTypeBean(id, name));
    }

    public static void postHandleType(String key, String value) {
        EventBus.getDefault().post(new HandleTypeEventBean(key, value));
    }

    /**
     * kind tells receivers whether key and value describe a device type, model or house.
     */
    public static void postDeviceSelect(int kind, String key, String value) {
        EventBus.getDefault().post(new DeviceSelectEventBean(kind, key, value));
    }

    /**
     * Goods put into the exchange cart with the count shown (name and image are not kept).
     */
    public static void postGoodCartInfo(String id, int count, int point, String name, String image) {
        EventBus.getDefault().post(new GoodCartEventBean(id, count, point));
    }

    /**
     * The goods name is not passed on; only id, count and point reach subscribers.
     */
    public static void postGoodPlusInfo(String id, int count, int point, String name) {
        EventBus.getDefault().post(new GoodCartEventBean(id, count, point));
    }

    /**
     * This posts the same GoodCartEventBean as the other goods methods, so receivers tell
     * additions and changes apart only by count.
     */
    public static void postGoodMinusInfo(String id, int count, int point) {
        EventBus.getDefault().post(new GoodCartEventBean(id, count, point));
    }

    /**
     * The count is forwarded exactly as given.
     */
    public static void postGoodZero(String id, int count, int point) {
        EventBus.getDefault().post(new GoodCartEventBean(id, count, point));
    }
}
