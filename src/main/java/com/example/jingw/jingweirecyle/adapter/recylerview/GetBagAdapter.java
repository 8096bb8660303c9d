/*
 * Binds GetBagBean records to a load-more RecyclerView, with one GetBagViewHolder per row
 * receiving its item and position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.GetBagViewHolder;

import java.util.List;

public class GetBagAdapter extends BaseLoadMoreAdapter<GetBagBean.ContentBean> {


    public GetBagAdapter(List<GetBagBean.ContentBean> data) {
        super(data);
    }

    /**
     * All rows share view type 0, so only one holder layout is needed.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return GetBagViewHolder.newInstance(parent);
    }

    /**
     * The cast matches because myOnCreateViewHolder returns nothing but GetBagViewHolder.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((GetBagViewHolder) holder).setItem(getItem(position), position);
    }
}
