/*
 * Shows one point-exchange record: the card number, the exchange time and the exchange method,
 * each after a Chinese label. setItem fills the row and keeps the bean. A click on the row opens
 * PointExchangeDetailActivity for that record's id.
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
import com.example.jingw.jingweirecyle.activity.PointExchangeDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class PointExchangeViewHolder extends BaseViewHolder{

    @BindView(R.id.point_account_tv)
    TextView pointAccountTv;

    @BindView(R.id.point_exchange_tv)
    TextView pointExchangeTv;

    @BindView(R.id.point_exchange_type_tv)
    TextView pointExchangeTypeTv;


    private PointExchangeBean.ContentBean mItemBean;
    private int mPosition;


    public PointExchangeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The bean is kept so that a later click can read its id. The three fields are written as
     * label-plus-value strings.
     */
    public void setItem(PointExchangeBean.ContentBean itemBean, int position) {
        mItemBean = itemBean;
        mPosition = position;
        pointAccountTv.setText("卡号："+mItemBean.getCardNo());
        pointExchangeTv.setText("兑换时间："+mItemBean.getCreateTimeStr());
        pointExchangeTypeTv.setText("兑换方式："+mItemBean.getRecodeTypeStr());

    }

    public static PointExchangeViewHolder newInstance(@NonNull ViewGroup parent) {
        return new PointExchangeViewHolder(UIUtil.inflate(R.layout.point_exchange_item, parent));
    }

    @OnClick({R.id.point_exchange_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.point_exchange_ll:
               // Uses the bean from the most recent setItem, so a click before any setItem would
               // have no bean to read.
               Intent intent = PointExchangeDetailActivity.getIntent(mItemBean.getId());
                IntentUtil.startActivity(view, intent);
                break;
            default:
                break;
        }
    }
}
