/*
 * Hosts two pages, ClearFragment and DeviceFragment, in one container and switches between them by
 * hiding one and showing the other. create decides how things start: if the launch Intent carries
 * a house list, selectHouse must save a pick before initFragments adds the pages; without a list,
 * the pages are added at once. OnClick sends the two tab views to showPage and the other four to
 * their activities. Tab taps do nothing until initFragments has run, because showPage ignores a
 * null page.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.fragment.ClearFragment;
import com.example.jingw.jingweirecyle.fragment.DeviceFragment;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 主界面: the home page and the inspection page, switched by show/hide, and the entries to the
 * screens that no page opens. When login passed several houses, the working house is chosen first.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_clear_tv)
    TextView mainClearTv;
    @BindView(R.id.main_device_tv)
    TextView mainDeviceTv;
    /**
     * Both fields stay null while the house dialog is open and are set only in initFragments.
     */
    private ClearFragment clearFragment;
    private DeviceFragment deviceFragment;
    private SpUtils spUtils;

    public static Intent getIntent(List<LoginBean.ContentBean.HouseListBean> houseList) {
        Intent intent = IntentUtil.getIntent(MainActivity.class);
        // The list travels as a Serializable extra; the cast throws ClassCastException if the list
        // object's class does not implement Serializable.
        intent.putExtra("houseList", (Serializable) houseList);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        List<LoginBean.ContentBean.HouseListBean> houseList =
                (List<LoginBean.ContentBean.HouseListBean>) getIntent().getSerializableExtra("houseList");
        // A null list means the extra was absent, so the pages are added without asking for a
        // house.
        if (houseList != null) {
            selectHouse(houseList);
        } else {
            initFragments();
        }
    }

    /**
     * The pages read the working house when they are made, so they are added once it is saved.
     */
    private void selectHouse(final List<LoginBean.ContentBean.HouseListBean> houseList) {
        // names[i] is taken from houseList.get(i), so the which index in the click handler selects
        // the same entry that was shown.
        String[] names = new String[houseList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = houseList.get(i).getDicValue();
        }
        // Because the dialog cannot be cancelled, it closes only through a pick, and back cannot
        // skip the choice.
        new AlertDialog.Builder(this)
                .setTitle("请选择小区")
                .setCancelable(false)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        spUtils.putString("LOCATION_ID", houseList.get(which).getDicKey());
                        // LOCATION_ADRESS is the key HouseCardUserInfoActivity reads to show the
                        // house name in its toolbar.
                        spUtils.putString("LOCATION_ADRESS", houseList.get(which).getDicValue());
                        spUtils.commit();
                        initFragments();
                    }
                })
                .show();
    }

    private void initFragments() {
        clearFragment = new ClearFragment();
        deviceFragment = new DeviceFragment();
        // Both pages are added to main_content_fl, and the device page is hidden in the same
        // transaction. The home page therefore shows first, and neither page is destroyed when the
        // user switches tabs.
        getFragmentManager().beginTransaction()
                .add(R.id.main_content_fl, clearFragment)
                .add(R.id.main_content_fl, deviceFragment)
                .hide(deviceFragment)
                .commit();
        mainClearTv.setSelected(true);
    }

    private void showPage(Fragment show, Fragment hide) {
        if (show == null) {
            return;
        }
        // hide receives the other page, which is non-null whenever show is, because initFragments
        // creates both together.
        getFragmentManager().beginTransaction().hide(hide).show(show).commit();
        // After each switch, exactly one of the two tab views is marked selected.
        mainClearTv.setSelected(show == clearFragment);
        mainDeviceTv.setSelected(show == deviceFragment);
    }

    @OnClick({R.id.main_clear_tv, R.id.main_device_tv, R.id.main_setting_tv, R.id.main_pricing_tv, R.id.main_device_register_tv, R.id.main_reservation_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.main_clear_tv:
                showPage(clearFragment, deviceFragment);
                break;
            case R.id.main_device_tv:
                showPage(deviceFragment, clearFragment);
                break;
            case R.id.main_setting_tv://       设置
                IntentUtil.startActivityWithoutParam(this, SettingActivity.class);
                break;
            case R.id.main_pricing_tv://       定价回收
                IntentUtil.startActivity(this, SelectRecoverTypeActivity.getIntent(3));
                break;
            case R.id.main_device_register_tv://       设备注册
                IntentUtil.startActivityWithoutParam(this, DeviceRegisterActivity.class);
                break;
            case R.id.main_reservation_tv://       预约回收
                IntentUtil.startActivityWithoutParam(this, ReservationRecoveryActivity.class);
                break;
        }
    }
}
