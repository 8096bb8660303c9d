/*
 * Binds PointExchangeBean records to a load-more RecyclerView, creating a PointExchangeViewHolder
 * per row and passing it the item and its position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.PointExchangeViewHolder;

import java.util.List;

public class PointExchangeAdapter extends BaseLoadMoreAdapter<PointExchangeBean.ContentBean> {


    public PointExchangeAdapter(List<PointExchangeBean.ContentBean> data) {
        super(data);
    }

    /**
     * Every position reports view type 0, so the list has a single row layout.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return PointExchangeViewHolder.newInstance(parent);
    }

    /**
     * Only PointExchangeViewHolder is created here, so the cast matches the holder being bound.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((PointExchangeViewHolder) holder).setItem(getItem(position), position);
    }

}
