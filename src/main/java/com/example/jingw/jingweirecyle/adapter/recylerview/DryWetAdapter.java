/*
 * Binds DryWetCheckBean records to a load-more RecyclerView, with each row a DryWetViewHolder
 * given its item and position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.DryWetViewHolder;

import java.util.List;

public class DryWetAdapter extends BaseLoadMoreAdapter<DryWetCheckBean.ContentBean> {

    public DryWetAdapter(List<DryWetCheckBean.ContentBean> data) {
        super(data);
    }

    /**
     * A single view type, 0, covers every row.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return DryWetViewHolder.newInstance(parent);
    }

    /**
     * The cast to DryWetViewHolder matches because myOnCreateViewHolder builds no other holder.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((DryWetViewHolder) holder).setItem(getItem(position), position);
    }
}
