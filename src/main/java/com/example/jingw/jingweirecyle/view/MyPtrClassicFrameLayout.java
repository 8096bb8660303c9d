package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The screens' pull-to-refresh frame. It leaves sideways drags (e.g. a pager's) to its content.
 */
public class MyPtrClassicFrameLayout extends PtrClassicFrameLayout {

    public MyPtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableWhenHorizontalMove(true);
    }
}
