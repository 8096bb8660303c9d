/*
 * load requests page mPage of orders matching key through getGoodSellList and passes the answer to
 * BaseListLoadData.onPage. onPage then replaces or extends mItems and tells the Handler whether
 * more pages may follow.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the exchange orders into mItems. mPage advances after each non-empty page.
 */
public class ExchangeRecordLoadData extends BaseListLoadData<ExchangeGoodListBean.ContentBean> {

    private int limit;
    private String accessToken;
    private String key;

    public ExchangeRecordLoadData(Handler handler, int limit, String accessToken, String key) {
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
        // Reads limit, accessToken, key and mPage when the call is made, so a setData made before
        // this call takes effect at once.
        mNetwork.getGoodSellList(accessToken, limit, mPage, key, new Callback<ExchangeGoodListBean>() {
            @Override
            public void onResponse(Call<ExchangeGoodListBean> call, Response<ExchangeGoodListBean> response) {
                ExchangeGoodListBean body = response.body();
                // A missing or refused body becomes null items. onPage then uses the code to send
                // the user to login or to show empty or all loaded.
                onPage(isRefresh, limit, body != null && body.isResult() ? body.getContent() : null,
                        body != null ? body.getCode() : null);
            }

            @Override
            public void onFailure(Call<ExchangeGoodListBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    // A cancelled call stays silent. Any other failure reports the error for the
                    // page asked: the refresh error for a first page and the load-more error
                    // otherwise.
                    sendErrorDifferentMessage(isRefresh);
                }
            }
        });
    }
}
