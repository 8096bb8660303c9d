/*
 * Retrieves PointExchangeBean.ContentBean records from getPointExchangeList in pages and keeps the
 * accumulated records in the inherited mItems list. The stored limit, accessToken, key and userId
 * are sent with the inherited mPage on every load. The callback ends each reply in one
 * BaseListLoadData message, or in a re-login event with a toast. The full constructor or setData
 * supplies the query values that load sends.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointExchangeLoadData extends BaseListLoadData<PointExchangeBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;
    private String userId;
    /**
     * Sets every query value, so the loader can load right after construction.
     */
    public PointExchangeLoadData(Handler handler, int limit, String accessToken, String key, String userId) {
        super(handler);
        this.limit = limit;
        this.key =key;
        this.accessToken =accessToken;
        this.userId = userId;
    }

    /**
     * Swaps the query values in place; the items and the page counter are untouched.
     */
    public void setData(int limit,String accessToken,String key,String userId) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.key =key;
        this.userId =userId;
    }

    public PointExchangeLoadData(Handler handler) {
        super(handler);
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getPointExchangeList(accessToken, limit, mPage, key, userId, new Callback<PointExchangeBean>() {
            @Override
            public void onResponse(Call<PointExchangeBean> call, Response<PointExchangeBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<PointExchangeBean.ContentBean> items = response.body().getContent();
                    // Clearing before adding makes a refresh replace the shown items rather than
                    // append to them.
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        // Each successful page bumps mPage by one, so two successful loads move it
                        // two pages ahead.
                        mPage++;
                        // A full page of 10 or more keeps paging open with a success message,
                        // while 6 items signals load-all.
                        if (items.size() < 10) {
                            sendLoadAllMessage();
                        } else {
                            sendSuccessDifferentMessage(isRefresh);
                        }
                    } else {
                        // With no new items, empty is sent on a refresh or while mItems is still
                        // empty, and load-all when earlier pages remain.
                        if (isRefresh)
                            sendEmptyMessage();
                        else if (mItems.isEmpty())
                            sendEmptyMessage();
                        else
                            sendLoadAllMessage();
                    }
                }else {
                    // 0: not logged in, 1/2: login has to be renewed, -1: any other failure
                    int code = -1;
                    if (response.body() != null && response.body().getCode() != null) {
                        switch (response.body().getCode()) {
                            case "20001":
                                code = 0;
                                break;
                            case "20002":
                                code = 1;
                                break;
                            case "20003":
                                code = 2;
                                break;
                        }
                    }
                    switch (code){
                        // Both login outcomes post the re-login event and leave mItems and mPage
                        // as they were, sending no list message.
                        case 0:
                            EventBusUtil.postReLogin();
                            ToastUtil.showShortToast("未登录");
                            break;
                        case 1:
                        case 2:
                            ToastUtil.showShortToast("请重新登陆");
                            EventBusUtil.postReLogin();
                            break;

                        default:
                            if (isRefresh) {
                                sendEmptyMessage();
                            } else {
                                sendLoadAllMessage();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<PointExchangeBean> call, Throwable t) {
                // Cancelled calls end silently; other failures send the error message with true
                // for refreshes and later pages alike.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
