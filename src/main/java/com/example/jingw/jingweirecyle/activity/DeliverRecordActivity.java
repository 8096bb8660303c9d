/*
 * Shows the device passed in through getIntent at the top and lets the list base page through its
 * drops, ten at a time, with the equipment id as the filter. The extras are written by getIntent
 * and read back in create() under the same keys. A ReloadEventBean arriving in onEvent calls
 * onReload.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.adapter.recylerview.DeliverAdapter;
import com.example.jingw.jingweirecyle.data.load.BaseListLoadData;
import com.example.jingw.jingweirecyle.data.load.DeliverLoadData;
import com.example.jingw.jingweirecyle.event.ReloadEventBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;

/**
 * One bin device and its paged drops; a drop opens CheckResultActivity, whose verdict posts the
 * reload event that refreshes this list.
 */
public class DeliverRecordActivity extends BaseActivityWithPtr {

    @BindView(R.id.deliver_house_name_tv)
    TextView deliverHouseNameTv;
    @BindView(R.id.deliver_device_number_tv)
    TextView deliverDeviceNumberTv;
    @BindView(R.id.deliver_location_tv)
    TextView deliverLocationTv;
    /**
     * Read in create() from the intent and handed to the loader in onBindData.
     */
    private String equipmentId;

    /**
     * Keys must match the ones read in create(); the id filters the drops, and the other three
     * values are only displayed.
     */
    public static Intent getIntent(String id, String equipmentNo, String houseName, String address) {
        Intent intent = IntentUtil.getIntent(DeliverRecordActivity.class);
        intent.putExtra("EQUIPMENT_ID", id);
        intent.putExtra("EQUIPMENT_NO", equipmentNo);
        intent.putExtra("HOUSE_NAME", houseName);
        intent.putExtra("ADDRESS", address);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_deliver_record;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // Read before super.create, so the id is already set if the base builds its loader there.
        equipmentId = getIntent().getStringExtra("EQUIPMENT_ID");
        toolbarTitle.setText("投递记录");
        deliverHouseNameTv.setText(getIntent().getStringExtra("HOUSE_NAME"));
        deliverDeviceNumberTv.setText("设备号：" + getIntent().getStringExtra("EQUIPMENT_NO"));
        deliverLocationTv.setText("地址：" + getIntent().getStringExtra("ADDRESS"));
        super.create(savedInstanceState);
    }

    @Override
    protected BaseListLoadData onBindData() {
        // Pages of 10, filtered by this device's id.
        return new DeliverLoadData(mHandler, 10, accessToken, equipmentId);
    }

    @Override
    protected BaseLoadMoreAdapter onBindAdapter() {
        return new DeliverAdapter(mData.getData());
    }

    @Override
    protected void setSearchKey(String key) {
        // The drop list has no search box.
    }

    @Override
    public void onEvent(Object o) {
        // The base handling runs first; other event types are left to it alone.
        super.onEvent(o);
        if (o instanceof ReloadEventBean) {
            onReload();
        }
    }
}
