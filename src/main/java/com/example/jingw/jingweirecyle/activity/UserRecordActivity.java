/*
 * Lists one resident's records of the type passed in the intent, using the shared list screen of
 * BaseActivityWithPtr. The three overrides switch on the same type, so the load data, the adapter
 * and the search update always belong to the same record kind. Each switch sends an unknown type
 * to the point records branch.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.GetBagAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.GetPointAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.PointExchangeAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.GetBagLoadData;
import com.example.jingw.jingweirecyle.data.load.GetPointListLoadData;
import com.example.jingw.jingweirecyle.data.load.PointExchangeLoadData;
import com.example.jingw.jingweirecyle.util.IntentUtil;

/**
 * One resident's point records, bag records or point exchanges (by type), paged, searchable,
 * with pull-to-refresh and load-more, in the shape of DryWetActivity.
 */
public class UserRecordActivity extends BaseActivityWithPtr {
    /**
     * These values are passed to getIntent and read back under "RECORD_TYPE".
     */
    public static final int TYPE_POINT = 1;
    public static final int TYPE_BAG = 2;
    public static final int TYPE_EXCHANGE = 3;

    private String userId;
    private int type;

    /**
     * type is TYPE_POINT (积分记录), TYPE_BAG (领袋记录) or TYPE_EXCHANGE (积分兑换).
     */
    public static Intent getIntent(int type, String userId) {
        Intent intent = IntentUtil.getIntent(UserRecordActivity.class);
        intent.putExtra("RECORD_TYPE", type);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Reuses the activity_dry_wet layout, which supplies toolbarTitle and the list.
        return R.layout.activity_dry_wet;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");
        // A missing extra falls back to TYPE_POINT.
        type = getIntent().getIntExtra("RECORD_TYPE", TYPE_POINT);
        // The title follows the same mapping as the switches below; any value other than 2 or 3
        // gets "积分记录".
        toolbarTitle.setText(type == TYPE_BAG ? "领袋记录" : type == TYPE_EXCHANGE ? "积分兑换" : "积分记录");
        // type and userId are set before this call, and onBindData, onBindAdapter and setSearchKey
        // all read them.
        super.create(savedInstanceState);
    }

    @Override
    protected BaseListLoadData onBindData() {
        switch (type) {
            case TYPE_BAG:
                // Each kind is loaded in pages of 10, starting with an empty search key and
                // filtered to this resident.
                return new GetBagLoadData(mHandler, 10, accessToken, "", userId);
            case TYPE_EXCHANGE:
                return new PointExchangeLoadData(mHandler, 10, accessToken, "", userId);
            default:
                return new GetPointListLoadData(mHandler, 10, accessToken, "", userId);
        }
    }

    @Override
    protected BaseLoadMoreAdapter onBindAdapter() {
        switch (type) {
            case TYPE_BAG:
                // The adapter is given the load data's own list, so pages that are loaded into it
                // show up in the adapter.
                return new GetBagAdapter(mData.getData());
            case TYPE_EXCHANGE:
                return new PointExchangeAdapter(mData.getData());
            default:
                return new GetPointAdapter(mData.getData());
        }
    }

    /**
     * The cast is always valid because onBindData chose the class from the same type. Only the key
     * changes here; the page size and the user stay the same.
     */
    @Override
    protected void setSearchKey(String key) {
        switch (type) {
            case TYPE_BAG:
                ((GetBagLoadData) mData).setData(10, accessToken, key, userId);
                break;
            case TYPE_EXCHANGE:
                ((PointExchangeLoadData) mData).setData(10, accessToken, key, userId);
                break;
            default:
                ((GetPointListLoadData) mData).setData(10, accessToken, key, userId);
                break;
        }
    }
}
