/*
 * Displays one goods-exchange order in a list row and opens the shop detail screen for it on tap.
 * newInstance inflates exchange_record_item, and setItem stores the order and fills six labels
 * from it. OnClick uses the stored order's id, so setItem must come first on every bind.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.ShopDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class ExchangeRecordViewHolder extends BaseViewHolder {

    @BindView(R.id.exchange_house_name_tv)
    TextView exchangeHouseNameTv;
    @BindView(R.id.exchange_name_tv)
    TextView exchangeNameTv;
    @BindView(R.id.exchange_tel_tv)
    TextView exchangeTelTv;
    @BindView(R.id.exchange_card_number_tv)
    TextView exchangeCardNumberTv;
    @BindView(R.id.exchange_time_tv)
    TextView exchangeTimeTv;
    @BindView(R.id.exchange_type_tv)
    TextView exchangeTypeTv;
    /**
     * The whole tappable area of the row. Only taps on this id are handled.
     */
    @BindView(R.id.exchange_recover_ll)
    RelativeLayout exchangeRecoverLl;

    private int mPosition;
    /**
     * The order from the last setItem call. It is replaced on rebind, so the detail screen matches
     * the displayed row.
     */
    private ExchangeGoodListBean.ContentBean mItemBean;

    public ExchangeRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(ExchangeGoodListBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        exchangeHouseNameTv.setText(mItemBean.getHouseName());
        exchangeNameTv.setText("兑换人：" + mItemBean.getBuyUserName());
        // Despite the field name, this label shows the order number under the "订单编号" prefix.
        exchangeTelTv.setText("订单编号：" + mItemBean.getOrderNo());
        // Shows the resident card number. The prefix text and the value are joined with plain
        // concatenation, like the other labels.
        exchangeCardNumberTv.setText("居民卡号：" + mItemBean.getCardNo());
        exchangeTimeTv.setText("兑换时间：" + mItemBean.getCreateTimeStr());
        // Shows the state text the bean provides, so no status code is mapped here.
        exchangeTypeTv.setText("兑换状态：" + mItemBean.getOrderStateStr());
    }

    public static ExchangeRecordViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.exchange_record_item, parent);
        return new ExchangeRecordViewHolder(inflate);
    }

    @OnClick({R.id.exchange_recover_ll})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.exchange_recover_ll:
                // Passes only the order's id to ShopDetailActivity.getIntent.
                IntentUtil.startActivity(view, ShopDetailActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
