/*
 * load requests page mPage of devices matching key, using the limit and token held in the fields.
 * It hands the answer to BaseListLoadData.onPage, which fills mItems, advances mPage and posts the
 * result to the Handler.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the bin devices that match the search text into mItems, as DryWetCheckLoadData does.
 */
public class EnviromentProtectDeviceLoadData extends BaseListLoadData<EnviromentProtectDeviceBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String key;

    public EnviromentProtectDeviceLoadData(Handler handler, int limit, String accessToken, String key) {
        super(handler);
        this.limit = limit;
        this.accessToken = accessToken;
        this.key = key;
    }

    /**
     * Swaps only the request parameters while mPage and mItems stay as they are, so a new search
     * needs reLoad afterwards to start again from the first page.
     */
    public void setData(int limit, String accessToken, String key) {
        this.limit = limit;
        this.accessToken = accessToken;
        this.key = key;
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getEnviromentProtectDeviceList(accessToken, limit, mPage, key, new Callback<EnviromentProtectDeviceBean>() {
            @Override
            public void onResponse(Call<EnviromentProtectDeviceBean> call, Response<EnviromentProtectDeviceBean> response) {
                EnviromentProtectDeviceBean body = response.body();
                // A null or refused body turns into null items, so onPage chooses by code between
                // login, empty and all loaded.
                onPage(isRefresh, limit, body != null && body.isResult() ? body.getContent() : null,
                        body != null ? body.getCode() : null);
            }

            @Override
            public void onFailure(Call<EnviromentProtectDeviceBean> call, Throwable t) {
                // Cancelled calls stay silent. Other failures always send the refresh error, even
                // for a later page.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
