/*
 * All methods that use sContext need init to have run first; until then getContext returns null
 * and getColor throws.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout and resource helpers. The application context is set by BaseActivity.
 */
public class UIUtil {
    private static Context sContext;

    public static void init(Context context) {
        // Only the application context is stored, so the static field keeps no activity alive.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static View inflate(int layoutId, Context context) {
        // With no parent, the root element's layout_ attributes are dropped when the layout is
        // inflated.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View inflate(int layoutId, ViewGroup parent) {
        // The parent supplies the layout params, but attachToRoot is false, so the caller (for
        // example a RecyclerView holder) adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static int getColor(int colorId) {
        return sContext.getResources().getColor(colorId);
    }
}
