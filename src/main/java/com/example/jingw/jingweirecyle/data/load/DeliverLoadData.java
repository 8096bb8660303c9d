package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the drops into one bin device into mItems, as DryWetCheckLoadData does.
 */
public class DeliverLoadData extends BaseListLoadData<DeliverBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String equipmentId;

    public DeliverLoadData(Handler handler, int limit, String accessToken, String equipmentId) {
        super(handler);
        this.limit = limit;
        this.accessToken = accessToken;
        this.equipmentId = equipmentId;
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getDeliverList(accessToken, limit, mPage, "", equipmentId, new Callback<DeliverBean>() {
            @Override
            public void onResponse(Call<DeliverBean> call, Response<DeliverBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<DeliverBean.ContentBean> items = response.body().getContent();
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
            public void onFailure(Call<DeliverBean> call, Throwable t) {
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
