/*
 * Fills a row with one recycle inspection's card number, check time and inspector name, each after
 * a fixed label, and keeps that item so a tap on recyle_ll can open RecoverCheckActivity for its
 * id. ButterKnife.bind in BaseViewHolder's constructor runs RecyleViewHoder_ViewBinding, which
 * sets the three TextViews and sends recyle_ll clicks to OnClick.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.RecoverCheckActivity;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

/**
 * Row holder for a recycle inspection (RecyleBean.ContentBean). Tapping recyle_ll opens
 * RecoverCheckActivity for that item's id.
 */
public class RecyleViewHoder extends BaseViewHolder {

    @BindView(R.id.recyle_account_tv)
    TextView recyleAccountTv;
    @BindView(R.id.recyle_time_tv)
    TextView recyleTimeTv;
    @BindView(R.id.recyle_name_tv)
    TextView recyleNameTv;

    private int mPosition;
    /**
     * The item most recently passed to setItem. OnClick reads its id, so once the holder is reused
     * for another row, a tap opens that row's inspection.
     */
    private RecyleBean.ContentBean mItemBean;

    public RecyleViewHoder(View itemView) {
        super(itemView);
    }

    public void setItem(RecyleBean.ContentBean item, int position) {
        mItemBean = item;
        mPosition = position;

        // Java string concatenation turns a null getter value into the word null after the label.
        recyleAccountTv.setText("卡号：" + mItemBean.getCardNo());
        recyleTimeTv.setText("巡检时间：" + mItemBean.getCheckTimeStr());
        recyleNameTv.setText("巡检人姓名：" + mItemBean.getCheckUserName());
    }

    /**
     * The holder's constructor binds the views, so every field is set before setItem is called.
     */
    public static RecyleViewHoder newInstance(@NonNull ViewGroup parent) {
        View inflate = UIUtil.inflate(R.layout.recyle_item, parent);
        return new RecyleViewHoder(inflate);
    }

    @OnClick(R.id.recyle_ll)
    public void OnClick(View view) {
        // Only recyle_ll is handled. Any other id does nothing.
        switch (view.getId()) {
            case R.id.recyle_ll:
                IntentUtil.startActivity(view, RecoverCheckActivity.getIntent(mItemBean.getId()));
                break;
        }
    }
}
