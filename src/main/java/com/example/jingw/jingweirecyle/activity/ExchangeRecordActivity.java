/*
 * Connects an exchange-record loader and its adapter to the pull-to-refresh base screen. The
 * adapter displays the loader's list, and a search re-keys that loader.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.ExchangeRecordAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.ExchangeRecordLoadData;

/**
 * 兑换记录: the exchange orders, paged and searchable by order number, name or card; a row opens
 * ShopDetailActivity.
 */
public class ExchangeRecordActivity extends BaseActivityWithPtr {

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("兑换记录");
        super.create(savedInstanceState);
    }

    @Override
    protected BaseListLoadData onBindData() {
        // The initial key is empty; setSearchKey later reuses page size 10 and the same token, so
        // keep the two calls consistent.
        return new ExchangeRecordLoadData(mHandler, 10, accessToken, "");
    }

    @Override
    protected BaseLoadMoreAdapter onBindAdapter() {
        // Reads mData.getData(), so it depends on onBindData having already produced mData.
        return new ExchangeRecordAdapter(mData.getData());
    }

    @Override
    protected void setSearchKey(String key) {
        ((ExchangeRecordLoadData) mData).setData(10, accessToken, key);
    }
}
