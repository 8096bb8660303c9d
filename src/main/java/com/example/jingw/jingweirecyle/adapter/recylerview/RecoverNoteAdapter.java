/*
 * Feeds recover-note rows to a load-more list: BaseLoadMoreAdapter keeps the data and calls the
 * three my* hooks, and this class answers them by creating a RecoverNoteViewHolder for each row
 * and binding the item at that position to it.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.RecoverNoteViewHolder;

import java.util.List;

public class RecoverNoteAdapter extends BaseLoadMoreAdapter<RecoverNoteBean.ContentBean> {

    public RecoverNoteAdapter(List<RecoverNoteBean.ContentBean> data) {
        super(data);
    }

    /**
     * Returning 0 for every position gives all rows the same view type, so the type passed to
     * myOnCreateViewHolder carries no information.
     */
    @Override
    public int myGetItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        return RecoverNoteViewHolder.newInstance(parent);
    }

    /**
     * The cast is valid only while myOnCreateViewHolder builds nothing but RecoverNoteViewHolder;
     * the position is passed along with the item.
     */
    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((RecoverNoteViewHolder) holder).setItem(getItem(position), position);
    }
}
