/*
 * Shows deliver records in a paged list with the shared footer, one DeliverViewHolder per item.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.DeliverViewHolder;

import java.util.List;

public class DeliverAdapter extends BaseLoadMoreAdapter<DeliverBean.ContentBean> {

    public DeliverAdapter(List<DeliverBean.ContentBean> data) {
        super(data);
    }

    @Override
    public int myGetItemViewType(int position) {
        // All items use one view type; 0 is chosen because it does not clash with the footer's -1.
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        // Only item rows are created here; the base class builds the footer itself.
        return DeliverViewHolder.newInstance(parent);
    }

    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((DeliverViewHolder) holder).setItem(getItem(position), position);
    }
}
