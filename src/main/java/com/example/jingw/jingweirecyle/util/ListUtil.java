/*
 * Returns true when a list is null or has no elements, so callers can skip a separate null check.
 */
package com.example.jingw.jingweirecyle.util;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
