/*
 * Lists garbage types in a ListView, one text row each labelled with the dictionary value, drawing
 * the selected row in the main highlight color and the rest in the status-bar color. refresh
 * replaces the list and setSelectPosition moves the highlight, each followed by
 * notifyDataSetChanged to redraw.
 */
package com.example.jingw.jingweirecyle.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetGarbageTypeBean;

import java.util.List;

public class CityTypeLocationAdapter extends BaseAdapter {

    /**
     * Null is allowed; getCount then returns 0, so no row is requested.
     */
    private List<GetGarbageTypeBean.ContentBean> list;

    private Context context;

    /**
     * Defaults to 0, so the first row is highlighted before any setSelectPosition call.
     */
    private int selectionPosition;

    public CityTypeLocationAdapter(Context context, List<GetGarbageTypeBean.ContentBean> list){
        this.context = context;
        this.list = list;
    }

    public void refresh(List<GetGarbageTypeBean.ContentBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition){
        this.selectionPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is given; its TextView is stored in the
        // tag so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_item, null);
            viewHolder.typeTextView = (TextView) convertView.findViewById(R.id.category_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GetGarbageTypeBean.ContentBean bean = list.get(position);
        // Null or empty values write "" so a reused row never shows the text of the row it last
        // held.
        if (!TextUtils.isEmpty(bean.getDicValue()))
            viewHolder.typeTextView.setText(bean.getDicValue());
        else
            viewHolder.typeTextView.setText("");
        if (position == selectionPosition) {
            viewHolder.typeTextView.setTextColor(context.getResources().getColor(R.color.app_main_real_color));
        } else {
            viewHolder.typeTextView.setTextColor(context.getResources().getColor(R.color.status_bar_color));
        }
        return convertView;
    }

    class ViewHolder {

        TextView typeTextView;
    }
}
