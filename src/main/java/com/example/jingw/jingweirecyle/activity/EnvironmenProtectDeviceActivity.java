/*
 * Plugs a device loader and its adapter into the pull-to-refresh base screen. The loader holds the
 * paged device list that the adapter displays, and a search re-keys that same loader.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.EnviromentProtectDeviceAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.EnviromentProtectDeviceLoadData;

/**
 * Paged, searchable list of the bin devices; a row opens the device's drops.
 */
public class EnvironmenProtectDeviceActivity extends BaseActivityWithPtr {

    @Override
    protected int getContentView() {
        return R.layout.activity_enviroment_protect_device;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("垃圾桶设备");
        super.create(savedInstanceState);
    }

    @Override
    protected BaseListLoadData onBindData() {
        // Page size 10 and the token are repeated in setSearchKey, so a change to either must be
        // made in both places.
        return new EnviromentProtectDeviceLoadData(mHandler, 10, accessToken, "");
    }

    @Override
    protected BaseLoadMoreAdapter onBindAdapter() {
        // The adapter is handed the loader's own list, so mData must already be set when this
        // runs, and it is why later loads can show up in the adapter.
        return new EnviromentProtectDeviceAdapter(mData.getData());
    }

    @Override
    protected void setSearchKey(String key) {
        ((EnviromentProtectDeviceLoadData) mData).setData(10, accessToken, key);
    }
}
