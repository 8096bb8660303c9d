/*
 * Fills a simple list with one two-line row per paired device, the name above the address, and
 * keeps the addresses in a parallel list so a tap can return the right one. The address is handed
 * back through setResult before finish, so the caller reads it in its onActivityResult.
 */
package com.example.jingw.jingweirecyle.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's paired Bluetooth devices. Picking one returns RESULT_OK with the device's
 * address under EXTRA_DEVICE_ADDRESS.
 */
public class DeviceListActivity extends BaseActivity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.device_list_view)
    ListView deviceListView;
    @BindView(R.id.emptyview)
    View emptyView;
    /**
     * Filled in the same loop and order as the shown names, so row position i gives the address of
     * row i.
     */
    private List<String> addressList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("选择蓝牙设备");
        List<String> nameList = new ArrayList<>();
        // Only bonded devices are listed and no discovery is run, so a device that was never
        // paired does not appear.
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            nameList.add(device.getName() + "\n" + device.getAddress());
            addressList.add(device.getAddress());
        }
        // With no paired device the list is empty and emptyView is shown in its place.
        deviceListView.setEmptyView(emptyView);
        deviceListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nameList));
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, addressList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Leaving by the back arrow sets no result, so the caller gets RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
