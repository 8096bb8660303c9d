/*
 * On create, requests a recovery list through NetWork.getRecoveryList with a fixed token string
 * and fixed arguments. The layout is shared with the order-recovery screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryBean;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_order_recovery_handle;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        NetWork.newInstance().getRecoveryList("YOUR_ACCESS_TOKEN", 1, 10, 0, new Callback<RecoveryBean>() {
            @Override
            public void onResponse(Call<RecoveryBean> call, Response<RecoveryBean> response) {
                // Reads the content only when the body exists and its result flag is set.
                if(response.body()!=null&&response.body().isResult()){
                    ListUtil.isEmpty(response.body().getContent());
                }
                // Runs for every response that reaches onResponse, whether or not the check above
                // passed, including non-200 replies.
                ToastUtil.showShortToast("ASDAD");
                Log.e("as","sa");
            }

            @Override
            public void onFailure(Call<RecoveryBean> call, Throwable t) {
            }
        });
    }
}
