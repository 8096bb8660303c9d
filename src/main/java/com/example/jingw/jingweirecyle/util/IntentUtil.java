/*
 * Builds and starts activity intents, taking the context from the caller, a view, or the
 * application context that UIUtil holds.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class IntentUtil {

    public static Intent getIntent(Class<?> cls) {
        // Uses UIUtil's application context, so UIUtil.init must already have run.
        return new Intent(UIUtil.getContext(), cls);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivity(View view, Intent intent) {
        // The view's own context starts the activity.
        startActivity(view.getContext(), intent);
    }

    public static void startActivityWithoutParam(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityWithoutParam(View view, Class<?> cls) {
        startActivityWithoutParam(view.getContext(), cls);
    }
}
