/*
 * Shows one dry/wet inspection record in a list row and opens that record's detail screen when the
 * row is tapped. newInstance inflates dry_wet_item and wraps it. The adapter then calls setItem to
 * store the record and fill the three labels. OnClick reads the stored record, so setItem must run
 * before the row can be clicked.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.DryWetDeatilActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class DryWetViewHolder extends BaseViewHolder {

    @BindView(R.id.dry_wet_account_tv)
    TextView dryWetAccountTv;
    @BindView(R.id.dry_wet_time_tv)
    TextView dryWetTimeTv;
    @BindView(R.id.dry_wet_name_tv)
    TextView dryWetNameTv;

    private int mPosition;
    /**
     * Holds the record from the last setItem call. On a recycled holder it is replaced, so a click
     * always opens the record that is shown now.
     */
    private DryWetCheckBean.ContentBean mItemBean;

    public DryWetViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(DryWetCheckBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // Each label is a fixed prefix plus the bean's value. Java concatenation shows a null
        // value as the text "null".
        dryWetAccountTv.setText("卡号：" + mItemBean.getCardNo());
        dryWetTimeTv.setText("巡检时间：" + mItemBean.getCheckTimeStr());
        dryWetNameTv.setText("巡检人姓名：" + mItemBean.getCheckUserName());
    }

    public static DryWetViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.dry_wet_item, parent);
        return new DryWetViewHolder(inflate);
    }

    @OnClick(R.id.dry_wet_ll)
    public void OnClick(View view) {
        // Only dry_wet_ll is routed to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.dry_wet_ll:
                // Only the record's id goes to DryWetDeatilActivity.getIntent. The clicked view is
                // passed to IntentUtil along with the intent.
                IntentUtil.startActivity(view, DryWetDeatilActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
