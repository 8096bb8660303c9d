package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the manual recovery records into mItems. mPage advances after each non-empty page.
 */
public class RecoverNoteLoadData extends BaseListLoadData<RecoverNoteBean.ContentBean> {

    private int limit;
    private String accessToken;
    private String key;

    public RecoverNoteLoadData(Handler handler, int limit, String accessToken, String key) {
        super(handler);
        this.limit = limit;
        this.accessToken = accessToken;
        this.key = key;
    }

    /**
     * Replaces only the request parameters. mPage and mItems are left as they are.
     */
    public void setData(int limit, String accessToken, String key) {
        this.limit = limit;
        this.accessToken = accessToken;
        this.key = key;
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getRubbishRecoverList(accessToken, limit, mPage, key, new Callback<RecoverNoteBean>() {
            @Override
            public void onResponse(Call<RecoverNoteBean> call, Response<RecoverNoteBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<RecoverNoteBean.ContentBean> items = response.body().getContent();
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
                            // A successful empty page is empty on a first page and "all loaded"
                            // after the list has items.
                            if (isRefresh || mItems.isEmpty()) {
                                sendEmptyMessage();
                            } else {
                                sendLoadAllMessage();
                            }
                    }
                }
            }

            @Override
            public void onFailure(Call<RecoverNoteBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    sendErrorDifferentMessage(isRefresh);
                }
            }
        });
    }
}
