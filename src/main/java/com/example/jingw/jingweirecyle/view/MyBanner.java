/*
 * Adds no behaviour of its own. The two constructors pass straight to Banner, so it can be created
 * in code or inflated from a layout.
 */
package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home pages' image banner.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
