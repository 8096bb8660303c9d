/*
 * Shows one drop record in a list row and opens CheckResultActivity for it on tap. newInstance
 * inflates deliver_record_item and wraps it. DeliverViewHolder_ViewBinding assigns the TextView
 * fields and routes deliver_ll clicks to OnClick. setItem then stores the item and writes its
 * fields into those views, and it must run before any click, because OnClick reads the stored
 * item.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CheckResultActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row holder for a DeliverBean.ContentBean, one drop into a bin device. Tapping deliver_ll opens
 * CheckResultActivity for that drop.
 */
public class DeliverViewHolder extends BaseViewHolder {

    @BindView(R.id.deliver_card_number_tv)
    TextView deliverCardNumberTv;
    @BindView(R.id.deliver_user_name_tv)
    TextView deliverUserNameTv;
    @BindView(R.id.deliver_rubbish_type_tv)
    TextView deliverRubbishTypeTv;
    @BindView(R.id.deliver_weight_tv)
    TextView deliverWeightTv;
    @BindView(R.id.deliver_time_tv)
    TextView deliverTimeTv;
    @BindView(R.id.deliver_state_tv)
    TextView deliverStateTv;

    private int mPosition;
    /**
     * Null until setItem runs. OnClick takes the id from it.
     */
    private DeliverBean.ContentBean mItemBean;

    public DeliverViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(DeliverBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // Each labelled line joins a label and a getter result with string concatenation, so a
        // null result shows as "null" after the label. Username and check state are shown as
        // returned, with no label.
        deliverCardNumberTv.setText("卡号：" + mItemBean.getCardNo());
        deliverUserNameTv.setText(mItemBean.getUserName());
        deliverRubbishTypeTv.setText("垃圾类型：" + mItemBean.getBaseName());
        deliverWeightTv.setText("投递重量：" + mItemBean.getWeight());
        deliverTimeTv.setText("投递时间：" + mItemBean.getLaunchTimeStr());
        deliverStateTv.setText(mItemBean.getCheckStateStr());
    }

    public static DeliverViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.deliver_record_item, parent);
        return new DeliverViewHolder(inflate);
    }

    @OnClick(R.id.deliver_ll)
    public void OnClick(View view) {
        // Only deliver_ll is handled. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.deliver_ll:
                // Passes the tapped view to IntentUtil, along with the intent that
                // CheckResultActivity builds from the bound item's id.
                IntentUtil.startActivity(view, CheckResultActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
