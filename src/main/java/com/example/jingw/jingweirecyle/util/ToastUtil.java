/*
 * Shows a toast through UIUtil's application context, so UIUtil.init must run before either
 * method.
 */
package com.example.jingw.jingweirecyle.util;

import android.widget.Toast;

public class ToastUtil {

    public static void showShortToast(String text) {
        Toast.makeText(UIUtil.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(UIUtil.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
