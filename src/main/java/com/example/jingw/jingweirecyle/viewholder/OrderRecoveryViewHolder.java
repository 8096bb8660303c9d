/*
 * Shows one recovery appointment in a list. The row gives the contact name, status text, phone,
 * creation time and booking address, each after a Chinese label. setItem fills the row and keeps
 * the bean. A click on the row starts OrderRecoverHandleActivity with the appointment's id, using
 * the bean from the most recent setItem.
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
import com.example.jingw.jingweirecyle.activity.OrderRecoverHandleActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class OrderRecoveryViewHolder extends BaseViewHolder{


    @BindView(R.id.order_recovery_name_tv)
    TextView orderRecoveryNameTv;

    @BindView(R.id.order_recovery_statues_tv)
    TextView orderRecoveryStatuesTv;


    @BindView(R.id.order_recovery_num_tv)
    TextView orderRecoveryNumTv;

    @BindView(R.id.order_recovery_time_tv)
    TextView orderRecoveryTimeTv;


    @BindView(R.id.order_recovery_loc_tv)
    TextView orderRecoveryLocTv;

    private RecoveryBean.ContentBean mItemBean;
    private int mPosition;


    public OrderRecoveryViewHolder(View itemView) {
        super(itemView);
    }

    public static OrderRecoveryViewHolder newInstance(@NonNull ViewGroup parent) {
        return new OrderRecoveryViewHolder(UIUtil.inflate(R.layout.order_recovery_item, parent));
    }

    /**
     * The row shows getCreateTimeStr next to the booking-time label. The bean is kept so that
     * OnClick can read its id.
     */
    public void setItem(RecoveryBean.ContentBean itemBean, int position) {
        mItemBean = itemBean;
        mPosition = position;
        orderRecoveryNameTv.setText("姓名："+mItemBean.getContactUserName());
        orderRecoveryStatuesTv.setText("状态："+mItemBean.getTypeStr());
        orderRecoveryNumTv.setText("手机号："+mItemBean.getContactPhone());
        orderRecoveryTimeTv.setText("预约时间："+mItemBean.getCreateTimeStr());
        orderRecoveryLocTv.setText("地址："+mItemBean.getBookAdddress());

    }

    /**
     * The binding registers only the row container, so every click reaches the first case.
     */
    @OnClick({R.id.order_recovery_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.order_recovery_ll:
                // The bean comes from the most recent setItem. A reused row therefore opens the
                // item it currently shows and not an earlier one.
                Intent intent = OrderRecoverHandleActivity.getIntent(mItemBean.getId());
                IntentUtil.startActivity(view, intent);
                break;
            default:
                break;
        }
    }
}
