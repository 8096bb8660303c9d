package com.example.jingw.jingweirecyle.util;

import com.example.jingw.jingweirecyle.event.BleEventBean;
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

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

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
}
