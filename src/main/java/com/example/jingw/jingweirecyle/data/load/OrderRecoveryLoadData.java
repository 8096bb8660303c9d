/*
 * Fetches RecoveryBean.ContentBean entries page by page from getRecoveryList and collects them in
 * the inherited mItems list, reporting each reply through a BaseListLoadData message. limit, type
 * and accessToken come from the three-value constructor or from setData and are sent on every load
 * together with the inherited mPage. Login-related failure codes post a re-login event and a
 * toast. Other failures end in an empty or load-all message.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderRecoveryLoadData extends BaseListLoadData<RecoveryBean.ContentBean> {
    /**
     * limit and type are passed to getRecoveryList as given; both stay 0 if only the handler
     * constructor is used.
     */
    private int limit,type;
    private String accessToken;
    public OrderRecoveryLoadData(Handler handler, int limit,String accessToken,int type) {
        super(handler);
        this.limit = limit;
        this.type = type;
        this.accessToken =accessToken;
    }

    /**
     * Changes the query values for later loads without resetting mPage or mItems.
     */
    public void setData(int limit,String accessToken,int type) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.type = type;
    }

    public OrderRecoveryLoadData(Handler handler) {
        super(handler);
    }

    @Override
    public void load(final boolean isRefresh) {
        // The page counter is passed before limit in this call, so the argument order matters if
        // the call is changed.
        mNetwork.getRecoveryList(accessToken, mPage, limit, type, new Callback<RecoveryBean>() {
            @Override
            public void onResponse(Call<RecoveryBean> call, Response<RecoveryBean> response) {
                // A null body, a false result or empty content skip the list update and go to the
                // code check.
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<RecoveryBean.ContentBean> items = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        mPage++;
                        // A short page ends paging: 4 items sends load-all, while a full 10 sends
                        // success with isRefresh.
                        if (items.size() < 10) {
                            sendLoadAllMessage();
                        } else {
                            sendSuccessDifferentMessage(isRefresh);
                        }
                    } else {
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
                    // Any string other than the three below, or a missing body or code, keeps -1.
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
                        case 0:
                            EventBusUtil.postReLogin();
                            ToastUtil.showShortToast("未登录");
                            break;
                        case 1:
                        case 2:
                            ToastUtil.showShortToast("请重新登陆");
                            EventBusUtil.postReLogin();
                            break;

                        // Unrecognised failures read as the end of data: empty on a refresh,
                        // load-all otherwise.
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
            public void onFailure(Call<RecoveryBean> call, Throwable t) {
                // Nothing is sent for a cancelled call; other failures send the error message with
                // true.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }

}
