/*
 * Loads GetPointListBean.ContentBean rows from getPointList in pages and adds them to the
 * inherited mItems list, signalling each result with a BaseListLoadData message. The query values
 * are set by the full constructor or by setData and then sent on every load with the inherited
 * mPage. A refresh clears mItems before adding the new page, while a later page appends.
 * Login-related server codes post a re-login event and a toast.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPointListLoadData extends BaseListLoadData<GetPointListBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;
    private String userId;
    public GetPointListLoadData(Handler handler, int limit, String accessToken, String key, String userId) {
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
     * Leaves the query fields at their defaults, 0 for limit and null for the strings, until
     * setData is called.
     */
    public GetPointListLoadData(Handler handler) {
        super(handler);
    }
    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getPointList(accessToken, limit, mPage, key, userId, new Callback<GetPointListBean>() {
            @Override
            public void onResponse(Call<GetPointListBean> call, Response<GetPointListBean> response) {
                // Anything short of a body with a true result and non-empty content is handled by
                // the code check below.
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<GetPointListBean.ContentBean> items = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        // The page counter moves only here, after items were added, so a reply
                        // with no items requests the same page again.
                        mPage++;
                        // Ten or more items keeps paging open: 12 items sends success with
                        // isRefresh, while 9 sends load-all.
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
                    // Unknown codes, a null code or a null body stay at -1.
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

                        // A refresh ends in empty and a later page in load-all, with mItems left
                        // unchanged in both cases.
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
            public void onFailure(Call<GetPointListBean> call, Throwable t) {
                // Cancelled calls are dropped; otherwise the error message receives true, whatever
                // isRefresh was.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
