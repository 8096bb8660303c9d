package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the registered residents (households) into mItems, filtered by key. Results are reported
 * as Handler messages from the base class.
 */
public class HouseCardLoadData extends BaseListLoadData<HouseCardBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;

    public HouseCardLoadData(Handler handler, int limit, String accessToken, String key) {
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
        mNetwork.getHouseCardList(accessToken, limit, mPage, key, new Callback<HouseCardBean>() {
            @Override
            public void onResponse(Call<HouseCardBean> call, Response<HouseCardBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<HouseCardBean.ContentBean> items = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    mItems.addAll(items);
                    mPage++;
                    if (items.size() < 10) {
                        sendLoadAllMessage();
                    } else {
                        sendSuccessDifferentMessage(isRefresh);
                    }
                } else {
                    String code = response.body() != null ? response.body().getCode() : null;
                    switch (code != null ? code : "") {
                        case "20001":
                            EventBusUtil.postReLogin();
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            EventBusUtil.postReLogin();
                            break;
                        default:
                            if (isRefresh) {
                                sendEmptyMessage();
                            } else {
                                sendLoadAllMessage();
                            }
                    }
                }
            }

            @Override
            public void onFailure(Call<HouseCardBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    sendErrorDifferentMessage(true);
                }
            }
        });
    }
}
