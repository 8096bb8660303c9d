/*
 * Fetches ComplainBean.ContentBean items page by page for a list and reports each outcome through
 * the message methods inherited from BaseListLoadData. The query values come from the full
 * constructor or from setData, and each load sends them together with the inherited mPage counter.
 * Successful pages go into the inherited mItems list. Failures are sorted by their code into a
 * re-login event with a toast, or into an empty or load-all message.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ComplainBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainLoadData extends BaseListLoadData<ComplainBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;
    private int handleState;
    public ComplainLoadData(Handler handler, int limit,String accessToken,String key,int handleState) {
        super(handler);
        this.limit = limit;
        this.key =key;
        this.accessToken =accessToken;
        this.handleState =handleState;
    }

    /**
     * Replaces only the query values; mPage and mItems keep their state, so the next load
     * continues from the current page.
     */
    public void setData(int limit,String accessToken,String key,int handleState) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.key =key;
        this.handleState =handleState;
    }

    /**
     * Leaves limit and handleState at 0 and the strings null, so setData has to run before load
     * for real query values to be sent.
     */
    public ComplainLoadData(Handler handler) {
        super(handler);
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getComplainList(accessToken, limit, mPage, key, handleState, new Callback<ComplainBean>() {
            @Override
            public void onResponse(Call<ComplainBean> call, Response<ComplainBean> response) {
                // A null body, a false result flag or empty content all skip the list update and
                // go to the code handling below.
                if (response.body() != null && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<ComplainBean.ContentBean> items = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        mItems.addAll(items);
                        mPage++;
                        // Fewer than 10 items marks the last page: 7 items sends load-all, while
                        // exactly 10 sends a success message carrying isRefresh.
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
                    // A null body, a null code or any code other than the three listed keeps code
                    // at -1.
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
                        // The login branches send no list message and change neither mItems nor
                        // mPage.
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
            public void onFailure(Call<ComplainBean> call, Throwable t) {
                // Cancelled calls stay silent; any other failure sends the error message with
                // true, whatever isRefresh was.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
