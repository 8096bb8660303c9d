/*
 * Pages through GetBagBean.ContentBean records from getBagList and keeps the collected records in
 * the inherited mItems list. Each load sends the stored limit, accessToken, key and userId with
 * the inherited mPage. The callback then picks one BaseListLoadData message per reply: success,
 * load-all, empty or error. Server codes for a missing or expired login post a re-login event and
 * show a toast instead.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetBagLoadData extends BaseListLoadData<GetBagBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;
    private String userId;
    public GetBagLoadData(Handler handler, int limit, String accessToken, String key, String userId) {
        super(handler);
        this.limit = limit;
        this.key =key;
        this.accessToken =accessToken;
        this.userId = userId;
    }

    /**
     * Only the query values change here; the collected items and the page counter carry over to
     * the next load.
     */
    public void setData(int limit,String accessToken,String key,String userId) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.key =key;
        this.userId =userId;
    }

    public GetBagLoadData(Handler handler) {
        super(handler);
    }
    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getBagList(accessToken, limit, mPage, key, userId, new Callback<GetBagBean>() {
            @Override
            public void onResponse(Call<GetBagBean> call, Response<GetBagBean> response) {
                // The success path needs a non-null body, a true result and non-empty content; any
                // other reply falls through to the code check.
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<GetBagBean.ContentBean> items = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        mPage++;
                        // The size test uses the constant 10 rather than limit: 3 items gives
                        // load-all, and 10 gives success with isRefresh.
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
                    // Only the three listed strings map to 0, 1 or 2; a null body, a null code or
                    // any other string leaves -1.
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
                        // Both login outcomes post the same re-login event and differ only in
                        // toast text; no list message is sent.
                        case 0:
                            EventBusUtil.postReLogin();
                            ToastUtil.showShortToast("未登录");
                            break;
                        case 1:
                        case 2:
                            ToastUtil.showShortToast("请重新登陆");
                            EventBusUtil.postReLogin();
                            break;

                        // For -1, a refresh reports empty and a later page reports load-all, while
                        // mItems keeps what it had.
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
            public void onFailure(Call<GetBagBean> call, Throwable t) {
                // Ignores a cancelled call; otherwise sends the error message with true regardless
                // of isRefresh.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
