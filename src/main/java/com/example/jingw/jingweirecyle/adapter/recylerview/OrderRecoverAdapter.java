/*
 * Binds RecoveryBean records to a load-more RecyclerView; each row is created as an
 * OrderRecoveryViewHolder and filled with its item and position.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.OrderRecoveryViewHolder;

import java.util.List;

public class OrderRecoverAdapter extends BaseLoadMoreAdapter<RecoveryBean.ContentBean> {


    public OrderRecoverAdapter(List<RecoveryBean.ContentBean> data) {
        super(data);
    }

    /**
     * One view type, 0, serves every row.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return OrderRecoveryViewHolder.newInstance(parent);
    }

    /**
     * This cast matches the OrderRecoveryViewHolder built in myOnCreateViewHolder, which creates
     * no other type.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((OrderRecoveryViewHolder) holder).setItem(getItem(position),position);
    }
}
