/*
 * Supplies the list screen base with a resident-card loader and adapter, and turns each search
 * into new parameters on that loader.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.HouseCardAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.HouseCardLoadData;

/**
 * 回收户管理: a paged list of the registered residents, searchable by name, phone or card, with
 * pull-to-refresh and load-more. A row opens the resident's details.
 */
public class CardUserListActivity extends BaseActivityWithPtr {

    @Override
    protected int getContentView() {
        return R.layout.activity_card_user_list;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("回收户管理");
        super.create(savedInstanceState);
    }

    @Override
    protected BaseListLoadData onBindData() {
        // Pages of 10 with an empty key, so the first load is unfiltered.
        return new HouseCardLoadData(mHandler, 10, accessToken, "");
    }

    @Override
    protected BaseLoadMoreAdapter onBindAdapter() {
        return new HouseCardAdapter(mData.getData());
    }

    /**
     * Keeps the page size of 10 and passes the key to the loader made in onBindData; the cast
     * requires that loader to be a HouseCardLoadData.
     */
    @Override
    protected void setSearchKey(String key) {
        ((HouseCardLoadData) mData).setData(10, accessToken, key);
    }
}
