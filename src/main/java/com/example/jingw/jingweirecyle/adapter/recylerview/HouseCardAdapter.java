/*
 * Adapts a list of house cards to one row layout for BaseLoadMoreAdapter, binding each row's item
 * together with its position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.HouseCardViewHolder;

import java.util.List;

public class HouseCardAdapter extends BaseLoadMoreAdapter<HouseCardBean.ContentBean> {


    /**
     * data is the list that getItem reads, such as the list that BaseListLoadData.getData returns
     * for the screen.
     */
    public HouseCardAdapter(List<HouseCardBean.ContentBean> data) {
        super(data);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every row shares type 0, so myOnCreateViewHolder never looks at its type argument.
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return HouseCardViewHolder.newInstance(parent);
    }

    /**
     * The cast holds because myOnCreateViewHolder builds only HouseCardViewHolder instances, each
     * bound with its position.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((HouseCardViewHolder) holder).setItem(getItem(position), position);
    }
}
