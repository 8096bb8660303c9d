/*
 * load fetches page mPage through getHouseCardList with the limit, token and key held in the
 * fields. onPage in the base class then merges the items and advances mPage, and a page shorter
 * than limit ends the list.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;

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

    /**
     * Changes the request only, while mPage and mItems keep their values, so reLoad is what
     * restarts from page one with the new key.
     */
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
                HouseCardBean body = response.body();
                // Null or refused bodies yield null items, and onPage falls back to the code to
                // pick login, empty or all loaded.
                onPage(isRefresh, limit, body != null && body.isResult() ? body.getContent() : null,
                        body != null ? body.getCode() : null);
            }

            @Override
            public void onFailure(Call<HouseCardBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    // A cancelled call reports nothing. Any other failure reports the refresh
                    // error, regardless of isRefresh.
                    sendErrorDifferentMessage(true);
                }
            }
        });
    }
}
