/*
 * Lists first-level goods categories in a ListView as text rows showing each dictionary value,
 * with the selected row in the main highlight color. refresh swaps the backing list and
 * setSelectPosition moves the highlight; each calls notifyDataSetChanged so the visible rows
 * rebind.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;

import java.util.List;

public class RecoveryTypeAdapter extends BaseAdapter {

    private List<GoodsFirstBean.ContentBean> mList;
    private Context mContext;

    /**
     * Index of the highlighted row, 0 by default; a value such as -1 that matches no position
     * leaves every row in the status-bar color.
     */
    private int selectionPosition;

    public RecoveryTypeAdapter(Context mContext, List<GoodsFirstBean.ContentBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    public void refresh(List<GoodsFirstBean.ContentBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectionPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and the findViewById lookup happen only for fresh rows; recycled rows get
        // their holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.base_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GoodsFirstBean.ContentBean bean = mList.get(position);
        viewHolder.textView.setText(bean.getDicValue());

        // Both colors are written on each bind because a recycled view keeps the color of the row
        // it last showed.
        if (position == selectionPosition)
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));
        else
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));

        return convertView;
    }

    class ViewHolder {

        TextView textView;
    }
}
