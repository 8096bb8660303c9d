/*
 * load asks the network layer for page mPage of drops filtered by equipmentId, passing an empty
 * search string. It hands the answer to BaseListLoadData.onPage, which fills mItems, advances
 * mPage and messages the Handler.
 */
package com.example.jingw.jingweirecyle.data.load;

import android.os.Handler;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the drops into one bin device into mItems, as DryWetCheckLoadData does.
 */
public class DeliverLoadData extends BaseListLoadData<DeliverBean.ContentBean> {
    private int limit;
    private String accessToken;
    private String equipmentId;

    public DeliverLoadData(Handler handler, int limit, String accessToken, String equipmentId) {
        super(handler);
        this.limit = limit;
        this.accessToken = accessToken;
        this.equipmentId = equipmentId;
    }

    @Override
    public void load(final boolean isRefresh) {
        mNetwork.getDeliverList(accessToken, limit, mPage, "", equipmentId, new Callback<DeliverBean>() {
            @Override
            public void onResponse(Call<DeliverBean> call, Response<DeliverBean> response) {
                DeliverBean body = response.body();
                // A missing or refused body passes null items, so onPage decides from the code
                // alone between the login screen, empty and all loaded.
                onPage(isRefresh, limit, body != null && body.isResult() ? body.getContent() : null,
                        body != null ? body.getCode() : null);
            }

            @Override
            public void onFailure(Call<DeliverBean> call, Throwable t) {
                // A cancelled call sends nothing. Any other failure sends the refresh error,
                // whether or not isRefresh was set.
                if (!call.isCanceled())
                    sendErrorDifferentMessage(true);
            }
        });
    }
}
