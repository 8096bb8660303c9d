package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeviceBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row holder for a DeviceBean.ContentBean: house, number, type and address of an exchange device.
 */
public class DeviceViewHolder extends BaseViewHolder {

    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.device_num_tv)
    TextView deviceNumTv;
    @BindView(R.id.device_loc_tv)
    TextView deviceLocTv;
    @BindView(R.id.device_type_name_tv)
    TextView deviceTypeNameTv;

    public DeviceViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(DeviceBean.ContentBean item, int position) {
        deviceHouseNameTv.setText(item.getHouseName());
        deviceNumTv.setText("设备编号：" + item.getEquipmentNo());
        deviceTypeNameTv.setText("设备类型：" + item.getEquipmentTypeName());
        deviceLocTv.setText("地址：" + item.getAddress());
    }

    public static DeviceViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.device_item, parent);
        return new DeviceViewHolder(inflate);
    }

    @OnClick(R.id.device_home_ll)
    public void OnClick(View view) {
        // The app has no device detail screen, so a tap on the row opens nothing.
    }
}
