/*
 * Shows environmental protection devices in a paged list with the shared footer, one
 * EnviromentProtectDeviceViewHolder per item.
 */
package com.example.jingw.jingweirecyle.adapter.recylerview;

import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.viewholder.BaseViewHolder;
import com.example.jingw.jingweirecyle.viewholder.EnviromentProtectDeviceViewHolder;

import java.util.List;

public class EnviromentProtectDeviceAdapter extends BaseLoadMoreAdapter<EnviromentProtectDeviceBean.ContentBean> {

    public EnviromentProtectDeviceAdapter(List<EnviromentProtectDeviceBean.ContentBean> data) {
        super(data);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every item uses view type 0, which is kept apart from the footer's -1, so the holder
        // cast when binding always succeeds.
        return 0;
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int type) {
        // The base class calls this only for item positions and never for the footer.
        return EnviromentProtectDeviceViewHolder.newInstance(parent);
    }

    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ((EnviromentProtectDeviceViewHolder) holder).setItem(getItem(position), position);
    }
}
