/*
 * Binds RecyleBean records to a load-more RecyclerView, with each row a RecyleViewHoder given its
 * item and position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.RecyleViewHoder;

import java.util.List;

public class RecyleAdapter extends BaseLoadMoreAdapter<RecyleBean.ContentBean> {


    public RecyleAdapter(List<RecyleBean.ContentBean> data) {
        super(data);
    }

    /**
     * Every row returns view type 0, so one holder kind covers the list.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return RecyleViewHoder.newInstance(parent);
    }

    /**
     * Cast back to RecyleViewHoder, the sole holder myOnCreateViewHolder returns.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((RecyleViewHoder) holder).setItem(getItem(position), position);
    }
}
