/*
 * Shows one garbage-bag pickup record in a list row and opens that pickup's detail screen when the
 * row is tapped. newInstance inflates get_bag_item, and setItem stores the record and writes the
 * card number, pickup time and bag type. OnClick reads the stored record's id, so the holder must
 * be bound before any click.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.GetBagsDetailsActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class GetBagViewHolder extends BaseViewHolder {

    @BindView(R.id.bag_account_tv)
    TextView bagAccountTv;
    @BindView(R.id.get_bag_time_tv)
    TextView getBagTimeTv;
    @BindView(R.id.bag_type_tv)
    TextView bagTypeTv;

    private int mPosition;
    /**
     * The record from the last setItem call. It is overwritten each time a recycled holder is
     * rebound.
     */
    private GetBagBean.ContentBean mItemBean;

    public GetBagViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(GetBagBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // The card number comes from getUserCardNo, and each label is a fixed prefix plus the
        // value.
        bagAccountTv.setText("卡号：" + mItemBean.getUserCardNo());
        getBagTimeTv.setText("取袋时间：" + mItemBean.getCreateTimeStr());
        bagTypeTv.setText("垃圾袋类型：" + mItemBean.getGoodsTypeStr());
    }

    public static GetBagViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.get_bag_item, parent);
        return new GetBagViewHolder(inflate);
    }

    /**
     * Only taps on get_bag_ll reach this method.
     */
    @OnClick(R.id.get_bag_ll)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.get_bag_ll:
                // The record's id is the only data passed to GetBagsDetailsActivity.getIntent.
                IntentUtil.startActivity(view, GetBagsDetailsActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
