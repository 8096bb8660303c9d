/*
 * Requests DryWetCheckBean.ContentBean entries one page at a time through the inherited mNetwork
 * and turns each reply into a list change plus a message sent by the BaseListLoadData methods.
 * limit, accessToken, key and userId are set by the four-value constructor or by setData and
 * reused on every load, with mPage as the page argument. Failed replies with a known code trigger
 * a re-login event and a toast instead of a list message.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DryWetCheckLoadData extends BaseListLoadData<DryWetCheckBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;
    private String userId;
    /**
     * Fills every query value, so load can be called straight after construction.
     */
    public DryWetCheckLoadData(Handler handler, int limit, String accessToken, String key, String userId) {
        super(handler);
        this.limit = limit;
        this.key =key;
        this.accessToken =accessToken;
        this.userId = userId;
    }

    public void setData(int limit,String accessToken,String key,String userId) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.key =key;
        this.userId =userId;
    }

    /**
     * Leaves limit at 0 and accessToken, key and userId null until setData sets them.
     */
    public DryWetCheckLoadData(Handler handler) {
        super(handler);
    }
    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getDryWetCheckList(accessToken, limit, mPage, key, userId, new Callback<DryWetCheckBean>() {
            @Override
            public void onResponse(Call<DryWetCheckBean> call, Response<DryWetCheckBean> response) {
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<DryWetCheckBean.ContentBean> items = response.body().getContent();
                    // On a refresh the old items are removed first, so the new page replaces the
                    // shown list instead of extending it.
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        // mPage grows only after items were added, so an empty or failed reply
                        // asks for the same page next time.
                        mPage++;
                        if (items.size() < 10) {
                            sendLoadAllMessage();
                        } else {
                            sendSuccessDifferentMessage(isRefresh);
                        }
                    } else {
                        // With no new items, a refresh or a list with nothing in it reports empty;
                        // otherwise the earlier pages stay and load-all is sent.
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
                        case 0:
                            EventBusUtil.postReLogin();
                            ToastUtil.showShortToast("未登录");
                            break;
                        case 1:
                        case 2:
                            ToastUtil.showShortToast("请重新登陆");
                            EventBusUtil.postReLogin();
                            break;

                        // Unrecognised failures are reported like the end of data: empty on a
                        // refresh and load-all on a later page.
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
            public void onFailure(Call<DryWetCheckBean> call, Throwable t) {
                // Skips cancelled calls; other failures pass true to the error message, even for a
                // load(false).
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
