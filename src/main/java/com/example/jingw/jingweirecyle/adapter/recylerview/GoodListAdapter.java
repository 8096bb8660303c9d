/*
 * Shows a fixed set of goods in a RecyclerView without the paged footer; each position binds one
 * item to a GoodListViewHolder. ShopActivity creates a new adapter for each goods type it loads.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.viewholder.GoodListViewHolder;

import java.util.List;

/**
 * The goods of one type in the exchange screen, one GoodListViewHolder row each.
 */
public class GoodListAdapter extends RecyclerView.Adapter<GoodListViewHolder> {
    /**
     * Holds the list from the goods response as it is, with no copy made.
     */
    private List<GoodBean.ContentBean> mData;

    public GoodListAdapter(List<GoodBean.ContentBean> data) {
        mData = data;
    }

    @Override
    public GoodListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GoodListViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(GoodListViewHolder holder, int position) {
        // The holder is given both the item and its position.
        holder.setItem(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count is just the list size, because this adapter has no footer row; an empty list
        // shows nothing.
        return mData.size();
    }
}
