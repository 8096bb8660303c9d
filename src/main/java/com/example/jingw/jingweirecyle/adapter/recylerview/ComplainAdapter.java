/*
 * Binds complaint records to a load-more RecyclerView, creating a ComplainViewHolder for each row
 * and handing it the item, its position and the type given at construction.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.ComplainBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.ComplainViewHolder;

import java.util.List;

public class ComplainAdapter extends BaseLoadMoreAdapter<ComplainBean.ContentBean> {

    // passed on to every ComplainViewHolder when binding
    private int mType;

    public ComplainAdapter(List<ComplainBean.ContentBean> data, int type) {
        super(data);
        mType = type;
    }

    /**
     * Every row reports view type 0, so one holder kind serves the whole list.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return ComplainViewHolder.newInstance(parent);
    }

    /**
     * The cast matches because myOnCreateViewHolder builds nothing but ComplainViewHolder.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((ComplainViewHolder) holder).setItem(getItem(position), position, mType);
    }
}
