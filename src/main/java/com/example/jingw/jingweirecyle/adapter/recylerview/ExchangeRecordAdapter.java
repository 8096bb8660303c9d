/*
 * Shows exchange records in a paged list with the shared footer, one ExchangeRecordViewHolder per
 * item.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.ExchangeRecordViewHolder;

import java.util.List;

public class ExchangeRecordAdapter extends BaseLoadMoreAdapter<ExchangeGoodListBean.ContentBean> {

    public ExchangeRecordAdapter(List<ExchangeGoodListBean.ContentBean> data) {
        super(data);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every item uses view type 0, so each item holder is an ExchangeRecordViewHolder.
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        // The footer is built by the base class, so this handles item rows only.
        return ExchangeRecordViewHolder.newInstance(parent);
    }

    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((ExchangeRecordViewHolder) holder).setItem(getItem(position), position);
    }
}
