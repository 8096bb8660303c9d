/*
 * Loads a list of types from the book recovery type request with the stored access token and lets
 * the user pick one. The pick is posted over EventBus as its key and value, and the dialog then
 * closes. The request is sent once the view is created. A successful answer replaces the list
 * field read by the click handler and refreshes the adapter. Session codes 20002 and 20003 clear
 * the stored login values, open the login screen and finish the host activity.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.adapter.listview.RecoveryTypeAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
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
 * 书刊回收类型
 */

public class RecoveryTypeDialog extends BaseDialog {

    @BindView(R.id.base_list_view)
    ListView baseListView;


    private RecoveryTypeAdapter recoveryTypeAdapter;
    private List<GoodsFirstBean.ContentBean> list;
    private SpUtils spUtils;
    private String accessToken;

    public static RecoveryTypeDialog newInstance() {

        return new RecoveryTypeDialog();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_location;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The list starts empty so the adapter and list view are bound before the network answer
        // fills them.
        list = new ArrayList<>();
        recoveryTypeAdapter = new RecoveryTypeAdapter(getActivity(), list);
        baseListView.setAdapter(recoveryTypeAdapter);
        getRecoveryType(accessToken);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list field is read when the row is tapped, so the position refers to the
                // rows from the latest successful answer.
                EventBusUtil.postRecoveryType(list.get(position).getDicKey(), list.get(position).getDicValue());
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is taken from the full screen and truncated: 70% of the width by 20% of
        // the height, so 1080 by 1920 becomes 756 by 384.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    private void getRecoveryType(String accessToken) {
        // Kept for the answer, which may come after the dialog has been dismissed and detached.
        final Activity activity = getActivity();
        NetWork.newInstance().getBookRecoveryType(accessToken, new Callback<GoodsFirstBean>() {
            @Override
            public void onResponse(Call<GoodsFirstBean> call, Response<GoodsFirstBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // Only HTTP 200 with a body reaches here; a false result is told apart by its
                    // code, and codes other than the three below do nothing.
                    if (response.body().isResult()) {
                        list = response.body().getContent();
                        recoveryTypeAdapter.refresh(response.body().getContent());
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                // Code 20001 only shows a toast; stored values and the current
                                // screen stay as they are.
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The stored session is cleared and committed before the login
                                // screen starts, so it opens with no token or location.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(activity, LoginActivity.class);
                                // Uses the activity captured before the request; finishing it
                                // keeps back navigation from returning to this screen after
                                // logout.
                                activity.finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsFirstBean> call, Throwable t) {
                // A failed request shows a toast and leaves the list with its earlier rows.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
