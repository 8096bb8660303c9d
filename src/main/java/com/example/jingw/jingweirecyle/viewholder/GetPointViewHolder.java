/*
 * Shows one points-change entry in a list row and opens its point-record detail when the row is
 * tapped. newInstance inflates get_point_item, and setItem stores the entry and fills the account,
 * change time and change source labels. OnClick uses the stored entry's id, so setItem has to run
 * before a tap.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.PointRecordDetailActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

public class GetPointViewHolder extends BaseViewHolder {


    @BindView(R.id.point_account_tv)
    TextView pointAccountTv;
    @BindView(R.id.point_exchange_tv)
    TextView pointExchangeTv;
    @BindView(R.id.exchange_resouce_tv)
    TextView exchangeResouceTv;

    private int mPosition;
    /**
     * The entry from the last setItem call. It is replaced on each rebind so that clicks follow
     * the row that is shown.
     */
    private GetPointListBean.ContentBean mItemBean;

    public GetPointViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(GetPointListBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // The card number is used when present. TextUtils.isEmpty treats null and "" alike, so for
        // either one the door number is shown instead. For example, cardNo "" with doorNo "3-201"
        // displays "账户：3-201".
        if (!TextUtils.isEmpty(mItemBean.getCardNo())) {
            pointAccountTv.setText("账户：" + mItemBean.getCardNo());
        } else {
            pointAccountTv.setText("账户：" + mItemBean.getDoorNo());
        }
        pointExchangeTv.setText("变动时间：" + mItemBean.getChangeTimeStr());
        // The change source is shown as the bean gives it, with only a prefix added.
        exchangeResouceTv.setText("变动来源：" + mItemBean.getChangeFrom());
    }

    public static GetPointViewHolder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.get_point_item, parent);
        return new GetPointViewHolder(inflate);
    }

    @OnClick({R.id.point_record_ll})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.point_record_ll:
                // Passes just the entry's id to PointRecordDetailActivity.getIntent and starts
                // that screen from the clicked view.
                IntentUtil.startActivity(view, PointRecordDetailActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
