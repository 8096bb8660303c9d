/*
 * Shows a list of handling types fetched with the stored access token. Tapping one posts its key
 * and value over EventBus and closes the dialog. The request starts once the view exists. A
 * successful answer replaces the list field that the click handler reads and refreshes the adapter
 * with the same content. Codes 20002 and 20003 end the session by clearing the stored login
 * values, opening the login screen and finishing the host activity, while 20001 only shows a
 * toast.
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
import com.example.jingw.jingweirecyle.adapter.listview.UserLocationAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserCardNumberBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HandleTypeDialog extends BaseDialog {

    @BindView(R.id.base_list_view)
    ListView baseListView;


    private UserLocationAdapter handleTypeAdapter;
    private List<UserCardNumberBean.ContentBean> list;
    private SpUtils spUtils;
    private String accessToken;

    public static HandleTypeDialog newInstance() {

        // An empty argument bundle is attached; no arguments are put into it.
        Bundle args = new Bundle();
        HandleTypeDialog fragment = new HandleTypeDialog();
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
        spUtils = new SpUtils(getActivity());
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The list starts empty so the adapter can be bound before the answer arrives; until then
        // there are no rows to tap.
        list = new ArrayList<>();
        handleTypeAdapter = new UserLocationAdapter(getActivity(), list);
        baseListView.setAdapter(handleTypeAdapter);
        getHandleType(accessToken);
        baseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list field at click time, so the position indexes into the list stored
                // by the latest successful answer.
                EventBusUtil.postHandleType(list.get(position).getDicKey(), list.get(position).getDicValue());
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        // The window is 70% of the screen width and 20% of its height, truncated to int: a 1080 by
        // 1920 screen gives 756 by 384.
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.2);
        getDialog().getWindow().setLayout(width, height);
    }

    private void getHandleType(String accessToken) {
        // Kept for the answer, which may come after the dialog has been dismissed and detached.
        final Activity activity = getActivity();
        NetWork.newInstance().getHandleType(accessToken, new Callback<UserCardNumberBean>() {
            @Override
            public void onResponse(Call<UserCardNumberBean> call, Response<UserCardNumberBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // A false result is handled by its code. Codes other than the three listed
                    // match no case, and nothing happens for them.
                    if (response.body().isResult()) {
                        list = response.body().getContent();
                        handleTypeAdapter.refresh(response.body().getContent());
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The login flag, token, location id and address are cleared and
                                // committed before the login screen opens, so the next start has
                                // no old session values.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(activity, LoginActivity.class);
                                // Finishing the host removes it, so going back from the login
                                // screen does not return to a page whose session was just cleared.
                                activity.finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserCardNumberBean> call, Throwable t) {
                // A failed request only shows a toast; the list keeps its earlier rows.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
