/*
 * Backs a ListView that shows each entry's dicValue in one TextView. Rows are recycled through a
 * ViewHolder, and refresh replaces the list and redraws.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserCardNumberBean;

import java.util.List;

/**
 * Shows each dictionary entry's value, one row per entry.
 */
public class UserLocationAdapter extends BaseAdapter {

    private List<UserCardNumberBean.ContentBean> mList;
    private Context mContext;

    /**
     * A null list is allowed and counts as zero rows.
     */
    public UserLocationAdapter(Context mContext, List<UserCardNumberBean.ContentBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * The adapter keeps the given list itself rather than a copy of its items.
     */
    public void refresh(List<UserCardNumberBean.ContentBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        // Inflation and the base_tv lookup happen only for rows that are not recycled.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent, so the list gives the row its layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.base_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(mList.get(position).getDicValue());
        return convertView;
    }

    class ViewHolder {

        TextView textView;
    }
}
