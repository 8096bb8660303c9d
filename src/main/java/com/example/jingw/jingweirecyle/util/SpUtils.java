/*
 * Each instance opens the private "recyle" store and keeps one editor.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (login flag, token, working house). Puts are kept until commit().
 */
public class SpUtils {
    private static final String NAME = "recyle";
    private final SharedPreferences mPreferences;
    /**
     * Puts go into this editor and are not written to storage until commit().
     */
    private final SharedPreferences.Editor mEditor;

    public SpUtils(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
    }

    public String getString(String key) {
        // Returns null when the key has never been stored. Puts that have not been committed yet
        // are not seen here.
        return mPreferences.getString(key, null);
    }

    public void commit() {
        // commit writes the changes at once, on the calling thread.
        mEditor.commit();
    }
}
