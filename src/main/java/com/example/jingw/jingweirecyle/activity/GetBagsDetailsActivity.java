/*
 * Shows one bag-handout record. getIntent puts the record id under BAG_ID. create reads that id
 * and the ACCESS_TOKEN value, then calls getDetail. getDetail's asynchronous NetWork callback
 * fills the labelled TextViews, hands the server's code and message to onFail, or toasts a network
 * error. The only other action is the toolbar back button, which closes the screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BagDetailsBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One bag handed to a resident, loaded by the record id passed at launch.
 */
public class GetBagsDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.bag_card_no_tv)
    TextView bagCardNoTv;
    @BindView(R.id.bag_house_name_tv)
    TextView bagHouseNameTv;
    @BindView(R.id.bag_qrcode_tv)
    TextView bagQrcodeTv;
    @BindView(R.id.bag_goods_type_tv)
    TextView bagGoodsTypeTv;
    @BindView(R.id.bag_receive_type_tv)
    TextView bagReceiveTypeTv;
    @BindView(R.id.bag_create_time_tv)
    TextView bagCreateTimeTv;
    private SpUtils spUtils;
    private String accessToken;
    private String id;

    /**
     * BAG_ID must match the key read in create; if it differs, the id read there is null.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(GetBagsDetailsActivity.class);
        intent.putExtra("BAG_ID", id);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("领袋记录详情");
        spUtils = new SpUtils(this);
        id = getIntent().getStringExtra("BAG_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getDetail(accessToken, id);
    }

    private void getDetail(String accessToken, String id) {
        NetWork.newInstance().getBagDetail(accessToken, id, new Callback<BagDetailsBean>() {
            @Override
            public void onResponse(Call<BagDetailsBean> call, Response<BagDetailsBean> response) {
                // Any status other than 200, or an empty body, returns without feedback. The null
                // check comes first so the body() calls below cannot throw.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // A false result and null content both lead to onFail with the server's code and
                // message.
                if (response.body().isResult() && response.body().getContent() != null) {
                    BagDetailsBean.ContentBean item = response.body().getContent();
                    // Values are concatenated onto their labels, so a null field shows as, for
                    // example, 卡号：null.
                    bagCardNoTv.setText("卡号：" + item.getUserCardNo());
                    bagHouseNameTv.setText("所在小区：" + item.getUserHouseName());
                    bagQrcodeTv.setText("袋子编码：" + item.getQrCodeId());
                    bagGoodsTypeTv.setText("垃圾袋类型：" + item.getGoodsTypeStr());
                    bagReceiveTypeTv.setText("领取方式：" + item.getReceiveTypeStr());
                    bagCreateTimeTv.setText("领取时间：" + item.getCreateTimeStr());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BagDetailsBean> call, Throwable t) {
                // Covers transport failures only; server-side errors arrive in onResponse instead.
                ToastUtil.showShortToast("网络错误");
            }
        });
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
    protected int getContentView() {
        return R.layout.activity_get_bags_details;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
