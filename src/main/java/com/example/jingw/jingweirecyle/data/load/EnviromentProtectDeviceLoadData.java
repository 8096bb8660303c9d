package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the bin devices that match the search text into mItems, as DryWetCheckLoadData does.
 */
public class EnviromentProtectDeviceLoadData extends BaseListLoadData<EnviromentProtectDeviceBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;

    public EnviromentProtectDeviceLoadData(Handler handler, int limit, String accessToken, String key) {
        super(handler);
        this.limit = limit;
        this.accessToken = accessToken;
        this.key = key;
    }

    public void setData(int limit, String accessToken, String key) {
        this.limit = limit;
        this.accessToken = accessToken;
        this.key = key;
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getEnviromentProtectDeviceList(accessToken, limit, mPage, key, new Callback<EnviromentProtectDeviceBean>() {
            @Override
            public void onResponse(Call<EnviromentProtectDeviceBean> call, Response<EnviromentProtectDeviceBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<EnviromentProtectDeviceBean.ContentBean> items = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    mItems.addAll(items);
                    mPage++;
                    if (items.size() < limit) {
                        sendLoadAllMessage();
                    } else {
                        sendSuccessDifferentMessage(isRefresh);
                    }
                } else if (response.body() != null && "20001".equals(response.body().getCode())) {
                    EventBusUtil.postReLogin();
                    ToastUtil.showShortToast("未登录");
                } else if (response.body() != null && ("20002".equals(response.body().getCode())
                        || "20003".equals(response.body().getCode()))) {
                    ToastUtil.showShortToast("请重新登陆");
                    EventBusUtil.postReLogin();
                } else if (isRefresh || mItems.isEmpty()) {
                    sendEmptyMessage();
                } else {
                    sendLoadAllMessage();
                }
            }

            @Override
            public void onFailure(Call<EnviromentProtectDeviceBean> call, Throwable t) {
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
