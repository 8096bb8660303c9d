/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.example.jingw.jingweirecyle.event;

public class BleEventBean {
}
