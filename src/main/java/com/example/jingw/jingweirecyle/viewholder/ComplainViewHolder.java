/*
 * Made through newInstance, which inflates complain_item for the RecyclerView parent without
 * attaching it; the BaseViewHolder constructor then binds the fields and tap handler through
 * ComplainViewHolder_ViewBinding. The adapter calls setItem for each row it shows, and a tap later
 * reads what setItem stored. A tap before setItem would find mItemBean still null.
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
import com.example.jingw.jingweirecyle.activity.ComplainDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ComplainBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * A complaint row showing the complainer, state, phone, content and time. Tapping the row opens
 * the complaint's detail for the tab's state.
 */
public class ComplainViewHolder extends BaseViewHolder {

    @BindView(R.id.complain_item_name_tv)
    TextView complainItemNameTv;
    @BindView(R.id.complain_item_statues_tv)
    TextView complainItemStatuesTv;
    @BindView(R.id.complain_item_tel_tv)
    TextView complainItemTelTv;
    @BindView(R.id.complain_item_content_tv)
    TextView complainItemContentTv;
    @BindView(R.id.complain_item_time_tv)
    TextView complainItemTimeTv;

    /**
     * The row's bean and tab type, kept so the tap handler can build the detail intent; both are
     * replaced on every rebind.
     */
    private ComplainBean.ContentBean mItemBean;
    private int mType;

    public ComplainViewHolder(View itemView) {
        super(itemView);
    }

    public static ComplainViewHolder newInstance(@NonNull ViewGroup parent) {
        return new ComplainViewHolder(UIUtil.inflate(R.layout.complain_item, parent));
    }

    /**
     * Every text is set on each call, so a recycled holder shows nothing from its previous row.
     */
    public void setItem(ComplainBean.ContentBean itemBean, int position, int type) {
        mItemBean = itemBean;
        mType = type;
        complainItemNameTv.setText("投诉人：" + mItemBean.getComplaintUserName());
        complainItemStatuesTv.setText(mItemBean.getHandleStateStr());
        complainItemTelTv.setText("手机号：" + mItemBean.getContactPhone());
        complainItemContentTv.setText("投诉内容：" + mItemBean.getComplaintContent());
        complainItemTimeTv.setText("投诉时间：" + mItemBean.getCreateTimeStr());
    }

    /**
     * ButterKnife wires this to complain_item_ll through the generated binding, which forwards
     * taps here.
     */
    @OnClick({R.id.complain_item_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.complain_item_ll:
                // The intent carries the bean's id and the tab type saved by the last setItem, and
                // it is started from the row view's context.
                Intent intent = ComplainDetailActivity.getIntent(mItemBean.getId(), mType);
                IntentUtil.startActivity(view, intent);
                break;
            default:
                break;
        }
    }
}
