package com.example.jingw.jingweirecyle.util;

public class IntegerUtil {

    /**
     * 0 for null or text that is not a whole number.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
