package com.example.jingw.jingweirecyle.impl;

/**
 * Something that holds work which must stop when its host (screen, fragment, list) is destroyed.
 */
public interface LifecycleManager {
    void onHostDestroy();
}
