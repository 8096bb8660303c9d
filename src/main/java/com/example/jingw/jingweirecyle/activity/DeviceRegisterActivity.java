/*
 * Collects a new bin device's details and registers it with the server under the stored token. The
 * three pickers open DeviceSelectDialog with a kind of TYPE, MODEL or HOUSE; the dialog's choice
 * comes back as an event, and onEvent stores its key as the id to send and its value as the field
 * text. A tap on register checks each field in order, stops at the first one that is missing or
 * does not parse and shows its message, and only then calls registerDevice. On success the screen
 * closes; a refusal goes to onFail, and a network error shows a toast.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RegisterDeviceBean;
import com.example.jingw.jingweirecyle.dialog.DeviceSelectDialog;
import com.example.jingw.jingweirecyle.event.DeviceSelectEventBean;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设备注册: number, name, address and position typed; type, model and house picked from the
 * server's lists through DeviceSelectDialog, whose picks arrive in onEvent.
 */
public class DeviceRegisterActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.device_num_et)
    EditText deviceNumEt;
    @BindView(R.id.device_name_et)
    EditText deviceNameEt;
    @BindView(R.id.device_type_et)
    TextView deviceTypeEt;
    @BindView(R.id.device_model_et)
    TextView deviceModelEt;
    @BindView(R.id.house_name_et)
    TextView houseNameEt;
    @BindView(R.id.device_loc_et)
    EditText deviceLocEt;
    @BindView(R.id.device_long_et)
    EditText deviceLongEt;
    @BindView(R.id.device_lat_et)
    EditText deviceLatEt;
    @BindView(R.id.device_register_tv)
    TextView deviceRegisterTv;
    private SpUtils spUtils;
    private String accessToken;
    /**
     * Ids from the pickers, set only in onEvent together with the visible name; the request sends
     * these ids, not the names.
     */
    private String typeId;
    private String modelId;
    /**
     * Kept as text and turned into an int only when registering.
     */
    private String houseId;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_register;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("设备注册");
        spUtils = new SpUtils(this);
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        accessToken = spUtils.getString("ACCESS_TOKEN");
    }

    @OnClick({R.id.toolbar_back, R.id.device_type_et, R.id.device_model_et, R.id.house_name_et, R.id.device_register_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.device_type_et:
                // Each picker uses the same dialog with a different kind, and the kind comes back
                // in the event so that onEvent knows which field to fill.
                DeviceSelectDialog.newInstance(DeviceSelectDialog.TYPE).show(getFragmentManager(), "");
                break;
            case R.id.device_model_et:
                DeviceSelectDialog.newInstance(DeviceSelectDialog.MODEL).show(getFragmentManager(), "");
                break;
            case R.id.house_name_et:
                DeviceSelectDialog.newInstance(DeviceSelectDialog.HOUSE).show(getFragmentManager(), "");
                break;
            case R.id.device_register_tv:
                // The || chain stops at the first failure, so only one message shows. Example:
                // with the number typed and the name empty, only 请输入设备名称 appears.
                if (isEmpty(deviceNumEt, "请输入设备编号") || isEmpty(deviceNameEt, "请输入设备名称")
                        || isEmpty(deviceTypeEt, "请选择设备类型") || isEmpty(deviceModelEt, "请选择设备型号")
                        || isEmpty(houseNameEt, "请选择小区") || isEmpty(deviceLocEt, "请输入设备地址")
                        || notNumber(deviceLongEt, "请输入经度") || notNumber(deviceLatEt, "请输入纬度")) {
                    return;
                }
                registerDevice();
                break;
        }
    }

    private boolean isEmpty(TextView textView, String message) {
        // Empty text fails, but spaces count as content.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            ToastUtil.showShortToast(message);
            return true;
        }
        return false;
    }

    /** A coordinate that is empty or does not parse, such as a lone "-" or ".", is asked for again. */
    private boolean notNumber(TextView textView, String message) {
        try {
            // Text such as 120.5 or -30 passes. The parsed value is thrown away and parsed again
            // in registerDevice.
            Float.parseFloat(textView.getText().toString());
            return false;
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast(message);
            return true;
        }
    }

    /**
     * Runs only after every check has passed, so both coordinates parse here. Latitude goes before
     * longitude in the call, and the house id is parsed from the picked key.
     */
    private void registerDevice() {
        // A new device has no id yet; the server gives it one.
        NetWork.newInstance().registerDevice(accessToken, deviceNumEt.getText().toString(), deviceNameEt.getText().toString(),
                typeId, Integer.parseInt(houseId), deviceLocEt.getText().toString(),
                Float.parseFloat(deviceLatEt.getText().toString()), Float.parseFloat(deviceLongEt.getText().toString()),
                "", modelId, new Callback<RegisterDeviceBean>() {
                    @Override
                    public void onResponse(Call<RegisterDeviceBean> call, Response<RegisterDeviceBean> response) {
                        // No body, or a status other than 200, ends here with no message.
                        if (response.body() == null || response.code() != 200) {
                            return;
                        }
                        if (response.body().isResult()) {
                            ToastUtil.showShortToast("注册成功");
                            // The screen closes only when the registration is accepted.
                            finish();
                        } else {
                            onFail(response.body().getCode(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterDeviceBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    @Override
    public void onEvent(Object o) {
        if (o instanceof DeviceSelectEventBean) {
            DeviceSelectEventBean bean = (DeviceSelectEventBean) o;
            // Kinds other than the three are ignored, and each case sets the key and the shown
            // value together.
            switch (bean.getKind()) {
                case DeviceSelectDialog.TYPE:
                    typeId = bean.getKey();
                    deviceTypeEt.setText(bean.getValue());
                    break;
                case DeviceSelectDialog.MODEL:
                    modelId = bean.getKey();
                    deviceModelEt.setText(bean.getValue());
                    break;
                case DeviceSelectDialog.HOUSE:
                    houseId = bean.getKey();
                    houseNameEt.setText(bean.getValue());
                    break;
            }
        }
        // The base handling runs after the pick has been stored.
        super.onEvent(o);
    }

    @Override
    protected boolean isNeedEventBus() {
        // True because this screen receives the dialog's picks through onEvent.
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
