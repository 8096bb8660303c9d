/*
 * Renders one environmental-protection device as a list row, and a tap on its recover area starts
 * the delivery-record screen for that device. newInstance inflates enviroment_protect_device_item,
 * and setItem stores the device and fills four labels. The click handler reads id, equipment
 * number, house name and address from the stored device. Because of that, setItem must be called
 * before the row can be tapped.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.DeliverRecordActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class EnviromentProtectDeviceViewHolder extends BaseViewHolder {

    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;
    @BindView(R.id.device_number_tv)
    TextView deviceNumberTv;
    @BindView(R.id.device_type_tv)
    TextView deviceTypeTv;
    @BindView(R.id.device_location_tv)
    TextView deviceLocationTv;
    /**
     * The tappable region. The same view is both kept as a field and used as the click source.
     */
    @BindView(R.id.device_recover_ll)
    RelativeLayout deviceRecoverLl;

    private int mPosition;
    /**
     * Holds the device from the last setItem call, and it is overwritten whenever a recycled
     * holder is rebound.
     */
    private EnviromentProtectDeviceBean.ContentBean mItemBean;

    public EnviromentProtectDeviceViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(EnviromentProtectDeviceBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // The house name is shown bare, while the number, type and address labels each get a fixed
        // prefix.
        deviceHouseNameTv.setText(mItemBean.getHouseName());
        deviceNumberTv.setText("设备号：" + mItemBean.getEquipmentNo());
        deviceTypeTv.setText("设备类型：" + mItemBean.getEquipmentType());
        deviceLocationTv.setText("地址："+mItemBean.getAddress() );
    }

    public static EnviromentProtectDeviceViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.enviroment_protect_device_item, parent);
        return new EnviromentProtectDeviceViewHolder(inflate);
    }

    @OnClick({R.id.device_recover_ll})
    public void OnClick(View view) {
        switch (view.getId()) {

            // The numeric id is turned into a String with String.valueOf before it is passed. The
            // equipment number, house name and address are passed as they are, in that order, to
            // DeliverRecordActivity.getIntent.
            case R.id.device_recover_ll:
                //跳转回收页面
                IntentUtil.startActivity(view, DeliverRecordActivity.getIntent(String.valueOf(mItemBean.getId())
                        , mItemBean.getEquipmentNo(), mItemBean.getHouseName(), mItemBean.getAddress()));
                break;
        }
    }
}
