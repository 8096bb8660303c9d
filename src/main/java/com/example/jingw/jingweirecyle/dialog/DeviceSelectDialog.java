/*
 * onViewCreated reads the kind from the arguments, sets up an empty list and starts one request:
 * getLocation for HOUSE, getDeviceType for TYPE and getDeviceModel for any other kind. Each
 * successful answer refills the adapter with the shown values and fills keys with the matching
 * keys in the same order, so a tap at a position posts the right pair. Refused answers go to
 * onFail, which for a token code clears the stored login and moves to LoginActivity.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BucketTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LocationBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the device types, the device models or the staff member's houses, as KIND says. Tapping
 * one posts its kind, key and value through EventBus and closes the dialog.
 */
public class DeviceSelectDialog extends BaseDialog {
    /**
     * Values passed to newInstance; the chosen one is posted back with each selection through
     * postDeviceSelect.
     */
    public static final int TYPE = 0;
    public static final int MODEL = 1;
    public static final int HOUSE = 2;

    @BindView(R.id.base_list_view)
    ListView baseListView;

    private ArrayAdapter<String> adapter;
    /**
     * Holds the dicKey for each row, kept in step with the adapter's items so that one index means
     * the same entry in both.
     */
    private List<String> keys = new ArrayList<>();
    private SpUtils spUtils;
    /** Kept for an answer that comes after the dialog has been dismissed and detached. */
    private Activity activity;
    /**
     * Read from the arguments in onViewCreated. It picks which request is made and is posted with
     * the chosen item.
     */
    private int kind;

    /**
     * The kind goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static DeviceSelectDialog newInstance(int kind) {
        Bundle args = new Bundle();
        args.putInt("KIND", kind);
        DeviceSelectDialog fragment = new DeviceSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kind = getArguments().getInt("KIND");
        activity = getActivity();
        spUtils = new SpUtils(activity);
        String accessToken = spUtils.getString("ACCESS_TOKEN");
        // Starts empty; rows appear only when a request succeeds.
        adapter = new ArrayAdapter<>(activity, R.layout.dialog_base_item, R.id.base_tv, new ArrayList<String>());
        baseListView.setAdapter(adapter);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid only while keys and the adapter hold the same entries in the same order,
                // as both are refilled together below.
                EventBusUtil.postDeviceSelect(kind, keys.get(position), adapter.getItem(position));
                dismissAllowingStateLoss();
            }
        });
        // HOUSE uses a callback of its own because LocationBean and BucketTypeBean are different
        // response types, though both are handled the same way.
        if (kind == HOUSE) {
            NetWork.newInstance().getLocation(accessToken, new Callback<LocationBean>() {
                @Override
                public void onResponse(Call<LocationBean> call, Response<LocationBean> response) {
                    // A null body or a status other than 200 is dropped without a message, and the
                    // list stays as it was.
                    if (response.body() != null && response.code() == 200) {
                        if (response.body().isResult()) {
                            // Both lists are cleared together, so a second answer cannot leave
                            // keys longer than the shown rows.
                            adapter.clear();
                            keys.clear();
                            for (LocationBean.ContentBean bean : response.body().getContent()) {
                                keys.add(bean.getDicKey());
                                adapter.add(bean.getDicValue());
                            }
                        } else {
                            // Refused answers go to onFail; codes it does not list show nothing.
                            onFail(response.body().getCode());
                        }
                    }
                }

                @Override
                public void onFailure(Call<LocationBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        } else {
            // One callback serves both TYPE and MODEL, since both answers share the BucketTypeBean
            // shape.
            Callback<BucketTypeBean> callback = new Callback<BucketTypeBean>() {
                @Override
                public void onResponse(Call<BucketTypeBean> call, Response<BucketTypeBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        if (response.body().isResult()) {
                            adapter.clear();
                            keys.clear();
                            for (BucketTypeBean.ContentBean bean : response.body().getContent()) {
                                keys.add(bean.getDicKey());
                                adapter.add(bean.getDicValue());
                            }
                        } else {
                            onFail(response.body().getCode());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BucketTypeBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                }
            };
            // Only TYPE asks for device types. MODEL, and any other kind that is not HOUSE, asks
            // for models.
            if (kind == TYPE) {
                NetWork.newInstance().getDeviceType(accessToken, callback);
            } else {
                NetWork.newInstance().getDeviceModel(accessToken, callback);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is set in onResume, after the dialog exists. On a 1080 by 1920 screen
        // the window becomes 756 wide (1080 × 0.7) and 576 tall (1920 × 0.3), with the casts
        // dropping any fraction.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3);
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Shows a message for the three token codes; other codes fall through with no effect. code
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    private void onFail(String code) {
        switch (code) {
            case "20001":
                ToastUtil.showShortToast("未登录");
                break;
            case "20002":
            case "20003":
                ToastUtil.showShortToast("请重新登陆");
                // The login flag and the token and location keys are cleared and committed before
                // the screen is left, so the login screen starts signed out.
                spUtils.putBoolean("IS_LOGIN", false);
                spUtils.putString("ACCESS_TOKEN", null);
                spUtils.putString("LOCATION_ID", null);
                spUtils.putString("LOCATION_ADRESS", null);
                spUtils.commit();
                // The screen under the dialog is finished after LoginActivity is started, so the
                // back button does not return to it.
                IntentUtil.startActivityWithoutParam(activity, LoginActivity.class);
                activity.finish();
                break;
        }
    }
}
