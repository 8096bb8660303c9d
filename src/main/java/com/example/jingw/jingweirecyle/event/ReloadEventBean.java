package com.example.jingw.jingweirecyle.event;

/**
 * Posted when a drop's check result is saved, so that the drop list loads again.
 */
public class ReloadEventBean {
}
