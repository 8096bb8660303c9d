/*
 * Binds GetPointListBean records to a load-more RecyclerView, with each row a GetPointViewHolder
 * that receives the item and its position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.GetPointViewHolder;

import java.util.List;

public class GetPointAdapter extends BaseLoadMoreAdapter<GetPointListBean.ContentBean> {


    public GetPointAdapter(List<GetPointListBean.ContentBean> data) {
        super(data);
    }

    /**
     * Returning 0 for every position gives the list one view type.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return GetPointViewHolder.newInstance(parent);
    }

    /**
     * The holder is cast back to GetPointViewHolder, the only type myOnCreateViewHolder creates.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((GetPointViewHolder) holder).setItem(getItem(position), position);
    }

}
