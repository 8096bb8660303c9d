/*
 * Shows one house-card entry: the house name plus the holder's name, phone number and card number,
 * each with a Chinese label. setItem fills the row and keeps the bean. A click on the row opens
 * HouseCardUserInfoActivity for the card's id.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.HouseCardUserInfoActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class HouseCardViewHolder extends BaseViewHolder{


    @BindView(R.id.device_house_name_tv)
    TextView deviceHouseNameTv;

    @BindView(R.id.card_name_tv)
    TextView cardNameTv;

    @BindView(R.id.card_num_tv)
    TextView cardNumTv;

    @BindView(R.id.card_enity_no_tv)
    TextView cardEnityNoTv;

    private HouseCardBean.ContentBean mItemBean;
    private int mPosition;


    public HouseCardViewHolder(View itemView) {
        super(itemView);
    }

    public static HouseCardViewHolder newInstance(@NonNull ViewGroup parent) {
        return new HouseCardViewHolder(UIUtil.inflate(R.layout.house_card_item, parent));
    }

    /**
     * Stores the bean for later clicks and writes the four fields as label-plus-value text.
     */
    public void setItem(HouseCardBean.ContentBean itemBean, int position) {
        mItemBean = itemBean;
        mPosition = position;
        deviceHouseNameTv.setText(mItemBean.getHouseName());
        cardNameTv.setText("姓名："+mItemBean.getName());
        cardNumTv.setText("手机号："+mItemBean.getPhone());
        cardEnityNoTv.setText("居民卡号："+mItemBean.getEntityNo());


    }

    /**
     * Only the row container is bound, so the default branch is not reached through the binding.
     */
    @OnClick({R.id.house_card_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.house_card_ll:
                // Reads the id from the bean stored by setItem, so setItem has to run before the
                // row can be clicked.
                Intent intent = HouseCardUserInfoActivity.getIntent(mItemBean.getId());
                IntentUtil.startActivity(view, intent);
                break;
            default:
                break;
        }
    }
}
