/*
 * Fetches one page of recycle list entries per call, adds them to the inherited item list, and
 * tells the base class which list state to show. load requests page mPage using the token, limit,
 * key and user id held in fields. These come from the full constructor or from setData; the short
 * constructor leaves them unset until setData runs. A refresh clears the items first, and each
 * page that brings items moves mPage on by one. Login error codes post a re-login event instead of
 * changing the list state.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecyleLoadData extends BaseListLoadData<RecyleBean.ContentBean> {

    private int limit;
    private String key;
    private String userId;
    private String accessToken;

    public RecyleLoadData(Handler handler, int limit, String accessToken, String key, String userId) {
        super(handler);
        this.limit = limit;
        this.key = key;
        this.accessToken = accessToken;
        this.userId = userId;
    }

    /**
     * Replaces the four query values used by the next load; the page counter and the loaded items
     * are left as they are.
     */
    public void setData(int limit, String accessToken, String key, String userId) {
        this.accessToken = accessToken;
        this.limit = limit;
        this.key = key;
        this.userId = userId;
    }

    public RecyleLoadData(Handler handler) {
        super(handler);
    }

    @Override
    public void load(final boolean isRefresh) {
        // The answer arrives later in the callback, so isRefresh is final to let the anonymous
        // Callback read the value passed to this call.
        mNetwork.getRecyleList(accessToken, limit, mPage, key, userId, new Callback<RecyleBean>() {
            @Override
            public void onResponse(Call<RecyleBean> call, Response<RecyleBean> response) {
                // Only a body with result true and a non-empty content list counts as a page;
                // anything else, including a missing body, goes to the code switch below.
                if ((null != response.body()) && response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                    List<RecyleBean.ContentBean> data = response.body().getContent();
                    if (isRefresh) {
                        mItems.clear();
                    }
                    if (data != null && !data.isEmpty()) {
                        mItems.addAll(data);
                        // 页码加一
                        mPage += 1;
                        // 判断是否还有下一页，如果还有则为成功状态，否则为全部加载完毕状态
                        if (data.size() < 10) {
                            sendLoadAllMessage();
                        } else {
                            sendSuccessDifferentMessage(isRefresh);
                        }
                    } else {
                        if (isRefresh) {
                            sendEmptyMessage();
                        } else {
                            // 只要当列表有数据时才会出现全部加载
                            if (mItems.isEmpty()) {
                                sendEmptyMessage();
                            } else {
                                sendLoadAllMessage();
                            }
                        }
                    }
                } else {
                    // A missing body or a missing code becomes the empty string, which falls to
                    // the default branch: the empty state on refresh, or the load-all state when
                    // paging.
                    String code = response.body() != null ? response.body().getCode() : null;
                    switch (code != null ? code : "") {
                        // Codes 20001, 20002 and 20003 post a re-login event and show a toast; the
                        // list state is not changed for them.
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
            public void onFailure(Call<RecyleBean> call, Throwable t) {
                // A call cancelled on purpose also ends here; it is skipped so that no error state
                // is shown for it.
                if (!call.isCanceled()) {
                    sendErrorDifferentMessage(true);
                }
            }
        });
    }
}
